package com.belteren.popfox.ai.ui.course.activity.link

import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/** C8: an image- or sound-select link submits the chosen answer and unlocks the next link. */
@RunWith(RobolectricTestRunner::class)
class LinkImgSelectJobTest : StandInTest() {
    @Test
    fun theRightPictureIsSubmittedAndUnlocksTheNextLink() {
        logInLater()
        // No decoder here: each sound the screen plays (the wrong-answer buzz) lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val screen = openLink("lk-select")
        assertTrue(screen is LinkImgSelectStyle1Activity)
        screen.requireViewById<View>(R.id.link_img3).performClick() // wrong: shakes, nothing sent
        screen.requireViewById<View>(R.id.link_img2).performClick()
        assertEquals("1", answered("q-select", "lk-doll").getAsJsonObject("answer").get("answer").asString)
        waitUntil { kept("linkLearningHistory").any { it.get("linkId").asString == "lk-select" } }
    }

    @Test
    fun theChosenSoundIsSubmittedAsItsIndex() {
        logInLater()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        (1..3).forEach { downloaded("a-audio2-$it", "a-audio2-$it.mp3", LESSON, bytes = ByteArray(16)) }
        val screen = openLink("lk-audio2")
        assertTrue(screen is LinkAudioSelectStyle2Activity)
        play(5) // the three sounds play in turn
        val third = screen.requireViewById<View>(R.id.link_player3)
        third.performClick() // heard again
        playUntil { (screen as LinkAudioSelectStyle2Activity).isPlay3 }
        third.performClick() // chosen
        // The lesson's last link: it unlocks nothing more.
        assertEquals("2", answered("q-audio2", "").getAsJsonObject("answer").get("answer").asString)
    }
}
