/*
 * Exercises the portrait lesson ls-port from its link list. openList seeds both the saved link
 * list and Tool's ids from the server's lessonLinks section, then starts and builds
 * PortLinkActivity. tap scrolls to a card and clicks it. build turns the next started intent into
 * the expected activity and fails if another screen was started. Answers and unlocks are read back
 * from the kept interactiveAnswers and linkUnlocks entries. Before every test the user is logged
 * in and each prepared sound reports 1000 ms. After every test the fake microphone source is
 * cleared.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.ui.course.adapter.PortLinkCardAdapter
import com.belteren.popfox.ai.ui.course.activity.link.LEVEL
import com.belteren.popfox.ai.ui.course.activity.link.NO
import com.belteren.popfox.ai.ui.course.activity.link.logInLater
import com.belteren.popfox.ai.ui.course.activity.link.ownTheLessonsCourse
import com.belteren.popfox.ai.util.Tool
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.server.obj
import java.util.concurrent.TimeUnit
import kotlin.math.sin

/**
 * The portrait lesson's id. Together with LEVEL and NO it forms the key of the saved links.
 */
private const val PORT = "ls-port"

/** C16: the portrait lesson's links, opened from its portrait link list, answer, unlock and lead on. */
@RunWith(RobolectricTestRunner::class)
class PortLinkJobTest : StandInTest() {
    /**
     * A getter, so each use returns the application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun logInAndHearNothing() {
        logInLater()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @Test
    fun anAnsweredLinkUnlocksTheNextAndLeadsOnToIt() {
        val list = openList()
        // Waiting for the server's title also ensures the list's data has loaded before any card
        // is tapped.
        waitUntil { list.requireViewById<TextView>(R.id.link_course_title).text == "Unit 3 Pets" } // the lesson's info from the server
        // Without unlocked = true, card 1 is still locked, so the tap only toasts and starts
        // nothing.
        tap(list, 1) // still locked
        assertEquals("完成上个环节才能解锁哦！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).peekNextStartedActivity())
        tap(list, 0)
        val select = build<PortLinkImgSelectStyle1Activity>()
        forgetLastTap() // a while after the tap before: past the double-tap guard
        select.requireViewById<View>(R.id.link_view2).performClick()
        // The answer and the unlock are separate server calls, so both are awaited. Tapping
        // link_view2 records answer "1", which means the options are counted from zero.
        waitUntil { answers("lk-pselect").isNotEmpty() && unlocked("lk-pselect") != null }
        assertEquals("1", answers("lk-pselect").single().getAsJsonObject("answer").get("answer").asString)
        assertEquals("lk-paudio", unlocked("lk-pselect"))
        // The adapter's lk-paudio item is now unlocked, which shows the unlock reached the open
        // list screen and not only the server.
        assertTrue((list.requireViewById<RecyclerView>(R.id.recycler_view).adapter as PortLinkCardAdapter).currentList[1].unlocked) // the list heard of it
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // the "submitting" pause
        // After the pause, the select screen has started the jump screen, whose next button leads
        // to the newly unlocked audio select.
        val jump = build<PortJumpLinkActivity>()
        jump.requireViewById<View>(R.id.jump_link_next).performClick()
        val next = build<PortLinkAudioSelectStyle1Activity>()
        assertEquals(View.VISIBLE, next.requireViewById<View>(R.id.link_layer2).visibility)
        // the first option's sound, not downloaded, is fetched from the server and played: its speaker animates
        waitUntil { next.requireViewById<View>(R.id.link_player1).background is AnimationDrawable }
    }

    @Test
    fun theCaughtDollIsTheAnswer() {
        // unlocked = true marks every parsed link unlocked, so card 2 can be opened directly.
        tap(openList(unlocked = true), 2)
        val doll = build<PortLinkCatchDollActivity>()
        forgetLastTap() // a while after the tap before: past the double-tap guard
        doll.requireViewById<View>(R.id.link_view1).performClick() // the claw drops onto the first doll and lifts it
        val claw = doll.requireViewById<MotionLayout>(R.id.motion_layout)
        // A tiny 8x8 bitmap canvas is enough for drawing. Drawing the MotionLayout on each poll
        // moves the claw animation on until it ends in an answer.
        val screen = Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        waitUntil { claw.draw(screen); answers("lk-pdoll").isNotEmpty() } // no display here: a frame drawn each wait
        // The first doll is answer "0", again counted from zero.
        assertEquals("0", answers("lk-pdoll").single().getAsJsonObject("answer").get("answer").asString)
        waitUntil { unlocked("lk-pdoll") == "lk-pcard" }
    }

    @Test
    fun theScoredCardReadingIsSubmitted() {
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // frames counts reads of the fake microphone. The first 15 reads carry a sine wave of
        // amplitude 9000, sin(i * 0.2) per sample, and every later read is zeros, so the screen
        // hears speech followed by silence.
        var frames = 0 // the child says the word for 1.5 s, then is silent
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Fills exactly sizeInShorts samples from offsetInShorts and reports them all as read,
            // whatever isBlocking says.
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                val voiced = frames++ < 15
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (voiced) (9000 * sin(i * 0.2)).toInt().toShort() else 0
                return sizeInShorts
            }
        })
        tap(openList(unlocked = true), 3)
        // Only one tap starts the reading. No stop or confirm tap follows, so ending and
        // submitting the take are left to the screen.
        build<PortLinkCardFollowReadStyle1Activity>().requireViewById<View>(R.id.link_audio).performClick()
        // The wait gets a longer limit, because the take is recorded and scored before it is
        // submitted.
        waitUntil(20) { answers("lk-pcard").isNotEmpty() && unlocked("lk-pcard") != null }
        assertTrue(answers("lk-pcard").single().getAsJsonObject("answer").get("score").asDouble > 0)
        assertEquals("lk-ptele", unlocked("lk-pcard"))
    }

    /**
     * Runs after every test, so the source set in the reading test cannot feed another test's
     * recorder.
     */
    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    @Test
    fun theTeleprompterShowsItsTextButRecordsNothingWithoutTheCamera() {
        tap(openList(unlocked = true), 4)
        val prompter = build<PortLinkTeleprompterActivity>()
        // shown collects the text of every TextView in the window, so the prompter's line is found
        // wherever it sits in the hierarchy.
        waitUntil { "I have a cat." in shown(prompter.window.decorView) }
        // This test grants no permissions at all, so the camera is not allowed.
        prompter.requireViewById<View>(R.id.link_record).performClick() // the camera is not allowed: asked for again
        assertEquals(View.VISIBLE, prompter.requireViewById<View>(R.id.link_show_back).visibility) // not recording
        assertTrue(answers("lk-ptele").isEmpty())
    }

