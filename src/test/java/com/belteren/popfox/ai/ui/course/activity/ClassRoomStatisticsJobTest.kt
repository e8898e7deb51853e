package com.belteren.popfox.ai.ui.course.activity

import android.os.Looper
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ClassRoomStatisticsJobTest : StandInTest() {

    /**
     * C17: a statistics link (type "3") shows the lesson's counts, the child's answers and the teacher's review; hearing the review marks it read.
     * The lesson is in the level's complete-lesson check-in, so the check-in dialog offers its award, once.
     */
    @Test
    fun statisticsAndTeacherReview() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // the dialog's check-in sound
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

        // The dialog shows the module the screen hands it (the lesson's name) with the lesson's item; claimed there,
        // the statistics opened again ask for no check-in.
        waitUntil { screen.supportFragmentManager.findFragmentByTag("studyPlanCheckInDialog") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("studyPlanCheckInDialog")!!
        val items = dialog.requireView().findViewById<RecyclerView>(R.id.study_recycler_view)!!
        waitUntil { items.adapter?.itemCount == 1 }
        @Suppress("UNCHECKED_CAST")
        val itemAdapter = items.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        itemAdapter.createViewHolder(items, 0).also { itemAdapter.bindViewHolder(it, 0) }.itemView.performClick()
        waitUntil { server.store.kept(user, "checkInAwards").size() == 1 }
        forgetLastTap()
        val again = links.tapLink("lk3") as ClassRoomStatisticsActivity
        waitUntil { again.findViewById<TextView>(R.id.classroom_statistics_count1)!!.text.toString() == "12" }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(again.supportFragmentManager.findFragmentByTag("studyPlanCheckInDialog"))
    }
}
