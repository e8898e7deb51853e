package com.belteren.popfox.ai.ui.course.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.activity.link.tapLink
import com.belteren.popfox.ai.ui.course.openSc1Lesson
import com.belteren.popfox.ai.ui.mine.activity.EvaluationResultSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EvaluationResultJobTest : StandInTest() {

    /** C18: an evaluation link (type "4") shows its result pictures; taking it up leaves an unpaid order and opens the success page with the order's consultant. */
    @Test
    fun resultThenReceiveOpensSuccess() {
        // The level test ls4 of sc1's level lv1, from the lesson list, and its evaluation link lk5.
        val result = openSc1Lesson(3).tapLink("lk5") as EvaluationResultActivity
        val pictures = result.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { pictures.adapter?.itemCount == 2 }
        result.findViewById<View>(R.id.result_bt_img)!!.performClick()
        waitUntil { shadowOf(result).peekNextStartedActivity() != null }
        val success = shadowOf(result).nextStartedActivity
        assertEquals(EvaluationResultSuccessActivity::class.java.name, success.component?.className)
        val order = server.store.kept(server.store.users.values.last().get("id").asString, "evaluationOrders").single().asJsonObject
        assertEquals("1", order.get("status").asString)
        assertEquals(order.get("id").asString, success.getStringExtra(EvaluationResultSuccessActivity.EXTRA_ORDER_ID))
        val code = Robolectric.buildActivity(EvaluationResultSuccessActivity::class.java, success).setup().get()
            .requireViewById<ImageView>(R.id.img_code)
        waitUntil { code.drawable != null } // the consultant's WeChat QR code
    }
}
