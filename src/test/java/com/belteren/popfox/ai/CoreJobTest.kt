/*
 * Checks that a rejected token logs the user out. After a real login through the app, the test
 * server forgets the token, so MainActivity's requests are refused; the test then waits until the
 * login state, phone and profile flag are cleared and MainActivity is started again with type 0.
 */
package com.belteren.popfox.ai

import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.util.Tool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The forced logout on error 10006. */
@RunWith(RobolectricTestRunner::class)
class CoreJobTest : StandInTest() {
    /**
     * Stored settings and caches are reset before each test, so an earlier login cannot leak in.
     */
    @Before
    fun fresh() = freshInstall()

    /**
     * The reset runs again afterwards, so this test's logged-out state does not reach the next
     * test.
     */
    @After
    fun clean() = freshInstall()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun tokenRejectedWith10006LogsOut() {
        logIn()
        // Removing the token on the server makes the app's next authorised request fail with the
        // error that forces logout.
        server.store.dropToken(Tool.getToken()!!)
        // The activities started while logging in are discarded, so the next one seen is the
        // restart after logout.
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The logout happens after a network round trip, so the test waits for it while the main
        // looper runs.
        waitUntil { !Tool.isLogin() }
        assertNull(Tool.getPhone())
        assertFalse(Tool.isImproveUserInfo())
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Takes the activity the app started after logging out.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // -1 is the default, so reading 0 proves the extra was set to 0 rather than left missing.
        assertEquals(0, restart.getIntExtra(MainActivity.EXTRA_TYPE, -1))
    }
}
