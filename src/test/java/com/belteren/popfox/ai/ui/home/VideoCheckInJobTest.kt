package com.belteren.popfox.ai.ui.home

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.home.activity.PhotoPreviewActivity
import com.belteren.popfox.ai.ui.home.activity.VideoCheckInRecorderActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H8: the video check-in recorder up to its camera (none under Robolectric), and the example-photo preview. */
@RunWith(RobolectricTestRunner::class)
class VideoCheckInJobTest : StandInTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openCheckIn(activityId: String): VideoCheckInRecorderActivity {
        forgetLastTap()
        logIn()
        // The "直播间打卡" ad (jump type "20").
        PopfoxClickListener.adJumpActivity("20", activityId)
        return Robolectric.buildActivity(VideoCheckInRecorderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun checkInLoadsTheUsersRecordAndKeepsRecordingOpen() {
        val recorder = openCheckIn("vca1")
        val checkIn = ViewModelProvider(recorder)[VideoCheckInViewModel::class.java]
        waitUntil { checkIn.rewardsForTheFirstSubmissionInSingleDay == 10 }
        assertTrue(checkIn.todayHasCheckInRewards)
        assertNull(recorder.supportFragmentManager.findFragmentByTag("alert_title_dialog"))
        // The record button is on, and on the screen.
        assertTrue(recorder.requireViewById<View>(R.id.link_show_record).run { isEnabled && getGlobalVisibleRect(Rect()) })
        // The reward bubble: none on opening; after a check-in (onVideoTaken shows it; no camera here)
        // it tells the day's open reward, and once the submit's reward is issued (no video to upload
        // here) a check-in shows none.
        val bubble = recorder.requireViewById<TextView>(R.id.link_right_sugar)
        assertEquals(View.GONE, bubble.visibility)
        recorder.showSuccessView()
        assertEquals(View.VISIBLE to "+10", bubble.visibility to bubble.text.toString())
        recorder.loadAsyncIssueCheckInRewards()
        waitUntil { kept("checkInRewards").isNotEmpty() }
        val again = openCheckIn("vca1")
        val record = ViewModelProvider(again)[VideoCheckInViewModel::class.java]
        waitUntil { record.rewardsForTheFirstSubmissionInSingleDay == 10 }
        assertFalse(record.todayHasCheckInRewards)
        again.showSuccessView()
        assertEquals(View.GONE, again.requireViewById<View>(R.id.link_right_sugar).visibility)
    }

    @Test
    fun unknownActivityDisablesRecordingAndExplains() {
        val recorder = openCheckIn("nope")
        waitUntil { recorder.supportFragmentManager.findFragmentByTag("alert_title_dialog") != null }
        assertTrue(!recorder.requireViewById<View>(R.id.link_show_record).isEnabled)
    }

    @Test
    fun examplePhotoPreviewClosesWithBack() {
        // As ImageUploadAwardActivity's "查看例图" link opens it.
        PhotoPreviewActivity.start(app, "")
        val preview = Robolectric.buildActivity(PhotoPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        preview.requireViewById<View>(R.id.back).performClick()
        assertTrue(preview.isFinishing)
    }
}
