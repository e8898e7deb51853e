/*
 * Drives a light course's practice page and the homework screen through Robolectric, picking
 * options in nested recycler lists and checking the answers the server store keeps on the seeded
 * user under "_practiceAnswers". The helpers build on each other: option finds an option row
 * inside a question row through rowOf, pick taps that option's clickable area, and mark reads
 * which drawable resource the answer-state icon came from. Each practice test picks options,
 * unpacks the resource packs before tapping submit, waits for the "LottieDialog" animation to
 * appear and then close, and only then checks the stored answers. The @Before step clears stored
 * answers, so every wait on them can only pass after the current test's submit.
 */
package com.belteren.popfox.ai.ui.light

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.expand.waitPlaying
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.ui.light.activity.HomeWorkActivity
import com.belteren.popfox.ai.ui.light.fragment.LightCoursePracticeFragment
import com.belteren.popfox.ai.ui.unzipResourceTask
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** L3: practice questions (in the course detail and on HomeWorkActivity): answers go to the server, right and wrong are shown. */
@RunWith(RobolectricTestRunner::class)
class LightPracticeJobTest : StandInTest() {

    /**
     * Looked up again on every access, so it always reflects the store's current object; `!!`
     * fails the test if the seeded phone has no user.
     */
    private val user get() = server.store.userByPhone("13800000000")!!
    /**
     * Null until a submit stores answers; otherwise maps question keys such as "q1" to the picked
     * option's index.
     */
    private val answers: JsonObject? get() = user.getAsJsonObject("_practiceAnswers")

    @Before
    fun noAnswersYet() {
        // With the key gone, answers reads null, so a wait such as answers?.size() == 2 cannot
        // pass on answers left by an earlier test.
        user.remove("_practiceAnswers")
        // Gives every data source a default MediaInfo, so the shadow player can take the sounds
        // the pages play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the pages play sounds
    }

    /**
     * Takes row q of the outer list, then row o of that row's inner options list; both lookups go
     * through rowOf, so each waits until its row is laid out and scrolled into view.
     */
    private fun StandInTest.option(list: () -> RecyclerView?, q: Int, o: Int) =
        rowOf({ rowOf(list, q).findViewById<RecyclerView>(R.id.item_work_recyclerview) }, o)

    /**
     * Taps the option's answer container inside the row rather than the row itself.
     */
    private fun StandInTest.pick(list: () -> RecyclerView?, q: Int, o: Int) =
        tap(option(list, q, o).requireViewById<View>(R.id.item_work_answer_options_ll))

    /**
     * Yields the resource id the state icon's drawable was created from, or null while the icon
     * has no drawable; tests compare it with the success and failed icons.
     */
    private fun StandInTest.mark(list: () -> RecyclerView?, q: Int, o: Int) =
        option(list, q, o).requireViewById<ImageView>(R.id.item_work_answer_state).drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun practiceOfThePlayingLessonSubmitsAnswersAndMarksRightAndWrong() {
        // openLightDetail returns only after the detail has its lessons and three pages.
        val detail = openLightDetail("lc2", "英语儿歌跟唱")
        // Index 2 of the view pager is the practice page, which matches detailViewModel.items[2].
        detail.binding.viewPager.currentItem = 2
        // Kept as lambdas because the fragment and its view may only exist after the pager lays
        // the page out.
        val page = { detail.detailViewModel.items[2] as LightCoursePracticeFragment }
        val questions = { page().view?.findViewById<RecyclerView>(R.id.recycler_view) }

        pick(questions, 0, 1) // wrong: B.moon
        pick(questions, 1, 1) // right: B.are
        runBlocking { unzipResourceTask() } // the app's resource packs, unpacked as SplashActivity does at the start
        tap(page().requireView().requireViewById<View>(R.id.fragment_course_practice_submit))
        // the submit's animation plays, then closes
        val anim = { page().parentFragmentManager.findFragmentByTag("LottieDialog") }
        // Waiting for it to appear first matters: a wait for null alone would pass before the
        // dialog was ever shown.
        waitUntil { anim() != null }
        waitPlaying { anim() == null }
        // Two keys mean both picked questions were sent.
        waitUntil { answers?.size() == 2 }
        // The stored value is the picked option's index: pick(questions, 0, 1) stores 1 under
        // "q1".
        assertEquals(1, answers!!.get("q1").asInt)
        assertEquals(1, answers!!.get("q2").asInt)

        // After the submit, the wrong pick shows the failed icon and the unpicked right option of
        // the same question (index 0) shows success, so a wrong answer also reveals the right one.
        waitUntil { mark(questions, 0, 1) == R.drawable.ic_answer_failed }
        assertEquals(R.drawable.ic_answer_success, mark(questions, 0, 0))
        assertEquals(R.drawable.ic_answer_success, mark(questions, 1, 1))
    }

