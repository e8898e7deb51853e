/*
 * Robolectric tests that walk the sales page of system course sc1, opened through
 * PopfoxClickListener.adJumpActivity and built from the intent the shadow application records. The
 * buy path taps buy, then waits for the CourseDialog level sheet, then the UnlockDialog parent
 * check, and finally the ConfirmOrderActivity checkout. The coupon path taps the course coupon on
 * the page's first row, then checks it both on the page and in MineCouponActivity. A third test
 * recreates the activity with the sheet open and buys again.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.logInOwning
import com.belteren.popfox.ai.ui.common.dialog.CourseDialog
import com.belteren.popfox.ai.ui.common.dialog.UnlockDialog
import com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel
import com.belteren.popfox.ai.ui.mine.MineCouponViewModel
import com.belteren.popfox.ai.ui.mine.activity.MineCouponActivity
import com.belteren.popfox.ai.ui.mine.fragment.MineCouponFragment
import com.belteren.popfox.ai.ui.mine.activity.ConfirmOrderActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** C2: the sales page of a system course: buy → level sheet → parent check → checkout of the level at its price; its coupon to take. */
@RunWith(RobolectricTestRunner::class)
class SystemCourseDetailJobTest : StandInTest() {

    /**
     * Each dialog is found by waiting for a fragment whose view exists, because requireView throws
     * before the fragment's view is created.
     */
    @Test
    fun buyingALevelOpensCheckout() {
        logInOwning()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The tap does not build the screen itself; it starts an intent that the shadow
        // application keeps, and nextStartedActivity takes it for buildActivity.
        PopfoxClickListener.adJumpActivity("2", "sc1", "泡泡狐英语启蒙 S1")
        val screen = Robolectric.buildActivity(SystemCourseDetailActivity::class.java, app.nextStartedActivity).setup().get()
        // The buy tap waits until the view model holds levels, so the sheet has a level and its
        // price to show.
        waitUntil { ViewModelProvider(screen)[SystemCourseDetailViewModel::class.java].levels.isNotEmpty() }
        forgetLastTap() // the login tap was just now
        screen.findViewById<View>(R.id.system_course_detail_btn_buy)!!.performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is CourseDialog && it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.first { it is CourseDialog }.requireView()
        val pay = sheet.findViewById<TextView>(R.id.dialog_course_pay)!!
        assertEquals("去支付", pay.text.toString())
        assertEquals("¥1299", sheet.findViewById<TextView>(R.id.dialog_course_price)!!.text.toString()) // the level's own price, set with the pay word
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the sheet plays a sound
        pay.performClick()
        waitUntil { screen.supportFragmentManager.fragments.any { it is UnlockDialog && it.view != null } }
        val gate = screen.supportFragmentManager.fragments.first { it is UnlockDialog }.requireView()
        // The check asks for the sum of its two numbers, typed digit by digit; for example, 7 and
        // 8 give 15, which taps number1 then number5.
        val sum = gate.findViewById<TextView>(R.id.dialog_unlock_num1)!!.text.toString().toInt() +
            gate.findViewById<TextView>(R.id.dialog_unlock_num2)!!.text.toString().toInt()
        // The keys are ordered by digit, so the character minus '0' is the index: R.id.number is
        // 0, and number1 to number9 are 1 to 9.
        val keys = listOf(R.id.number, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
            R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9)
        sum.toString().forEach { gate.findViewById<View>(keys[it - '0'])!!.performClick() }
        val checkout = app.nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, checkout.component!!.className)
        // The product asked for is the first level, named by the lv1 ending of its product id.
        assertTrue(checkout.getStringExtra("productId")!!.endsWith("_lv1"))
        // The level's price (1299) less the best coupon the user holds (100 off from 1000).
        val price = Robolectric.buildActivity(ConfirmOrderActivity::class.java, checkout).setup().get()
            .requireViewById<TextView>(R.id.confirm_order_price)
        waitUntil { price.text.toString() == "¥1199" }
    }

    @Test
    fun theCourseCouponIsTakenOnceAndListedAmongTheUsersCoupons() {
        logInOwning()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each call opens a new page, so the last check sees what the server keeps rather than the
        // button already tapped. The call returns only once row 0 is bound and shows the coupon's
        // name.
        fun couponButton(): TextView {
            PopfoxClickListener.adJumpActivity("2", "sc1", "泡泡狐英语启蒙 S1")
            val list = Robolectric.buildActivity(SystemCourseDetailActivity::class.java, app.nextStartedActivity).setup().get()
                .requireViewById<RecyclerView>(R.id.recycler_view)
            // The lookup is redone on each poll, because row 0 has no view holder until the list
            // lays it out.
            val button = { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.course_coupon) }
            waitUntil { button()?.text.toString() == "启蒙课专享券" }
            return button()!!
        }
        val coupon = couponButton()
        // createdFromResId names the drawable the background was made from: the untaken picture
        // before the tap, the taken one after.
        assertEquals(R.drawable.ic_course_coupon_un_receive, shadowOf(coupon.background).createdFromResId)
        // Taken: the button turns, Mine > coupons lists it, and the page opened again shows it taken.
        coupon.performClick()
        waitUntil { shadowOf(coupon.background).createdFromResId == R.drawable.ic_course_coupon_receive }
        val mine = Robolectric.buildActivity(MineCouponActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MineCouponActivity::class.java)).setup().get()
        // The coupon counts as listed once any MineCouponFragment page's view model holds an entry
        // with that name.
        waitUntil { mine.supportFragmentManager.fragments.filterIsInstance<MineCouponFragment>().any { page ->
            ViewModelProvider(page)[MineCouponViewModel::class.java].dataList.any { it.name == "启蒙课专享券" } } }
        assertEquals(R.drawable.ic_course_coupon_receive, shadowOf(couponButton().background).createdFromResId)
    }

    /** The phone turned while the level sheet is open: the page stays and its buy button opens the sheet again. */
    @Test
    fun turningThePhoneWithTheLevelSheetOpenKeepsThePage() {
        logInOwning()
        PopfoxClickListener.adJumpActivity("2", "sc1", "泡泡狐英语启蒙 S1")
        val controller = Robolectric.buildActivity(SystemCourseDetailActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // controller.get() is read on every call, so after recreate the helper works on the new
        // activity, not the destroyed one.
        fun sheetFromBuy(): View {
            val screen = controller.get()
            waitUntil { ViewModelProvider(screen)[SystemCourseDetailViewModel::class.java].levels.isNotEmpty() }
            forgetLastTap()
            screen.findViewById<View>(R.id.system_course_detail_btn_buy)!!.performClick()
            waitUntil { screen.supportFragmentManager.fragments.any { it is CourseDialog && it.view != null } }
            return screen.supportFragmentManager.fragments.first { it is CourseDialog }.requireView()
        }
        sheetFromBuy()
        // recreate destroys the activity and builds a new one; the sheet is expected not to come
        // back with it.
        controller.recreate()
        waitUntil { controller.get().supportFragmentManager.fragments.none { it is CourseDialog } }
        assertEquals("去支付", sheetFromBuy().findViewById<TextView>(R.id.dialog_course_pay)!!.text.toString())
    }
}
