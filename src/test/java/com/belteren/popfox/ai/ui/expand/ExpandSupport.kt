package com.belteren.popfox.ai.ui.expand

import android.app.Activity
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.expand.fragment.ExpandCourseFragment
import com.belteren.popfox.ai.ui.home.openHome
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

/** Logs in, opens MainActivity and taps its Expand tab, as the user does; the tab once its rows arrived. */
fun StandInTest.openExpandTab(): Pair<MainActivity, RecyclerView> {
    val (main, _) = openHome()
    main.bindingLottie.bottomNavigationBar.btnExpandCoursePage.performClick()
    val tab = { main.supportFragmentManager.fragments.filterIsInstance<ExpandCourseFragment>().singleOrNull() }
    waitUntil { tab()?.view != null }
    val list = tab()!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
    waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
    return main to list
}

/** The view holder at [at] of a list, laid out. */
fun StandInTest.holder(list: RecyclerView, at: Int): RecyclerView.ViewHolder {
    list.scrollToPosition(at)
    waitUntil { list.findViewHolderForAdapterPosition(at) != null }
    return list.findViewHolderForAdapterPosition(at)!!
}

/** The screen the app started last, of [type], created from the Intent it started it with. */
fun <T : Activity> started(type: Class<T>): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(type.name, intent?.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Waits while the app's clock runs on, 100 ms a step (players, delays), until [done] holds. */
fun StandInTest.waitPlaying(seconds: Long = 20, done: () -> Boolean) =
    waitUntil(seconds) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }

/** Lets MediaPlayer "prepare" the files [names] under [dir] (web or local), each lasting [ms]. */
fun playable(dir: String, vararg names: String, ms: Int = 1000) = names.forEach {
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(dir + it), ShadowMediaPlayer.MediaInfo(ms, 0))
}

/** The user's kept items of a kind at the stand-in server. */
fun StandInTest.kept(kind: String): List<JsonObject> =
    StandInTest.server.store.kept(StandInTest.server.store.userByPhone("13800000000")!!.get("id").asString, kind).map { it.asJsonObject }
