/*
 * Opens the screens the Mine tab links to and checks what they do against the server's store. They
 * cover log out and device unbinding, the deletion request, saving and reloading an address, and a
 * wrong redemption code. They also cover the coupon, order and ledger lists with paging, refresh
 * and layout, the points mall page, the screenshot award, read-aloud works, pending uploads, and
 * the invite-reward flow through templates, a custom poster and sharing. The helpers build a
 * screen from its intent (open), find a dialog by tag (dialog), and lay a window out to find lists
 * with the recycler_view id and count their rows (lists, listCount). Tests that replace seed data
 * put it back in finally.
 */
package com.belteren.popfox.ai.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.mine.AddressInfoViewModel
import com.belteren.popfox.ai.ui.mine.activity.AccountLogoutActivity
import com.belteren.popfox.ai.ui.mine.activity.AddressInfoActivity
import com.belteren.popfox.ai.ui.mine.activity.BubbleShopActivity
import com.belteren.popfox.ai.ui.mine.activity.RedemptionCodeActivity
import com.belteren.popfox.ai.ui.mine.activity.ImageUploadAwardActivity
import com.belteren.popfox.ai.ui.mine.activity.ImageUploadAwardHomeActivity
import com.belteren.popfox.ai.ui.mine.activity.InviteRewardCustomShareActivity
import com.belteren.popfox.ai.ui.mine.activity.InviteRewardRulesActivity
import com.belteren.popfox.ai.ui.mine.activity.InviteRewardShareActivity
import com.belteren.popfox.ai.ui.mine.activity.InviteRewardTemplateActivity
import com.belteren.popfox.ai.ui.mine.activity.InviterRewardActivity
import com.belteren.popfox.ai.ui.mine.activity.MineCouponActivity
import com.belteren.popfox.ai.ui.mine.activity.MineFollowUpActivity
import com.belteren.popfox.ai.ui.mine.activity.MineOrderActivity
import com.belteren.popfox.ai.ui.mine.activity.UploadFileActivity
import com.belteren.popfox.ai.ui.mine.activity.SettingActivity
import com.belteren.popfox.ai.ui.mine.activity.VirtualCurrencyActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belteren.popfox.ai.util.Tool
import com.belteren.popfox.ai.ui.common.dialog.PrivacyDialog
import standin.server.str
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zhpan.bannerview.BannerViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Screens the Mine tab opens: M4 log out and deletion request, M8 delivery address, M9 redemption code, M7 orders paged. */
@RunWith(RobolectricTestRunner::class)
class MineScreensJobTest : StandInTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen as MineFragment opens it: Intent(context, X::class.java). */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()

    /**
     * The nullable cast gives null while no fragment has the tag, so waits can poll until the
     * dialog is shown. A fragment of another type under the tag would throw.
     */
    private fun dialog(activity: FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun logOutUnbindsTheDeviceAndClearsTheSession() {
        // A later run: the privacy policy was agreed before, so the new process starts the SDKs and,
        // on a thread of its own, push registration.
        PrivacyDialog.setConfirmPrivacy(true)
        // Runs the application's start-up again with privacy already agreed, as a later launch
        // would.
        app.onCreate()
        // The token must exist before the device check, since bound() compares against it.
        waitUntil { Tool.getPushDeviceToken() != null }
        freshLogIn()
        val token = Tool.getToken()!!
        // Looks in the store's device list, kept under the empty user key, for the current push
        // token. It is read under the lock because the server thread changes that list.
        val bound = { synchronized(server.store) { server.store.kept("", "devices").any { it.asJsonObject.str("deviceToken") == Tool.getPushDeviceToken() } } }
        waitUntil { bound() }
        val setting = open(SettingActivity::class.java)
        setting.requireViewById<View>(R.id.setting_logout).performClick()
        waitUntil { !Tool.isLogin() }
        // After log out, the old session token must not resolve to any user, and the device entry
        // must be gone.
        assertNull(server.store.userByToken(token))
        assertFalse(bound())
    }

    @Test
    fun accountDeletionRequestIsSent() {
        freshLogIn()
        val screen = open(AccountLogoutActivity::class.java)
        screen.requireViewById<View>(R.id.setting_logout).performClick()
        // A DialogFragment's view is created on a later pass of the main loop, so the test waits
        // for it before tapping OK.
        waitUntil { dialog(screen, "alert_info_dialog")?.view != null }
        dialog(screen, "alert_info_dialog")!!.requireView().requireViewById<View>(R.id.dialog_ok).performClick()
        // The confirm tap must add exactly one deletion application for u1.
        waitUntil { server.store.kept("u1", "deleteApplications").size() == 1 }
    }

    @Test
    fun savedAddressComesBackOnReopening() {
        freshLogIn()
        val screen = open(AddressInfoActivity::class.java)
        // The saved address (none yet) comes first: what is typed before it arrives is overwritten.
        val model = ViewModelProvider(screen)[AddressInfoViewModel::class.java]
        waitUntil { model.getAddressInfo.value != null }
        screen.requireViewById<EditText>(R.id.address_info_name_et).setText("王小明")
        screen.requireViewById<EditText>(R.id.address_info_mobile_et).setText("13900000000")
        screen.requireViewById<EditText>(R.id.address_info_detailed_desc_et).setText("幸福路1号")
        screen.requireViewById<View>(R.id.address_info_city_desc).performClick()
        // The city picker is attached to the decor view rather than the content view, so it is
        // looked up through decorView.
        waitUntil { screen.window.decorView.findViewById<View>(R.id.city_picker_ok) != null }
        screen.window.decorView.requireViewById<View>(R.id.city_picker_ok).performClick()
        // Confirming without scrolling keeps the picker's first entries, which gives the
        // three-part text checked here.
        assertEquals("北京市 北京市 东城区", screen.requireViewById<TextView>(R.id.address_info_city_desc).text.toString())
        screen.requireViewById<View>(R.id.tv_right_text).performClick()
        // The screen closes a second after the "saved" dialog.
        waitUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); screen.isFinishing }

        // A second instance loads the address from the server, so the fields match only if the
        // save reached the store.
        val again = open(AddressInfoActivity::class.java)
        waitUntil { again.requireViewById<EditText>(R.id.address_info_name_et).text.toString() == "王小明" }
        assertEquals("13900000000", again.requireViewById<EditText>(R.id.address_info_mobile_et).text.toString())
        assertEquals("幸福路1号", again.requireViewById<EditText>(R.id.address_info_detailed_desc_et).text.toString())
        assertEquals("北京市 北京市 东城区", again.requireViewById<TextView>(R.id.address_info_city_desc).text.toString())
    }

    @Test
    fun wrongRedemptionCodeShowsThe10601Dialog() {
        freshLogIn()
        val screen = open(RedemptionCodeActivity::class.java)
        screen.requireViewById<EditText>(R.id.redemption_code_et).setText("NOSUCHCODE")
        screen.requireViewById<View>(R.id.redemption_btn).performClick()
        waitUntil { dialog(screen, "redemption_dialog")?.view != null }
        val img = dialog(screen, "redemption_dialog")!!.requireView().requireViewById<ImageView>(R.id.redemption_img)
        // createdFromResId names the resource the drawable came from, so the test checks the 10601
        // image without comparing bitmaps.
        assertEquals(R.drawable.ic_redemption_10601, shadowOf(img.drawable).createdFromResId)
    }

    /**
     * Collects depth first, v included, every RecyclerView whose id is recycler_view.
     */
    private fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView && v.id == R.id.recycler_view) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    /** Lays the screen out (ViewPager2 pages and list rows appear on layout) and counts the list's items. */
    private fun listCount(screen: Activity): Int {
        val root = screen.window.decorView
        val exactly = android.view.View.MeasureSpec.EXACTLY
        // Exact 1080×1920 specs force a full layout, so the pager creates its pages and the lists
        // bind their rows.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly))
        root.layout(0, 0, 1080, 1920)
        // Fragment views are searched as well, in case a page's view is not reachable from the
        // decor view.
        val pages = (screen as FragmentActivity).supportFragmentManager.fragments.mapNotNull { it.view }
        // Gives the largest item count among the lists found, or 0 when there are none, so one
        // full list is enough to meet a wait.
        return (listOf(root) + pages).flatMap { lists(it) }.maxOfOrNull { it.adapter?.itemCount ?: 0 } ?: 0
    }

    @Test
    fun couponTabListsTheUnusedCoupons() {
        freshLogIn()
        val screen = open(MineCouponActivity::class.java)
        waitUntil { listCount(screen) == 4 }
        // The list holding 4 rows is the unused page. Its parent is the page whose placement is
        // checked.
        val page = screen.supportFragmentManager.fragments.mapNotNull { it.view }.flatMap { lists(it) }.first { it.adapter?.itemCount == 4 }.parent as View
        val at = IntArray(2).also { page.getLocationInWindow(it) }
        // The page's top in the window plus its height must equal the window's height, so no space
        // is left below it.
        assertEquals(screen.window.decorView.height, at[1] + page.height) // the coupons fill the screen under their tabs
    }

    @Test
    fun ordersPullUpLoadsTheNextPageAndAnEmptyPageEndsThem() {
        // The counts below, 10 and then 12, hold only if these twelve are u1's only orders.
        repeat(12) { server.store.keep("u1", "orders", JsonObject().apply { addProperty("status", "1") }) }
        val screen = openFromMineTab(R.id.tv_mine_order, MineOrderActivity::class.java)
        val list = screen.requireViewById<RecyclerView>(R.id.mine_recycler_view)
        waitUntil { list.adapter?.itemCount == 10 }
        val refresh = screen.requireViewById<SmartRefreshLayout>(R.id.refresh_layout)
        assertSame(refresh, list.parent) // a pull on the list reaches the refresh layout
        assertFillsItsParent(refresh) // and fills the screen under the title
        // Page 2 must bring the remaining 12 − 10 = 2.
        pullUp(refresh)
        assertEquals(12, list.adapter?.itemCount)
        pullUp(refresh) // page 3 is empty: the footer then tells there is no more
        assertEquals(12, list.adapter?.itemCount)
        // autoLoadMore returns false once the footer is in its no-more-data state.
        assertFalse(refresh.autoLoadMore())
        // The orders are gone on the server: a pull to refresh empties the list and ends.
        synchronized(server.store) { server.store.kept("u1", "orders").apply { while (size() > 0) remove(0) } }
        assertTrue(refresh.autoRefresh())
        // The looper advances 300 ms per poll until the refresh is back in RefreshState.None, and
        // then the empty view must show.
        waitUntil { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); refresh.state == RefreshState.None }
        assertEquals(0, list.adapter?.itemCount)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.empty_order_root).visibility)
    }

    @Test
    fun bubbleGumLedgerListsTheSeedRecords() {
        freshLogIn()
        // The total below must read 35, the first count passed here and the sugar count on the
        // dashboard.
        VirtualCurrencyActivity.start(app, 35, 8, 0)
        val screen = Robolectric.buildActivity(VirtualCurrencyActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // 2 is the largest count across both ledger pages.
        waitUntil { listCount(screen) == 2 }
        assertEquals("35", screen.requireViewById<TextView>(R.id.virtual_currency_total).text.toString())
        // Both ledgers fill the pager under the tabs, each list below its total.
        assertFillsItsParent(screen.requireViewById<View>(R.id.view_pager))
        val pages = screen.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<View>(R.id.refresh_layout) }
        assertEquals(2, pages.size)
        for (list in pages) {
            // The total above each list is either virtual_currency_total or diamond_total, in the
            // same parent as the list.
            val total = (list.parent as View).run { findViewById<View>(R.id.virtual_currency_total) ?: requireViewById<View>(R.id.diamond_total) }
            // Each list starts at or below its total and ends at the bottom of its parent.
            assertTrue(list.top >= total.bottom && list.bottom == (list.parent as View).height)
        }
    }

    /** The phone turned on the ledgers: the pager keeps one page per tab. */
    @Test
    fun turningThePhoneKeepsOneLedgerPagePerTab() {
        // Built with no login. Only the page count after recreate matters here, and it must stay
        // 2.
        val controller = Robolectric.buildActivity(VirtualCurrencyActivity::class.java, Intent(app, VirtualCurrencyActivity::class.java)).setup()
        controller.recreate()
        assertEquals(2, controller.get().requireViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
    }

    @Test
    fun pointsMallPageFillsTheScreenUnderItsProgressBar() {
        freshLogIn()
        val mall = openFromMineTab(R.id.mine_shop, BubbleShopActivity::class.java)
        // Weight 1 in the LinearLayout lets the web view take the height left under the bar. The
        // bar must be determinate so it shows load progress.
        assertEquals(1f, (mall.requireViewById<View>(R.id.webview).layoutParams as LinearLayout.LayoutParams).weight)
        assertFalse(mall.requireViewById<ProgressBar>(R.id.progress_bar).isIndeterminate)
    }

    @Test
    fun weeklyScreenshotAwardOpensTheUploadForThisWeeksTask() {
        freshLogIn()
        ImageUploadAwardHomeActivity.start(app, 2)
        val home = Robolectric.buildActivity(ImageUploadAwardHomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // award_tv_bg reading 10 shows the task has loaded before the upload button is tapped. The
        // intent must then carry task t1.
        waitUntil { home.requireViewById<TextView>(R.id.award_tv_bg).text.toString() == "10" }
        home.requireViewById<View>(R.id.award_upload_bt).performClick()
        val upload = shadowOf(app).nextStartedActivity
        assertEquals(ImageUploadAwardActivity::class.java.name, upload.component?.className)
        assertEquals("t1", upload.getStringExtra(ImageUploadAwardActivity.EXTRA_TASK_ID))
    }

    @Test
    fun readAloudWorksAreListed() {
        freshLogIn()
        val screen = open(MineFollowUpActivity::class.java)
        // Waiting for one listed work, then checking the list's layout and the hidden right
        // action.
        waitUntil { listCount(screen) == 1 }
        assertFillsItsParent(screen.requireViewById<View>(R.id.refresh_layout))
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.tv_right_text).visibility) // the title bar offers no right action here
    }

    @Test
    fun pendingUploadsAreListedAndUploaded() {
        // A later run: the privacy policy was agreed before, so the new process starts the SDKs (Aria among them).
        PrivacyDialog.setConfirmPrivacy(true)
        app.onCreate()
        freshLogIn()
        // Recordings the app kept on the device and reported with start-upload: the seed's and a second one.
        val tasks = server.store.section("mineUsers").getAsJsonObject("u1").getAsJsonArray("uploadTasks")
        // deepCopy makes the second task a separate object, so giving it ir2 and q2 leaves the
        // seed's task unchanged.
        tasks.add(tasks[0].deepCopy().asJsonObject.apply { addProperty("interactionRecordId", "ir2"); addProperty("questionId", "q2") })
        val sent = tasks.map { it.asJsonObject }.associate { task ->
            val file = java.io.File(app.filesDir, task.str("interactionRecordId") + ".mp4").apply { writeText("recording $name") }
            task.addProperty("localFilePath", file.absolutePath)
            file.readText() to task
        }
        val screen = open(UploadFileActivity::class.java)
        waitUntil { listCount(screen) == 2 }
        assertFillsItsParent(lists(screen.window.decorView).single())
        // Each row's upload button in turn: the file reaches the server, its task is done and leaves the list.
        for (left in 1 downTo 0) {
            // Cleared before each tap, since two taps in a row would otherwise count as a fast
            // double tap.
            forgetLastTap()
            // Always row 0, because an uploaded row leaves the list and the next one moves up.
            lists(screen.window.decorView).single().getChildAt(0).requireViewById<View>(R.id.item_file_upload).performClick()
            waitUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); listCount(screen) == left } // the screen polls each second
        }
        // Maps each received file's content to the fileId the server gave it, resolving fullPath
        // under the upload directory after dropping its "files/" prefix.
        val received = kept("uploads").associate { server.store.uploadDir.resolve(it.str("fullPath").removePrefix("files/")).toFile().readText() to it.str("fileId") }
        // Every task must end with status "3" and the fileId of the file holding its own
        // recording.
        waitUntil { sent.all { (bytes, task) -> task.str("status") == "3" && task.str("fileId") == received[bytes] } }
    }

    @Test
    fun inviteFriendsRewardGoesOnWithThePickedCourse() {
        freshLogIn()
        InviterRewardActivity.start(app)
        val screen = Robolectric.buildActivity(InviterRewardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { screen.requireViewById<TextView>(R.id.item_course_title1).text.toString() == "泡泡狐英语启蒙 S1" }
        // The rules, pictures one under another.
        screen.requireViewById<View>(R.id.invite_reward_rule).performClick()
        val rules = Robolectric.buildActivity(InviteRewardRulesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val rule = { (lists(rules.window.decorView).single().getChildAt(0) as ImageView?)?.drawable }
        // The rules screen must list 2 images, and the first must no longer show the placeholder
        // drawable, so its picture has been set.
        waitUntil { listCount(rules) == 2 && rule()?.let { shadowOf(it).createdFromResId != R.drawable.ic_placeholder_img_16_9 } == true }
        // Tapping the second course's image picks sc2, which the template screen then receives as
        // courseId.
        screen.requireViewById<View>(R.id.item_course_img2).performClick()
        screen.requireViewById<View>(R.id.invite_reward_btn).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(InviteRewardTemplateActivity::class.java.name, next.component?.className)
        assertEquals("sc2", next.getStringExtra("courseId"))
        // The templates, then the poster of the first one with the user's invitation code.
        val templates = Robolectric.buildActivity(InviteRewardTemplateActivity::class.java, next).setup().get()
        // Three templates must load before generate is tapped.
        waitUntil { ViewModelProvider(templates)[InviterRewardShareViewModel::class.java].dataList.size == 3 }
        templates.requireViewById<View>(R.id.tv_invite_reward_generate).performClick()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(InviteRewardShareActivity::class.java.name, share.component?.className)
        assertEquals("PFU1", share.getStringExtra(InviteRewardShareActivity.EXTRA_INVITATION_CODE))
        val posterScreen = Robolectric.buildActivity(InviteRewardShareActivity::class.java, share).setup().get()
        val poster = posterScreen.requireViewById<ImageView>(R.id.invite_reward_share_image)
        // The poster's drawable is set only once the poster has been made.
        waitUntil { poster.drawable != null }
        // The WeChat share's icon, tapped: with no WeChat installed here the share says so.
        posterScreen.requireViewById<View>(R.id.iv_invite_reward_share_we_chat).performClick()
        assertEquals(app.getString(R.string.your_device_does_not_install_wechat), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun customPosterIsMadeWithTheUsersPhoto() {
        freshLogIn()
        // Granted up front so the photo steps are not held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        InviteRewardTemplateActivity.start(app, "sc1")
        val templates = Robolectric.buildActivity(InviteRewardTemplateActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { ViewModelProvider(templates)[InviterRewardShareViewModel::class.java].customList.size == 1 }
        // The custom poster's page, after the two templates: its screen, with no photo yet, asks for one.
        templates.requireViewById<BannerViewPager<String>>(R.id.invite_reward_share_view_pager).currentItem = 2
        templates.requireViewById<View>(R.id.tv_invite_reward_generate).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals("PFU1", next.getStringExtra(InviteRewardCustomShareActivity.EXTRA_CODE))
        val custom = Robolectric.buildActivity(InviteRewardCustomShareActivity::class.java, next).setup().get()
        custom.requireViewById<View>(R.id.invite_reward_share).performClick()
        // With no photo picked yet, the share tap shows this toast and offers the take-photo
        // dialog.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast())
        dialog(custom, "take_photo_dialog")!!.requireView().requireViewById<View>(R.id.take_photo_pick).performClick()
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The gallery hands back the photo picked; the poster of the custom template and the code follows.
        val photo = java.io.File(app.filesDir, "me.png")
        // An 8×8 PNG on disk gives the poster a real image to decode.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Calls the picker's result listener directly, as the gallery would when it returns, with
        // only the path set.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = photo.path }))
        custom.requireViewById<View>(R.id.invite_reward_share).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val share = shadowOf(app).nextStartedActivity
        assertEquals(InviteRewardShareActivity::class.java.name, share.component?.className)
        // The poster file named by EXTRA_PATH must exist and be non-empty.
        assertTrue(java.io.File(share.getStringExtra(InviteRewardShareActivity.EXTRA_PATH)!!).length() > 0)
    }

    @Test
    fun inviteRewardWithASingleCourseGoesOnWithIt() {
        val seed = server.store.section("inviterReward")
        // remove returns the old courseIds so finally can put them back. The replacement holds
        // only sc1.
        val courses = synchronized(server.store) { seed.remove("courseIds").also { seed.add("courseIds", JsonArray().apply { add("sc1") }) } }
        try {
            freshLogIn()
            InviterRewardActivity.start(app)
            val screen = Robolectric.buildActivity(InviterRewardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            waitUntil { screen.requireViewById<TextView>(R.id.item_course_title1).text.toString() == "泡泡狐英语启蒙 S1" }
            // No course is tapped, so the button must go on with the only one, sc1.
            screen.requireViewById<View>(R.id.invite_reward_btn).performClick()
            assertEquals("sc1", shadowOf(app).nextStartedActivity?.getStringExtra("courseId"))
        } finally {
            synchronized(server.store) { seed.add("courseIds", courses) }
        }
    }

    /** The phone turned keeps the three pages; templates gone from the server leave nothing to generate. */
    @Test
    fun inviteTemplatesKeepTheirPagesOnATurnAndNoneOfferNoPoster() {
        freshLogIn()
        InviteRewardTemplateActivity.start(app, "sc1")
        val controller = Robolectric.buildActivity(InviteRewardTemplateActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val model = ViewModelProvider(controller.get())[InviterRewardShareViewModel::class.java]
        waitUntil { model.dataList.size == 3 }
        controller.recreate()
        // model comes from the first instance and outlives recreate. Still 3 shows the reload did
        // not add the templates again.
        assertEquals(3, model.dataList.size)
        val seed = server.store.section("inviterReward")
        // With templates removed, the next recreate reloads with none, and generate must then be
        // disabled.
        val templates = synchronized(server.store) { seed.remove("templates") }
        try {
            controller.recreate()
            waitUntil { !controller.get().requireViewById<View>(R.id.tv_invite_reward_generate).isEnabled }
        } finally {
            synchronized(server.store) { seed.add("templates", templates) }
        }
    }
}
