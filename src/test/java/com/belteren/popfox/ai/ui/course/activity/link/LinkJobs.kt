package com.belteren.popfox.ai.ui.course.activity.link

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.ui.course.activity.LinkActivity
import com.belteren.popfox.ai.util.Tool
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.obj

const val LESSON = "ls-links"
const val LEVEL = "lv-links"
const val NO = "no-links"

/** The seed course whose level holds the lessons of "lessonLinks" (seed-course.json). */
const val COURSE = "sc-links"

/** A downloaded lesson is one of a course the user owns (a purchase never completes here). */
fun ownTheLessonsCourse() {
    StandInTest.server.store.userByPhone("13800000000")!!.getAsJsonArray("_courses").add(COURSE)
}

/**
 * Opens the lesson's link list as the lesson list does once the lesson is downloaded (the links
 * saved and set in Tool, its course owned), taps the link [linkId] and builds the screen it starts;
 * [lesson] is a key of the seed's "lessonLinks", of the level [level] (by default the level of
 * [COURSE]) and its term [no].
 */
fun StandInTest.openLink(linkId: String, lesson: String = LESSON, level: String = LEVEL, no: String = NO): Activity {
    if (level == LEVEL) ownTheLessonsCourse()
    val app = RuntimeEnvironment.getApplication()
    val json = StandInTest.server.store.section("lessonLinks").obj(lesson).toString()
    Tool.putLinks(lesson + level + no, json)
    Tool.links = Gson().fromJson(json, LinksModel::class.java).apply {
        links.forEach { it.unlocked = true } // unlocked as the lesson's earlier links were done
    }
    Tool.lessonId = lesson
    Tool.levelId = level
    Tool.noId = no
    LinkActivity.start(app, "Unit 1", lesson, level, no)
    return Robolectric.buildActivity(LinkActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().tapLink(linkId)
}

/** Taps the link [linkId] in this link list as the child does and builds the screen it starts. */
fun LinkActivity.tapLink(linkId: String): Activity {
    val recycler = requireViewById<RecyclerView>(R.id.link_recyclerview)
    val position = Tool.links!!.links.indexOfFirst { it.id == linkId } + 1 // after the list's head row
    @Suppress("UNCHECKED_CAST")
    val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val row = adapter.onCreateViewHolder(recycler, adapter.getItemViewType(position))
    adapter.onBindViewHolder(row, position)
    row.itemView.performClick()
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

/** Logs in afresh, with no tap just behind (the app's tap guard, GlobalUtil.isFastDoubleClick). */
fun StandInTest.logInLater() {
    forgetLastTap()
    logIn()
}

