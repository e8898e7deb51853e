package com.belteren.popfox.ai.ui.course.activity

import android.view.View
import android.widget.EditText
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.common.socket.JWebSocketClient
import com.belteren.popfox.ai.util.PopfoxClickListener
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveJobTest : StandInTest() {

    /** C19: a live-room banner (type 15) opens the live class; a chat message goes over the websocket and its echo shows. */
    @Test
    fun chatMessageComesBackInTheList() {
        logIn()
        PopfoxClickListener.adJumpActivity("15", "live1", "泡泡狐直播课")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val live = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()
        val content = live.findViewById<EditText>(R.id.et_content)!!
        waitUntil { content.isEnabled }
        // The status "on air" opens the chat socket (its client is the screen's own field).
        val client = LiveActivity::class.java.getDeclaredField("client").apply { isAccessible = true }
        waitUntil { (client.get(live) as JWebSocketClient?)?.isOpen == true }
        content.setText("老师好")
        live.findViewById<View>(R.id.btn_send)!!.performClick()
        waitUntil { live.adapter.currentList.any { it.body.text == "老师好" && it.body.from.id.isNotEmpty() } }
        assertEquals("", content.text.toString())
    }

    private fun open(id: String): LiveActivity {
        PopfoxClickListener.adJumpActivity("15", id, "泡泡狐直播课")
        return Robolectric.buildActivity(LiveActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /** A class not yet started: no chat, only a subscription, kept by the server and taken back. */
    @Test
    fun aClassNotStartedIsSubscribedToNotJoined() {
        logIn()
        val live = open("live2")
        val subscribe = live.findViewById<TextView>(R.id.live_sub)!!
        waitUntil { subscribe.visibility == View.VISIBLE }
        assertFalse(live.findViewById<EditText>(R.id.et_content)!!.isEnabled)
        subscribe.performClick()
        waitUntil { subscribe.text.toString() == "已订阅" }
        val kept = server.store.kept(server.store.userByPhone("13800000000")!!.get("id").asString, "liveSubscriptions")
        assertEquals("live2", kept.single().asJsonObject.get("liveId").asString)
        subscribe.performClick()
        waitUntil { subscribe.text.toString() == "订阅直播" }
        assertTrue(kept.isEmpty)
    }

    /** An ended class says so; its "OK" leaves without asking to confirm. */
    @Test
    fun anEndedClassSaysSoAndLeaves() {
        logIn()
        val live = open("live0")
        waitUntil { live.supportFragmentManager.findFragmentByTag("live_end_alert_dialog") != null }
        (live.supportFragmentManager.findFragmentByTag("live_end_alert_dialog") as DialogFragment).requireView().requireViewById<View>(R.id.dialog_ok).performClick()
        assertTrue(live.isFinishing)
    }

    /** A class not yet started tries no playback on resume, so it is not taken for an ended one. */
    @Test
    fun aClassNotStartedIsNotShownAsEnded() {
        logIn()
        val live = open("live2")
        waitUntil { live.findViewById<TextView>(R.id.live_sub)!!.visibility == View.VISIBLE }
        assertNull(live.supportFragmentManager.findFragmentByTag("live_end_alert_dialog"))
    }
}
