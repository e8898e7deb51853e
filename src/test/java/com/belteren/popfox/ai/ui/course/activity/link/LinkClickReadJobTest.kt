package com.belteren.popfox.ai.ui.course.activity.link

import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
