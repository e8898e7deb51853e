/*
 * Opens web screens through PopfoxClickListener.adJumpActivity jump codes and follows each to the
 * activity it launches; started takes the next recorded intent, checks its class and builds it.
 * The tests then check the URL loaded on Robolectric's WebView shadow, the token added for a
 * logged-in user, the "pop" JavaScript bridge, and which links the page's WebViewClient sends to
 * the browser.
 */
package com.belteren.popfox.ai.ui.common.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.mine.activity.SettingActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** S10: web pages opened by the app's jump codes, with the token and the "pop" bridge. */
@RunWith(RobolectricTestRunner::class)
class WebJobTest : StandInTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The next recorded start is taken off the queue, so each call consumes one launch, and the
     * call fails if that launch is of another class.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun webOf(activity: Activity) = shadowOf(activity.findViewById<WebView>(R.id.webview)!!)

    @Test
    fun commonPageGetsTheUsersTokenAndItsBridgeOpensAnAppScreen() {
        logIn()
        val page = "${server.baseUrl}pages/task.html"
        // Jump code "14" opens CommonWebViewActivity with the page URL.
        PopfoxClickListener.adJumpActivity("14", page)
        val screen = started(CommonWebViewActivity::class.java)
        val web = webOf(screen)
        // The URL may be loaded after the screen starts, so the test waits for it instead of
        // reading it at once.
        waitUntil { web.lastLoadedUrl?.startsWith(page) == true }
        // The page takes the rest of the screen below its title bar (Robolectric's WebView takes no frame itself).
        assertEquals(1f, (screen.findViewById<WebView>(R.id.webview)!!.layoutParams as LinearLayout.LayoutParams).weight)
        assertFalse(screen.findViewById<ProgressBar>(R.id.progress_bar)!!.isIndeterminate)
        // The page's token query parameter must resolve on the server to the user that logIn
        // signed in.
        val token = Uri.parse(web.lastLoadedUrl).getQueryParameter("token")!!
        assertEquals(server.store.userByPhone("13800000000"), server.store.userByToken(token))

        val bridge = web.getJavascriptInterface("pop")
        // The bridge is called as the page would call it, with JSON type 10, and the next screen
        // launched must be SettingActivity.
        bridge.javaClass.getMethod("openAppPage", String::class.java).invoke(bridge, """{"type":10}""")
        ShadowLooper.idleMainLooper()
        started(SettingActivity::class.java)
    }

    /** A link on the page to another site opens in the browser; a link to the app's own pages stays in the page. */
    @Test
    fun aLinkToAnotherSiteOpensInTheBrowser() {
        logIn()
        val page = "${server.baseUrl}pages/task.html"
        PopfoxClickListener.adJumpActivity("14", page)
        val webView = started(CommonWebViewActivity::class.java).findViewById<WebView>(R.id.webview)!!
        val web = shadowOf(webView)
        waitUntil { web.lastLoadedUrl?.startsWith(page) == true }
        val other = "https://other.example/news.html"
        // A true result means the client handled the link itself: the WebView stays on the task
        // page and a VIEW intent for the other site is recorded.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, other))
        assertTrue(web.lastLoadedUrl!!.startsWith(page))
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(other, browser.dataString)
        val own = "${server.baseUrl}pages/badges.html"
        // For the server's own page the client also returns true, but it loads the page in the
        // same WebView.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, own))
        assertEquals(own, web.lastLoadedUrl)
    }

    /** On a plain page too, a link to another site opens in the browser and the page stays. */
    @Test
    fun aLinkOnAPlainPageToAnotherSiteOpensInTheBrowser() {
        val page = "${server.baseUrl}pages/vip.html"
        // Jump code "8" with a title opens the plain WebViewActivity.
        PopfoxClickListener.adJumpActivity("8", page, "会员专享")
        val webView = started(WebViewActivity::class.java).findViewById<WebView>(R.id.webview)!!
        val other = "https://other.example/news.html"
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, other))
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals(other, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun plainAndLandscapePagesLoadTheirUrl() {
        val page = "${server.baseUrl}pages/vip.html"
        PopfoxClickListener.adJumpActivity("8", page, "会员专享")
        val plain = started(WebViewActivity::class.java)
        assertEquals(page, webOf(plain).lastLoadedUrl)
        assertFalse(plain.findViewById<ProgressBar>(R.id.progress_bar)!!.isIndeterminate)
        // The landscape screen is started directly through its start helper rather than by a jump
        // code.
        LandWebViewActivity.start(app, page, "儿歌")
        assertEquals(page, webOf(started(LandWebViewActivity::class.java)).lastLoadedUrl)
    }
}
