package com.belteren.popfox.ai.ui.course.activity

import android.webkit.WebView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkImgSelectStyle1Activity
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BubbleHutJobTest : StandInTest() {

    /** C21: the bubble hut page opens with a temporary token; its JS bridge's startTaskList fetches the day's task files and list. */
    @Test
    fun bridgeStartsTheTaskList() {
        val app = RuntimeEnvironment.getApplication()
        val page = server.baseUrl + "bubble-hut/index.html"
        val web = shadowOf(openHut(page))
        waitUntil { web.lastLoadedUrl?.startsWith("$page?token=${Tool.getToken()}&v=") == true }

        // The page calls pop.startTaskList(jigsawPuzzleId).
        val bridge = web.getJavascriptInterface("pop")
        bridge.javaClass.getMethod("startTaskList", String::class.java).invoke(bridge, "puzzle1")
        waitUntil { Tool.tasks?.size == 2 }
        assertEquals(listOf(true, false), Tool.tasks!!.map { it.unlocked })
        assertTrue(Tool.tasks!!.none { it.completed })

        // The task list's first (unlocked) task, an image-select task, opens its task screen.
        val task = Tool.tasks!![0]
        Tool.question = task.contents[0].question
        PopfoxClickListener.taskLinkJumpActivity(task.reward, "puzzle1", task.id)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TaskLinkImgSelectStyle1Activity::class.java.name, started.component?.className)
        assertEquals("puzzle1", started.getStringExtra(TaskLinkImgSelectStyle1Activity.EXTRA_JIGSAW_PUZZLE_ID))
        assertEquals("task1", started.getStringExtra(TaskLinkImgSelectStyle1Activity.EXTRA_TASK_ID))
    }

    /** A link on the hut page to another site opens in the browser and the hut page stays. */
    @Test
    fun aLinkToAnotherSiteOpensInTheBrowser() {
        val app = RuntimeEnvironment.getApplication()
        val page = server.baseUrl + "bubble-hut/index.html"
        val webView = openHut(page)
        waitUntil { shadowOf(webView).lastLoadedUrl?.startsWith(page) == true }
        val other = "https://other.example/news.html"
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, other))
        assertTrue(shadowOf(webView).lastLoadedUrl!!.startsWith(page))
        assertEquals(other, shadowOf(app).nextStartedActivity.dataString)
    }

    /** Logs in and opens the bubble hut on [page] as the app starts it; its WebView. */
    private fun openHut(page: String): WebView {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        BubbleHutWebViewActivity.start(app, page)
        return Robolectric.buildActivity(BubbleHutWebViewActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get().findViewById(R.id.webview)!!
    }
}