    /**
     * A depth-first walk: a TextView gives its text, a ViewGroup gives its children's texts in
     * order, and any other view gives nothing.
     */
    private fun shown(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the portrait lesson's link list as the portrait download screen does once it is downloaded. */
    private fun openList(unlocked: Boolean = false): PortLinkActivity {
        // The links are kept both as saved JSON under lesson + level + number and as the parsed
        // Tool.links. unlocked = true changes only the parsed copy, so the saved JSON keeps the
        // server's lock state. The Tool ids are set before start() so the list screen reads them.
        ownTheLessonsCourse()
        val json = server.store.section("lessonLinks").obj(PORT).toString()
        Tool.putLinks(PORT + LEVEL + NO, json)
        Tool.links = Gson().fromJson(json, LinksModel::class.java).apply { if (unlocked) links.forEach { it.unlocked = true } }
        Tool.lessonId = PORT
        Tool.levelId = LEVEL
        Tool.noId = NO
        PortLinkActivity.start(app, "Unit 3", PORT, LEVEL, NO)
        return build()
    }

    private fun tap(list: PortLinkActivity, position: Int) {
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        // A card off the screen has no view holder, so the list is scrolled and then polled until
        // the holder at that position is bound.
        rows.scrollToPosition(position)
        waitUntil { rows.findViewHolderForAdapterPosition(position) != null }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(R.id.port_link_card_view).performClick()
    }

    private fun answers(link: String) = kept("interactiveAnswers").filter { it.get("linkId").asString == link }

    /**
     * Returns null until the link's unlock has been kept, and otherwise the id of the link it
     * unlocked.
     */
    private fun unlocked(link: String) =
        kept("linkUnlocks").firstOrNull { it.get("currentLinkId").asString == link }?.get("unlockedLinkId")?.asString

    /**
     * Consumes the next started intent and fails at once if it names an activity other than T.
     * setup() then creates, starts and resumes T from that intent.
     */
    private inline fun <reified T : Activity> build(): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun aLinkFinishedFromTheListStaysFinishedInTheSavedList() {
        val list = openList(unlocked = true)
        tap(list, 0)
        forgetLastTap()
        build<PortLinkImgSelectStyle1Activity>().requireViewById<View>(R.id.link_view2).performClick()
        waitUntil { unlocked("lk-pselect") != null }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // the "submitting" pause, then on to the next link
        // Drops the jump screen's start, left over from the pause, so build() below gets the
        // intent of the card tapped next.
        shadowOf(app).clearNextStartedActivities()
        forgetLastTap()
        tap(list, 1) // back in the list, the next link
        val audio = build<PortLinkAudioSelectStyle1Activity>()
        forgetLastTap()
        // link_state1 answers the audio select. The saved JSON is then re-read until its second
        // link, lk-paudio, is marked completed.
        audio.requireViewById<View>(R.id.link_state1).performClick()
        waitUntil { unlocked("lk-paudio") != null }
        waitUntil { Gson().fromJson(Tool.getLinks(PORT + LEVEL + NO), LinksModel::class.java).links[1].completed }
    }
}
