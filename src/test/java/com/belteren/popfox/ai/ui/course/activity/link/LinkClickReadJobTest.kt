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
import standin.server.obj

/** C10: a click-to-read page shows a picture for each option, each reading its word when tapped. */
@RunWith(RobolectricTestRunner::class)
class LinkClickReadJobTest : StandInTest() {
    @Test
    fun eachPictureIsThereToBeRead() {
        logInLater()
        val screen = openLink("lk-clickread")
        assertTrue(screen is LinkImgClickReadStyle1Activity)
        listOf(R.id.link_view1, R.id.link_view2, R.id.link_view3).forEach {
            assertEquals(View.VISIBLE, screen.requireViewById<View>(it).visibility)
        }
        assertTrue(kept("interactiveAnswers").isEmpty()) // done only once every picture was read
    }

    @Test
    fun aPageOfTwoPicturesIsDoneOnceBothAreRead() {
        logInLater()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        (1..2).forEach { downloaded("a-read-$it", "a-read-$it.mp3", LESSON, bytes = ByteArray(16)) }
        // The seed's page with its third picture left off: a question of two options.
        val options = server.store.section("lessonLinks").obj(LESSON).getAsJsonArray("links")
            .map { it.asJsonObject }.single { it.get("id").asString == "lk-clickread" }
            .getAsJsonArray("questions")[0].asJsonObject.getAsJsonArray("options")
        val third = options.remove(2)
        val screen = openLink("lk-clickread")
        options.add(third)
        forgetLastTap()
        screen.requireViewById<View>(R.id.link_view1).performClick()
        play(2)
        forgetLastTap()
        screen.requireViewById<View>(R.id.link_view2).performClick()
        answered("q-clickread", "lk-followread")
    }
}
