/*
 * Tests redemption on RedemptionCodeActivity. open builds the screen, redeem types a code and taps
 * the button, and dialogImage reads which drawable the result dialog shows. That drawable is how
 * the tests tell an accepted code from a refused one. One test redeems the same code twice; the
 * other checks that a blank code never reaches the store.
 */
package com.belteren.popfox.ai.ui.mine

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.mine.activity.RedemptionCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** M9 redemption codes, on RedemptionCodeActivity as the Mine tab opens it: a code redeems once; a blank code is not sent. */
@RunWith(RobolectricTestRunner::class)
class RedemptionCodeJobTest : StandInTest() {

    /**
     * setup() takes the activity through create, start and resume, so its views exist before any
     * typing.
     */
    private fun open() = RuntimeEnvironment.getApplication().let { app ->
        Robolectric.buildActivity(RedemptionCodeActivity::class.java, Intent(app, RedemptionCodeActivity::class.java)).setup().get()
    }

    private fun redeem(screen: RedemptionCodeActivity, code: String) {
        screen.requireViewById<EditText>(R.id.redemption_code_et).setText(code)
        forgetLastTap()
        screen.requireViewById<android.view.View>(R.id.redemption_btn).performClick()
    }

    /**
     * Null while no fragment tagged redemption_dialog exists or its view is not yet created;
     * otherwise it is the resource id the dialog's image was created from.
     */
    private fun dialogImage(screen: RedemptionCodeActivity): Int? =
        (screen.supportFragmentManager.findFragmentByTag("redemption_dialog") as DialogFragment?)?.view
            ?.let { shadowOf(it.requireViewById<ImageView>(R.id.redemption_img).drawable).createdFromResId }

    @Test
    fun aCodeRedeemsOnceAndIsListedThenIsRefused() {
        freshLogIn()
        val screen = open()
        redeem(screen, "POPFOX2024")
        waitUntil { dialogImage(screen) == R.drawable.ic_redemption_success }
        val list = screen.requireViewById<RecyclerView>(R.id.mine_recycler_view)
        // The screen's list of redeemed codes gains one row after the success.
        waitUntil { list.adapter?.itemCount == 1 }
        redeem(screen, "POPFOX2024")
        // The same code a second time shows the ic_redemption_10601 image, and the list stays at
        // one row.
        waitUntil { dialogImage(screen) == R.drawable.ic_redemption_10601 }
        assertEquals(1, list.adapter?.itemCount)
    }

    @Test
    fun aBlankCodeIsNotSent() {
        freshLogIn()
        val screen = open()
        // The count taken before is compared after, which shows the blank code added nothing to
        // the store.
        val redeemed = server.store.kept("u1", "redeemed").size()
        // Only spaces: the screen shows a toast, opens no dialog and sends nothing.
        redeem(screen, "   ")
        assertEquals("请先输入兑换码", ShadowToast.getTextOfLatestToast())
        assertNull(screen.supportFragmentManager.findFragmentByTag("redemption_dialog"))
        assertEquals(redeemed, server.store.kept("u1", "redeemed").size())
    }
}