    @Test
    fun practiceTriedAgainSubmitsOnlyTheNewAnswers() {
        val detail = openLightDetail("lc2", "英语儿歌跟唱")
        detail.binding.viewPager.currentItem = 2
        val page = { detail.detailViewModel.items[2] as LightCoursePracticeFragment }
        val questions = { page().view?.findViewById<RecyclerView>(R.id.recycler_view) }
        val anim = { page().parentFragmentManager.findFragmentByTag("LottieDialog") }
        runBlocking { unzipResourceTask() }

        pick(questions, 0, 1)
        pick(questions, 1, 1)
        tap(page().requireView().requireViewById<View>(R.id.fragment_course_practice_submit))
        waitUntil { anim() != null }
        waitPlaying { anim() == null }
        waitUntil { answers?.size() == 2 }

        // Clearing the stored answers here means the next wait sees only what the second submit
        // sends.
        user.remove("_practiceAnswers") // what the second submit sends, alone
        // "Again" reopens the questions for picking without leaving the page.
        tap(page().requireView().requireViewById<View>(R.id.fragment_course_practice_again))
        pick(questions, 0, 0)
        tap(page().requireView().requireViewById<View>(R.id.fragment_course_practice_submit))
        waitUntil { anim() != null }
        waitPlaying { anim() == null }
        waitUntil { answers != null }
        // Only q1 was picked anew, so q2 is absent from the second submit.
        assertEquals(setOf("q1"), answers!!.keySet())
        assertEquals(0, answers!!.get("q1").asInt)
    }

    @Test
    fun homeWorkWantsEveryAnswerAndReopensWithTheSubmittedOnes() {
        // Nothing in the app starts it now: started from the course's screen with its companion.
        val detail = openLightDetail("lc2", "英语儿歌跟唱")
        // The last argument false opens the screen for answering; the second start below passes
        // true to open it for viewing the submitted answers.
        HomeWorkActivity.start(detail, "lc2", "lt1", "英语儿歌跟唱", false)
        // Builds the activity from the intent that start recorded on the shadow of the detail
        // activity.
        val work = Robolectric.buildActivity(HomeWorkActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val list = { work.findViewById<RecyclerView>(R.id.work_recyclerview) }
        val submit = work.requireViewById<View>(R.id.submit_answer)

        pick(list, 0, 0) // right: A.star
        tap(submit)
        // With the second question unanswered, submit only shows a toast and nothing reaches the
        // server, so answers stays null.
        assertEquals("请先选择答案，再提交~", ShadowToast.getTextOfLatestToast())
        assertNull(answers)
        pick(list, 1, 0) // wrong: A.is
        tap(submit)
        // A successful submit also hides the submit button.
        waitUntil { answers?.size() == 2 && submit.visibility == View.GONE }
        // Both questions were answered with option index 0, one right and one wrong, so both store
        // 0.
        assertEquals(0, answers!!.get("q1").asInt)
        assertEquals(0, answers!!.get("q2").asInt)

        // Opened again to see the answers: the server's, each marked right or wrong.
        HomeWorkActivity.start(detail, "lc2", "lt1", "英语儿歌跟唱", true)
        val seen = Robolectric.buildActivity(HomeWorkActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val again = { seen.findViewById<RecyclerView>(R.id.work_recyclerview) }
        assertEquals(View.GONE, seen.requireViewById<View>(R.id.submit_answer).visibility)
        // The answers now come from the server: question 1's picked option 0 is marked failed and
        // its right option 1 success, while question 0's right pick is marked success.
        waitUntil { mark(again, 1, 0) == R.drawable.ic_answer_failed }
        assertEquals(R.drawable.ic_answer_success, mark(again, 1, 1))
        assertEquals(R.drawable.ic_answer_success, mark(again, 0, 0))
    }

    @Test
    fun homeWorkTurnedAroundKeepsEachQuestionOnceAndSubmits() {
        val detail = openLightDetail("lc2", "英语儿歌跟唱")
        HomeWorkActivity.start(detail, "lc2", "lt1", "英语儿歌跟唱", false)
        // The controller is kept so the activity can be recreated below.
        val screen = Robolectric.buildActivity(HomeWorkActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        // Waiting for both questions before recreating is what lets the check at the end show that
        // the loaded questions were neither lost nor added twice.
        waitUntil { screen.get().findViewById<RecyclerView>(R.id.work_recyclerview)?.adapter?.itemCount == 2 }
        // Turning the device makes the screen anew; its questions stay with it.
        screen.recreate()
        // After recreate, get() returns the new activity instance, so it is taken only now.
        val work = screen.get()
        val list = { work.findViewById<RecyclerView>(R.id.work_recyclerview) }

        pick(list, 0, 0)
        pick(list, 1, 0)
        tap(work.requireViewById(R.id.submit_answer))
        waitUntil { answers?.size() == 2 }
        // Still two rows: the recreated screen holds each question once.
        assertEquals(2, list()!!.adapter!!.itemCount)
    }
}
