/*
 * Robolectric tests for the links of lesson DRAW, each opened with openLink after a login and a
 * one-second sound for every player. Tracing, colouring and overlay are driven by taps and
 * synthetic touches until they post an answer and an unlock. The H5 game is checked through its
 * WebView's loaded URL, its URL interception and its JS bridge. The call and video links are
 * checked through private fields of the GSY player, read by reflection. Results are read from the
 * records kept under "interactiveAnswers", "linkUnlocks" and "linkLearningHistory".
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.util.FilePathUtil
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The lesson every test opens its links from; it is also the lesson folder that downloaded() and
 * the H5 environment are written to.
 */
private const val DRAW = "ls-draw"

/** C14: drawing links submit what was drawn and unlock the next link; the H5 game, call and video links. */
@RunWith(RobolectricTestRunner::class)
class LinkDrawJobTest : StandInTest() {
    /**
     * JUnit runs this before every test, so each test starts logged in with the same sound length.
     */
    @Before
    fun logInAndHearNothing() {
        logInLater()
        // No decoder here: each sound the screens play lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * The first submit only moves on to the letter B and posts nothing; the answer and the unlock
     * come after the last letter.
     */
    @Test
    fun tracingGoesThroughEachLetterThenSubmits() {
        val screen = openLink("lk-tracing", DRAW)
        assertTrue(screen is LinkTracingActivity)
        assertEquals("Trace the A", screen.requireViewById<TextView>(R.id.link_title).text.toString())
        // Sends a down at (10,10), a move to (60,40) and an up there.
        touch(screen.requireViewById(R.id.link_tracing_draw_view), 10f to 10f, 60f to 40f)
        screen.requireViewById<View>(R.id.link_submit).performClick()
        waitUntil { screen.requireViewById<TextView>(R.id.link_title).text.toString() == "Trace the B" }
        assertTrue(answers("lk-tracing").isEmpty())
        screen.requireViewById<View>(R.id.link_submit).performClick() // no reminder set: an empty drawing submits too
        waitUntil { answers("lk-tracing").isNotEmpty() && unlocked("lk-tracing") != null }
        assertEquals("q-tracing", answers("lk-tracing").single().get("questionId").asString)
        assertEquals("lk-draw", unlocked("lk-tracing"))
    }

    @Test
    fun colouringIsSavedOnlyOnceSomethingIsColoured() {
        // The layer picture is stored in the download table, which lets the colouring view get the
        // background waited for below.
        downloaded("f-draw-layer", "draw-layer.png", DRAW)
        val screen = openLink("lk-draw", DRAW) as LinkGameDrawActivity
        waitUntil { screen.binding.linkColorImgView.background != null }
        // Saving before anything is coloured only shows the toast.
        screen.binding.linkSave.performClick()
        assertEquals("填色之后再点完成哦！", ShadowToast.getTextOfLatestToast())
        // A colour is picked before the single touch, which is sent as a down and an up at (4,4).
        screen.binding.linkColor2.performClick()
        touch(screen.binding.linkColorImgView, 4f to 4f)
        screen.binding.linkSave.performClick()
        waitUntil { answers("lk-draw").isNotEmpty() && unlocked("lk-draw") != null }
        val answer = answers("lk-draw").single()
        assertEquals("q-draw", answer.get("questionId").asString)
        assertTrue(answer.getAsJsonObject("answer").get("answer").asString.isNotBlank()) // the uploaded picture
        assertEquals("lk-overlay", unlocked("lk-draw"))
    }

    @Test
    fun overlayTakesOnePickAPageThenSubmits() {
        val screen = openLink("lk-overlay", DRAW)
        val next = screen.requireViewById<View>(R.id.link_overlay_next)
        val picks = screen.requireViewById<FrameLayout>(R.id.link_overlay_fl)
        next.performClick() // nothing picked: only the reminder plays
        assertEquals(0, picks.childCount)
        // The pick on the first page, then next, then a pick on the second page leaves two views
        // in the frame; the next tap after that submits.
        screen.requireViewById<View>(R.id.link_img1).performClick()
        next.performClick()
        screen.requireViewById<View>(R.id.link_img2).performClick()
        assertEquals(2, picks.childCount)
        next.performClick()
        waitUntil { answers("lk-overlay").isNotEmpty() && unlocked("lk-overlay") != null }
        assertEquals("q-overlay", answers("lk-overlay").single().get("questionId").asString)
        assertEquals("lk-game", unlocked("lk-overlay"))
    }

    @Test
    fun downloadedGameRunsInItsEnvironmentAndReportsItsScore() {
        // The zip is recorded with type "game", next to an unpacked game folder and an
        // h5ruoqingenv folder in the lesson's folder; the loaded URL must point into that folder.
        downloaded("f-game", "g-colours.zip", DRAW, type = "game")
        File(FilePathUtil.getGameFilePath("g-colours")).apply { mkdirs() }.resolve("game.js").writeText("")
        val env = File(FilePathUtil.systemCourseItem(DRAW, LEVEL, NO) + "/h5ruoqingenv").apply { mkdirs() }
        val screen = openLink("lk-game", DRAW)
        val web = shadowOf(screen.requireViewById<WebView>(R.id.webview))
        waitUntil { web.lastLoadedUrl != null }
        val url = web.lastLoadedUrl
        // The id in the URL is the download record's file id, f-game, not the game's name.
        assertTrue(url, url.startsWith("file:///${env.absolutePath}/index.html?id=f-game&resdir="))
        assertTrue(url, url.contains("&lessonId=$DRAW&linkId=lk-game&questionId=q-game"))
        assertTrue(url, Regex("rq_token=[^&]+").containsMatchIn(url))
        // The test calls the object the page reaches as h5GameObj, as the game would on leaving
        // with 3; this must lead to a learning-history record for lk-game.
        val bridge = web.getJavascriptInterface("h5GameObj") as LinkGameActivity.JsJavaBridge
        bridge.h5game_exit(3)
        waitUntil { kept("linkLearningHistory").any { it.get("linkId").asString == "lk-game" } }
    }

    @Test
    fun aLinkInTheGameToAnotherSiteOpensInTheBrowser() {
        val webView = openLink("lk-game", DRAW).requireViewById<WebView>(R.id.webview)
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        val page = shadowOf(webView).lastLoadedUrl
        val other = "https://other.example/news.html"
        // True means the WebView does not load the other site: its last URL stays the game page,
        // and an activity is started with the other URL as its data.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, other))
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals(other, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun answeredCallPlaysItsVideoAndTheVideoLinkUnlocksHalfway() {
        val call = openLink("lk-call", DRAW)
        forgetLastTap() // a while after the tap before: past the double-tap guard
        // Answering must start the player on the call's video and unlock lk-video.
        call.requireViewById<View>(R.id.link_call_answer).performClick() // no camera: the permission stays asked
        val callPlayer = call.requireViewById<GSYBaseVideoPlayer>(R.id.link_video_player)
        waitUntil { field(callPlayer, "mUrl") == server.baseUrl + "files/call-video.mp4" }
        waitUntil { unlocked("lk-call") != null }
        assertEquals("lk-video", unlocked("lk-call"))
        assertEquals(View.GONE, call.requireViewById<View>(R.id.link_call_answer).visibility)

        val video = openLink("lk-video", DRAW)
        val player = video.requireViewById<GSYBaseVideoPlayer>(R.id.video_player)
        waitUntil { field(player, "mUrl") == server.baseUrl + "files/colours-hd.mp4" } // the HD copy first
        (field(player, "mGSYVideoProgressListener") as GSYVideoProgressListener).onProgress(50, 0, 5000, 10000)
        waitUntil { unlocked("lk-video") != null }
        assertEquals("lk-show", unlocked("lk-video"))
    }

    @Test
    fun anUnansweredCallHangsUpAfterTenSeconds() {
        // Nine idle seconds leave the call ringing, and one more finishes it, so the hang-up comes
        // at ten seconds.
        val call = openLink("lk-call", DRAW)
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
        assertFalse(call.isFinishing)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(call.isFinishing)
    }

    /**
     * The answers posted from the given link; tests expect a single one.
     */
    private fun answers(link: String) = kept("interactiveAnswers").filter { it.get("linkId").asString == link }

    /** The link the stand-in unlocked once [link] was done. */
    private fun unlocked(link: String) =
        kept("linkUnlocks").firstOrNull { it.get("currentLinkId").asString == link }?.get("unlockedLinkId")?.asString

    /**
     * Every event shares one down time: moves are 20 ms apart and the up comes 100 ms after the
     * down. For two points, events go at time, time+20 and time+100.
     */
    private fun touch(view: View, vararg points: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, x, y, 0))
        }
        val (x, y) = points.last()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * getDeclaredField looks only at fields declared on GSYBaseVideoPlayer itself, so the name
     * must be a field of that class.
     */
    private fun field(player: GSYBaseVideoPlayer, name: String) =
        GSYBaseVideoPlayer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(player)
}
