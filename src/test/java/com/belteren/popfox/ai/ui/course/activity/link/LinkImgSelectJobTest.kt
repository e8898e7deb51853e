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

/** C8: an image-select link submits the chosen answer and unlocks the next link. */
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
        waitUntil { kept("linkUnlocks").isNotEmpty() && kept("interactiveAnswers").isNotEmpty() }
        val answer = kept("interactiveAnswers").single()
        assertEquals("q-select", answer.get("questionId").asString)
        assertEquals("1", answer.getAsJsonObject("answer").get("answer").asString)
        assertEquals("lk-doll", kept("linkUnlocks").single().get("unlockedLinkId").asString)
        waitUntil { kept("linkLearningHistory").isNotEmpty() }
    }
}
