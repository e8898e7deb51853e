package com.belteren.popfox.ai.ui.course.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.util.Tool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClassRoomStatisticsJobTest : StandInTest() {

    /** C17: a statistics link (type "3") shows the lesson's counts, the child's answers and the teacher's review; hearing the review marks it read. */
    @Test
    fun statisticsAndTeacherReview() {
        logIn()
        // Lesson ls1 of sc1's level lv1 (term n1), as SystemCourseActivity keeps it on the lesson's tap; its link
        // lk3 (type "3") opens this screen from LinkActivity.
        Tool.levelId = "lv1"; Tool.noId = "n1"; Tool.lessonId = "ls1"
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ClassRoomStatisticsActivity::class.java,
            Intent(app, ClassRoomStatisticsActivity::class.java)).setup().get()
        val count = screen.findViewById<TextView>(R.id.classroom_statistics_count1)!!
        waitUntil { count.text.toString() == "12" }
        val left = screen.findViewById<RecyclerView>(R.id.classroom_statistics_left_recyclerview)!!
        val right = screen.findViewById<RecyclerView>(R.id.classroom_statistics_right_recyclerview)!!
        // The answer and a closing space; the review card, the text review and a closing space.
        assertEquals(2, left.adapter!!.itemCount)
        assertEquals(3, right.adapter!!.itemCount)

        @Suppress("UNCHECKED_CAST")
        val adapter = right.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val review = adapter.createViewHolder(right, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        review.itemView.findViewById<android.view.View>(R.id.item_teacher_audio_bg)!!.performClick()
        val user = server.store.users.values.last().get("id").asString
        waitUntil { server.store.kept(user, "reviewReads").size() == 1 }
    }
}
