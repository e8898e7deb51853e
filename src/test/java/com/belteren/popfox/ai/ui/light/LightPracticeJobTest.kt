package com.belteren.popfox.ai.ui.light

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.ui.light.fragment.LightCoursePracticeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** L3: the practice questions of the lesson being played: answers go to the server, right and wrong are shown. */
@RunWith(RobolectricTestRunner::class)
class LightPracticeJobTest : StandInTest() {

    @Before
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the page plays its prompt

    @Test
    fun practiceOfThePlayingLessonSubmitsAnswersAndMarksRightAndWrong() {
        val detail = openLightDetail("lc2", "英语儿歌跟唱")
        detail.binding.viewPager.currentItem = 2
        val page = { detail.detailViewModel.items[2] as LightCoursePracticeFragment }
        val questions = { page().view?.findViewById<RecyclerView>(R.id.recycler_view) }
        fun option(q: Int, o: Int) = rowOf({ rowOf(questions, q).findViewById<RecyclerView>(R.id.item_work_recyclerview) }, o)

        tap(option(0, 1).requireViewById<View>(R.id.item_work_answer_options_ll)) // wrong: B.moon
        tap(option(1, 1).requireViewById<View>(R.id.item_work_answer_options_ll)) // right: B.are
        tap(page().requireView().requireViewById<View>(R.id.fragment_course_practice_submit))
        val kept = server.store.userByPhone("13800000000")!!
        waitUntil { kept.getAsJsonObject("_practiceAnswers")?.size() == 2 }
        assertEquals(1, kept.getAsJsonObject("_practiceAnswers").get("q1").asInt)
        assertEquals(1, kept.getAsJsonObject("_practiceAnswers").get("q2").asInt)

        fun mark(q: Int, o: Int) = option(q, o).requireViewById<ImageView>(R.id.item_work_answer_state).drawable?.let { shadowOf(it).createdFromResId }
        waitUntil { mark(0, 1) == R.drawable.ic_answer_failed }
        assertEquals(R.drawable.ic_answer_success, mark(0, 0))
        assertEquals(R.drawable.ic_answer_success, mark(1, 1))
    }
}
