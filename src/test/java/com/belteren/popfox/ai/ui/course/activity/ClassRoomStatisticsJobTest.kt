package com.belteren.popfox.ai.ui.course.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.ui.course.activity.link.tapLink
import com.belteren.popfox.ai.ui.course.openSc1Lesson
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassRoomStatisticsJobTest : StandInTest() {

    /** C17: a statistics link (type "3") shows the lesson's counts, the child's answers and the teacher's review; hearing the review marks it read. */
    @Test
    fun statisticsAndTeacherReview() {
        // Lesson ls1 of sc1's level lv1 from the lesson list; its main video and review done, as their screens
        // report, open its statistics link lk3.
        val links = openSc1Lesson(1)
        (0..1).forEach { EventBus.getDefault().post(DataEvent(4000, it)) }
        val screen = links.tapLink("lk3") as ClassRoomStatisticsActivity
        val count = screen.findViewById<TextView>(R.id.classroom_statistics_count1)!!
        waitUntil { count.text.toString() == "12" }
        // the class check-in is offered only to a participant, which the child is not
        assertEquals(View.GONE, screen.findViewById<View>(R.id.class_clocked_in)!!.visibility)
        val left = screen.findViewById<RecyclerView>(R.id.classroom_statistics_left_recyclerview)!!
        val right = screen.findViewById<RecyclerView>(R.id.classroom_statistics_right_recyclerview)!!
        // The answer and a closing space; the review card, the text review and a closing space.
        assertEquals(2, left.adapter!!.itemCount)
        assertEquals(3, right.adapter!!.itemCount)

        @Suppress("UNCHECKED_CAST")
        val adapter = right.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val review = adapter.createViewHolder(right, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        review.itemView.findViewById<View>(R.id.item_teacher_audio_bg)!!.performClick()
        val user = server.store.users.values.last().get("id").asString
        waitUntil { server.store.kept(user, "reviewReads").size() == 1 }
    }
}
