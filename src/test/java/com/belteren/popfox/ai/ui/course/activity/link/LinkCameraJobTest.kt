package com.belteren.popfox.ai.ui.course.activity.link

import android.Manifest
import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * C13: each camera-answer link opens from the lesson's link list with its content and asks for the
 * camera. Robolectric has none, so each test stops where the child would allow it.
 */
@RunWith(RobolectricTestRunner::class)
class LinkCameraJobTest : StandInTest() {

    /** Opens [linkId], lets it settle, does what the child does first ([act]), and checks the camera is asked for. */
    private fun asksForTheCamera(linkId: String, screen: Class<out Activity>, act: (Activity) -> Unit = {}) {
        forgetLastTap() // the list's tap on the last screen's link was moments ago
        val opened = openLink(linkId, RECORDS)
        assertEquals(screen, opened.javaClass)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        act(opened)
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(opened).lastRequestedPermission?.requestedPermissions.orEmpty()
        assertTrue("$linkId asks for the camera", Manifest.permission.CAMERA in asked)
        opened.finish()
    }

    /** Taps the relay's item [position] as the list shows it. */
    private fun Activity.tapRelayItem(position: Int) {
        val recycler = requireViewById<RecyclerView>(R.id.link_recycler_view)
        waitUntil { recycler.adapter!!.itemCount > position } // the contents, with their downloaded files looked up
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.onCreateViewHolder(recycler, adapter.getItemViewType(position))
        adapter.onBindViewHolder(row, position)
        row.itemView.performClick()
    }

    @Test
    fun aPhotoOrVideoOfTheChildAnswers() {
        logInLater()
        asksForTheCamera("lk-c-imgcam", LinkAudioImgCameraStyle1Activity::class.java)
        asksForTheCamera("lk-c-vidcam", LinkVideoCameraStyle1Activity::class.java)
        asksForTheCamera("lk-c-imgvid", LinkAudioImgVideoStyle1Activity::class.java)
        asksForTheCamera("lk-c-vidvid", LinkVideoVideoStyle1Activity::class.java)
        asksForTheCamera("lk-c-multi", LinkMultipleImgVideoStyle1Activity::class.java)
    }

    @Test
    fun theChildReadsAlongHostsOrReadsFromThePrompter() {
        logInLater()
        asksForTheCamera("lk-c-accomp", LinkAccompanyingReadingActivity::class.java)
        asksForTheCamera("lk-c-accomp1", LinkAccompanyingReading1Activity::class.java)
        asksForTheCamera("lk-c-host", LinkHostActivity::class.java) { it.requireViewById<View>(R.id.link_img1).performClick() }
        asksForTheCamera("lk-c-prompter", LinkTeleprompterActivity::class.java)
    }

    @Test
    fun theChildTakesTurnsOrMovesAlong() {
        logInLater()
        asksForTheCamera("lk-c-refer", LinkReferToEachOtherActivity::class.java)
        asksForTheCamera("lk-c-refer1", LinkReferToEachOther1Activity::class.java)
        asksForTheCamera("lk-c-relay", LinkRelayActivity::class.java) { it.tapRelayItem(2) }
        asksForTheCamera("lk-c-relay1", LinkRelay1Activity::class.java) { it.tapRelayItem(2) }
        asksForTheCamera("lk-c-action", LinkActionImitationActivity::class.java)
        asksForTheCamera("lk-c-rhythm", LinkRhythmActivity::class.java)
    }
}
