package com.belteren.popfox.ai.ui.course.activity

import android.view.View
import android.widget.EditText
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.common.socket.JWebSocketClient
import com.belteren.popfox.ai.util.PopfoxClickListener
import org.junit.Assert.assertEquals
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
}
