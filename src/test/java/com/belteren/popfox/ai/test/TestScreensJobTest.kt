/*
 * Drives the in-app test screen and the game cabin under Robolectric. Each step clicks a view,
 * takes the intent that click recorded and builds the screen it names with open, so every screen
 * starts from what the one before launched. The cabin test follows a tapped region to its toast,
 * the go button to the props shop, and a prop to its quantity dialog.
 */
package com.belteren.popfox.ai.test

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.game.BuyPropsActivity
import com.belteren.popfox.ai.ui.game.GameCabinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** S12: the in-app test screens open the screens they list without crashing; the game cabin and its props shop. */
@RunWith(RobolectricTestRunner::class)
class TestScreensJobTest : StandInTest() {

    /**
     * Builds whichever activity the intent names and runs it through setup. It then drains the
     * main looper so that work posted during creation has run before the caller checks the screen.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun testActivityOpensEachOfItsScreens() {
        val test = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // The video-record screen needs CameraX, which Robolectric lacks; the live screen is course job C19.
        for (button in listOf(R.id.test_share, R.id.test_net, R.id.test_voice_evaluation,
            R.id.test_emoji, R.id.test_circle_progress)) {
            test.findViewById<android.view.View>(button)!!.performClick()
            // nextStartedActivity removes the intent it returns, so each click's screen is opened
            // once. A screen that is not finishing did not close itself while starting.
            assertFalse(open(shadowOf(test).nextStartedActivity).isFinishing)
        }
    }

    @Test
    fun gameCabinNamesTheTappedRegionAndItsShopOffersTheTappedProp() {
        val cabin = Robolectric.buildActivity(GameCabinActivity::class.java).setup().get()
        cabin.findViewById<android.view.View>(R.id.game_cabin_region2)!!.performClick()
        assertEquals(cabin.findViewById<TextView>(R.id.game_cabin_region_tv2)!!.text.toString(), ShadowToast.getTextOfLatestToast())
        cabin.findViewById<android.view.View>(R.id.game_cabin_go)!!.performClick()
        val shop = open(shadowOf(cabin).nextStartedActivity) as FragmentActivity
        assertEquals(BuyPropsActivity::class.java, shop.javaClass)
        shop.findViewById<android.view.View>(R.id.buy_props_group2)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The idle lets posted fragment work run before the dialog is looked up by its tag.
        assertNotNull(shop.supportFragmentManager.findFragmentByTag("BuyNumberDialog"))
    }
}
