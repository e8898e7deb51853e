package com.belteren.popfox.ai.ui.course.activity

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.ui.course.activity.link.tapLink
import com.belteren.popfox.ai.ui.course.openSc1Lesson
import com.belteren.popfox.ai.ui.home.activity.ClockInCalendarActivity
import java.time.Duration
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.server.obj

@RunWith(RobolectricTestRunner::class)
class ClassRoomStatisticsJobTest : StandInTest() {

    /**
     * C17: a statistics link (type "3") shows the lesson's counts, the child's answers and the teacher's review; hearing the review marks it read.
     * The lesson is in the level's complete-lesson check-in, so the check-in dialog offers its award, once.
     * sc1 has cash back: its owner clocks the lesson in, and the level's check-in record (H7) shows today clocked in.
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
        // the class clock-in is offered to the owner; a tap clocks the lesson in once, under the level's key "n1_lv1"
        val clockIn = screen.findViewById<ImageView>(R.id.class_clocked_in)!!
        assertEquals(View.VISIBLE, clockIn.visibility)
        clockIn.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "打卡成功" }
        assertEquals(R.drawable.ic_class_clocked_in, shadowOf(clockIn.drawable).createdFromResId)
        assertEquals(listOf("n1_lv1/ls1"), kept("clockIns").map { "${it.get("courseId").asString}/${it.get("lessonId").asString}" })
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

        // The level opened with its cash back, as its course card gives it: its check-in record entry opens the
        // calendar of the same key, with the cash back and today clocked in.
        val app = RuntimeEnvironment.getApplication()
        SystemCourseActivity.start(app, "泡泡狐英语启蒙 S1", "lv1", "Level 1", "n1", "1", true, "1", false)
        Robolectric.buildActivity(SystemCourseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            .requireViewById<View>(R.id.system_course_check_in_record).performClick()
        val calendar = Robolectric.buildActivity(ClockInCalendarActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { calendar.requireViewById<TextView>(R.id.calendar_btn_price).text.toString() == "199" }
        val days = calendar.requireViewById<RecyclerView>(R.id.recycler_view)
        val today = 7 + LocalDate.now().withDayOfMonth(1).dayOfWeek.value % 7 + LocalDate.now().dayOfMonth - 1
        waitUntil { (days.adapter?.itemCount ?: 0) > today }
        @Suppress("UNCHECKED_CAST")
        val dayAdapter = days.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val cell = dayAdapter.createViewHolder(days, 0).also { dayAdapter.bindViewHolder(it, today) }.itemView
        assertEquals(Color.parseColor("#1EC859"), cell.findViewById<TextView>(R.id.item_calendar_tv)!!.currentTextColor)
    }

    /** An answer heard while the teacher's spoken reviews play one after another ends there: no review follows it. */
    @Test
    fun anAnswerHeardAmidTheReviewsStartsNoReviewWhenItEnds() {
        val spoken = server.store.list("classroomStatistics")[0].asJsonObject.obj("reviews").getAsJsonArray("voiceReviewList")
        spoken.add("${server.store.baseUrl}files/review2.mp3") // a second spoken review, after the first
        try {
            val links = openSc1Lesson(1)
            (0..1).forEach { EventBus.getDefault().post(DataEvent(4000, it)) }
            val screen = links.tapLink("lk3") as ClassRoomStatisticsActivity
            val left = screen.findViewById<RecyclerView>(R.id.classroom_statistics_left_recyclerview)!!
            val right = screen.findViewById<RecyclerView>(R.id.classroom_statistics_right_recyclerview)!!
            waitUntil { right.adapter?.itemCount == 4 } // the review card, the second spoken review, the text, a space
            row(right, 0).findViewById<View>(R.id.item_teacher_audio_bg)!!.performClick()
            row(left, 0).findViewById<View>(R.id.item_audio_ll)!!.performClick()
            fun icon(row: View, id: Int) = shadowOf(row.findViewById<View>(id)!!.background).createdFromResId
            waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); icon(row(left, 0), R.id.item_audio_image) == R.drawable.ic_audio3 }
            assertEquals(R.drawable.ic_audio3, icon(row(right, 1), R.id.item_teacher_audio))
        } finally {
            spoken.remove(1)
        }
    }

    /** Row [position] of [list], bound as the list shows it. */
    private fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }
}
