package com.belteren.popfox.ai.ui.course.activity.link

import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C9: the tap-the-right-one games: a wrong pick only shakes (a star less), the right one is submitted and unlocks the next link. */
@RunWith(RobolectricTestRunner::class)
class LinkGameTapJobTest : StandInTest() {
    @Test
    fun catchDollCatchesTheRightDoll() {
        val screen = openGame("lk-g-doll")
        assertTrue(screen is LinkCatchDollActivity)
        screen.requireViewById<View>(R.id.link_view1).performClick() // wrong doll
        screen.requireViewById<View>(R.id.link_view2).performClick() // the claw catches it, then the success sound
        val answer = answered("q-g-doll", "lk-g-bridge").getAsJsonObject("answer")
        assertEquals("1", answer.get("answer").asString)
        assertEquals(2, answer.get("stars").asInt)
    }

    @Test
    fun crossTheBridgeOnTheRightStone() {
        val screen = openGame("lk-g-bridge")
        assertTrue(screen is LinkCrossTheBridgeActivity)
        screen.requireViewById<View>(R.id.link_cross_item1).performClick()
        assertEquals("0", answered("q-g-bridge", "lk-g-jump").getAsJsonObject("answer").get("answer").asString)
    }

    @Test
    fun jumpGameTakesTheStonesInOrder() {
        val screen = openGame("lk-g-jump") as LinkJumpGameActivity
        // The options' sortOrders 2, 3, 1 name the stone to take at each step; each jump ends with the next option's sound.
        screen.requireViewById<View>(R.id.link_jump_item1).performClick() // wrong first stone
        screen.requireViewById<View>(R.id.link_jump_item2).performClick()
        playUntil { screen.currentPosition == 2 }
        screen.requireViewById<View>(R.id.link_jump_item3).performClick()
        playUntil { screen.currentPosition == 3 }
        screen.requireViewById<View>(R.id.link_jump_item1).performClick()
        assertEquals(2, answered("q-g-jump", "lk-g-memory").getAsJsonObject("answer").get("stars").asInt)
    }

    @Test
    fun bookMaskShowsThePageForTheRightPicture() {
        val screen = openGame("lk-g-mask")
        assertTrue(screen is LinkBookMaskStyle1Activity)
        screen.requireViewById<View>(R.id.link_img1).performClick()
        screen.requireViewById<View>(R.id.link_img3).performClick()
        val answer = answered("q-g-mask", "lk-g-panimg").getAsJsonObject("answer")
        assertEquals("2", answer.get("answer").asString)
        assertEquals(2, answer.get("stars").asInt)
    }
}
