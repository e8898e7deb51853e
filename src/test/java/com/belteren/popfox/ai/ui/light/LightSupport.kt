package com.belteren.popfox.ai.ui.light

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.google.gson.JsonArray
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.common.dialog.UnlockDialog
import com.belteren.popfox.ai.ui.course.logInOwning
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logs in (owning [owned]) and opens a light course's detail as an ad of type "3" (轻课程详情) does. */
fun StandInTest.openLightDetail(courseId: String, name: String, vararg owned: String): LightCourseDetailActivity {
    StandInTest.server.store.userByPhone("13800000000")!!.add("_courses", JsonArray()) // owns [owned] only
    logInOwning(*owned)
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).clearNextStartedActivities()
    PopfoxClickListener.adJumpActivity("3", courseId, name)
    val detail = Robolectric.buildActivity(LightCourseDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    waitUntil { detail.detailViewModel.lessons.isNotEmpty() && detail.detailViewModel.items.size == 3 }
    return detail
}

/** The laid-out row [at] of [list], scrolled into view (the view pager's pages are laid out by the main looper). */
fun StandInTest.rowOf(list: () -> RecyclerView?, at: Int): View {
    waitUntil { list()?.apply { scrollToPosition(at) }?.findViewHolderForAdapterPosition(at) != null }
    return list()!!.findViewHolderForAdapterPosition(at)!!.itemView
}

/** Passes the parent check of the UnlockDialog the screen shows by typing the sum it asks for. */
fun StandInTest.passParentCheck(screen: FragmentActivity) {
    waitUntil { screen.supportFragmentManager.fragments.any { it is UnlockDialog && it.view != null } }
    val gate = screen.supportFragmentManager.fragments.first { it is UnlockDialog }.requireView()
    val sum = gate.requireViewById<TextView>(R.id.dialog_unlock_num1).text.toString().toInt() +
        gate.requireViewById<TextView>(R.id.dialog_unlock_num2).text.toString().toInt()
    val keys = listOf(R.id.number, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
        R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9)
    sum.toString().forEach { gate.requireViewById<View>(keys[it - '0']).performClick() }
}
