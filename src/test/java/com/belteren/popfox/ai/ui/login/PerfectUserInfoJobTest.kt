/*
 * Leads a newly logged-in account from SplashActivity to PerfectUserInfoActivity, fills in sex,
 * nickname and birthday, and checks what the server stored. The birthday is taken from the time
 * picker's default, so the expected value is computed from the current calendar.
 */
package com.belteren.popfox.ai.ui.login

import android.view.View
import android.widget.EditText
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.freshInstall
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.SplashActivity
import com.belteren.popfox.ai.util.Tool
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** S7: a new account completes its profile on the screen the start leads it to. */
@RunWith(RobolectricTestRunner::class)
class PerfectUserInfoJobTest : StandInTest() {
    @Before
    fun fresh() = freshInstall()

    @After
    fun clean() = freshInstall()


    @Test
    fun sendsTheNicknameSexAndBirthdayGiven() {
        val app = RuntimeEnvironment.getApplication()
        // Set false before the splash is built, so the splash does not take its first-entry path.
        SplashActivity.isFirstEntryApp = false
        // This account has no completed profile, so the splash leads to the profile screen.
        logIn("13900000002")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(PerfectUserInfoActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        // The camera hint shows only on an avatar tap while the camera is not allowed.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cd_take_photo)!!.visibility)

        screen.findViewById<View>(R.id.user_info_check_girl)!!.performClick()
        screen.findViewById<EditText>(R.id.user_info_name)!!.setText("小兔子")
        screen.findViewById<View>(R.id.user_info_birthday)!!.performClick()
        (screen.findViewById<View>(R.id.time_picker_ok) ?: ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_ok))!!
            .performClick()
        screen.findViewById<View>(R.id.user_info_save)!!.performClick()

        waitUntil { Tool.isImproveUserInfo() }
        val user = server.store.userByPhone("13900000002")!!
        val now = Calendar.getInstance()
        // Expects the picker's default, day 1 of the current month three years back; Calendar
        // months start at 0, so month index 2 in year Y gives "(Y-3)-03-01".
        val birthday = "%d-%02d-01".format(now[Calendar.YEAR] - 3, now[Calendar.MONTH] + 1)
        // Picking the girl option sends sex "1".
        assertEquals(listOf("小兔子", "1", birthday), listOf("nickname", "sex", "birthday").map { user.get(it).asString })
        // Saving starts MainActivity and closes the profile screen.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
