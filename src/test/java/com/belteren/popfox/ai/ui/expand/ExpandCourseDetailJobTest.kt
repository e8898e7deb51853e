package com.belteren.popfox.ai.ui.expand

import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseDetailActivity
import com.belteren.popfox.ai.ui.expand.activity.NurseryRhymesDetailActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E2: a video course's detail plays its first lesson; a nursery rhyme plays its video; both go to watch history. */
@RunWith(RobolectricTestRunner::class)
class ExpandCourseDetailJobTest : StandInTest() {

    /** The address the player was set up with. */
    private fun GSYBaseVideoPlayer.url() =
        GSYBaseVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(this) as String?

    @Test
    fun aVideoCoursePlaysItsFirstLessonInTheHigherBitRate() {
        logIn()
        PopfoxClickListener.courseJumpActivity(CourseJumpModel("105", "ec-guoxue1", "三字经"))
        val detail = started(ExpandCourseDetailActivity::class.java)
        val player = detail.requireViewById<GSYBaseVideoPlayer>(R.id.video_player)
        // Compared by prefix because more may follow the file name, as the rhyme's address shows;
        // the hd file is the higher bit rate the test's name asks for.
        waitUntil { player.url()?.startsWith(server.baseUrl + "files/seed-gv2-hd.mp4") == true }
        // The catalogue: its head row and the two lessons.
        assertEquals(3, detail.requireViewById<RecyclerView>(R.id.video_recyclerview).adapter!!.itemCount)
        // The watch is kept on the server asynchronously, so this polls the kept list.
        waitUntil { kept("watchHistory").any { it.get("associationId").asString == "ec-guoxue1" } }
    }

    @Test
    fun aNurseryRhymePlaysItsVideo() {
        logIn()
        PopfoxClickListener.courseJumpActivity(CourseJumpModel("106", "ec-rhyme1", "Twinkle Twinkle Little Star"))
        val rhyme = started(NurseryRhymesDetailActivity::class.java)
        val player = rhyme.requireViewById<GSYBaseVideoPlayer>(R.id.video_player)
        // Waits for any address at all, so the assertion below compares the whole string once it
        // is set.
        waitUntil { player.url() != null }
        // The address is the hd file followed by "&videoId=rv2", so it must match exactly, suffix
        // included.
        assertEquals(server.baseUrl + "files/seed-rv2-hd.mp4&videoId=rv2", player.url())
        waitUntil { kept("watchHistory").any { it.get("associationId").asString == "ec-rhyme1" } }
    }
}
