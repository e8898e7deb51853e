package com.belteren.popfox.ai.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.home.fragment.HomeFragment
import com.belteren.popfox.ai.ui.home.fragment.HomePage1Fragment
import com.belteren.popfox.ai.ui.home.fragment.HomePage2Fragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logs in and opens MainActivity on its Home tab, as the app does after login. */
fun StandInTest.openHome(): Pair<MainActivity, HomeFragment> {
    forgetLastTap()
    logIn()
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).clearNextStartedActivities()
    MainActivity.start(app, 0)
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
}

/**
 * Turns the running [main] to tab [type] as MainActivity.start(context, type) does: MainActivity is singleTask, so
 * the Intent reaches it in onNewIntent. The app's way to the Light and Expand tabs, whose buttons a switch hides.
 */
fun openTab(main: MainActivity, type: Int) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).clearNextStartedActivities()
    MainActivity.start(app, type)
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(app).nextStartedActivity)
}

/** The discover feed ("发现好课") once its rows arrived. */
fun StandInTest.discoverFeed(home: HomeFragment): Pair<HomePage1Fragment, HomeViewModel> {
    val page1 = home.items[0] as HomePage1Fragment
    val feed = ViewModelProvider(page1)[HomeViewModel::class.java]
    waitUntil { feed.dataList.isNotEmpty() }
    return page1 to feed
}

/** The VIP feed ("VIP专享") once its rows arrived. */
fun StandInTest.vipFeed(home: HomeFragment): Pair<HomePage2Fragment, HomeViewModel> {
    home.requireView().requireViewById<ViewPager2>(R.id.view_pager).currentItem = 1
    val page2 = home.items[1] as HomePage2Fragment
    waitUntil { page2.isAdded && page2.view != null }
    val feed = ViewModelProvider(page2)[HomeViewModel::class.java]
    waitUntil { feed.vipDataList.isNotEmpty() }
    return page2 to feed
}

/** The laid-out row [at] of a feed fragment's list. */
fun StandInTest.row(page: Fragment, at: Int): View {
    val list = page.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
    list.scrollToPosition(at)
    waitUntil { list.findViewHolderForAdapterPosition(at) != null }
    return list.findViewHolderForAdapterPosition(at)!!.itemView
}

/** Taps a view whose listener ignores taps within 1.5 s of the last one (GlobalUtil.isFastDoubleClick). */
fun StandInTest.tap(view: View) {
    forgetLastTap()
    view.performClick()
}
