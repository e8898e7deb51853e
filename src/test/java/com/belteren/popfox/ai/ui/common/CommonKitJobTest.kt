/*
 * Exercises the shared UI kit under Robolectric: the table from row type to holder, dialog
 * callbacks, dialogs surviving the background and rotation, and lenient Gson parsing. The
 * study-limit tests share one setup, studyLimitPassed, which advances the main looper's clock
 * until the rest dialog appears. askUnlock, tap and sum then act on the unlock page inside that
 * dialog. Const.Global.timerCount is read to see whether the study count is held or running.
 */
package com.belteren.popfox.ai.ui.common

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.databinding.ItemHomeHeaderTypeBinding
import com.belteren.popfox.ai.logic.model.FileInfoModel
import com.belteren.popfox.ai.ui.common.callback.GsonTypeAdapterFactory
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.CountDownDialog
import com.belteren.popfox.ai.ui.common.dialog.LinkRecordDialog
import com.belteren.popfox.ai.ui.common.dialog.ParentUnlockDialog
import com.belteren.popfox.ai.ui.common.dialog.TeacherCodeDialog
import com.belteren.popfox.ai.ui.common.holder.HeaderViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.common.ui.fragment.FragmentCountDown
import com.belteren.popfox.ai.ui.common.ui.fragment.FragmentUnlock
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.util.Const
import com.belteren.popfox.ai.util.Tool
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Rules of the shared kit, through its own classes; S11: the study-time rest with the parent unlock. */
@RunWith(RobolectricTestRunner::class)
class CommonKitJobTest : StandInTest() {

    /**
     * Created on first use as a plain host. Tests that need to drive the activity's lifecycle
     * build their own controller instead.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @Test
    fun eachRowTypeGetsItsHolderAndBinding() {
        val parent = FrameLayout(activity)
        val header = RecyclerViewHelper.getViewHolder(parent, 0)
        assertTrue(header is HeaderViewHolder)
        assertTrue((header as HeaderViewHolder).binding is ItemHomeHeaderTypeBinding)
        var typed = 0
        // View types 0 to 120 are probed, and a type whose holder has no getBinding is skipped.
        // Every holder that has one must use its binding's root as the item view, and more than 50
        // types must pass.
        for (type in 0..120) {
            val holder = RecyclerViewHelper.getViewHolder(parent, type)
            val getter = holder.javaClass.methods.firstOrNull { it.name == "getBinding" } ?: continue
            val binding = getter.invoke(holder) as ViewBinding
            assertSame("type $type", binding.root, holder.itemView)
            assertTrue("type $type", binding.javaClass.simpleName.endsWith("Binding"))
            typed++
        }
        assertTrue(typed > 50)
    }

    @Test
    fun dialogClickReachesItsListenerWithTheValueSent() {
        val got = mutableListOf<String>()
        val listener = object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) { got += data }
        }
        // The dialog is shown anew before each button, so "refresh" and "skip" are each pressed on
        // a fresh instance, and the listener collects "0" and then "1".
        LinkRecordDialog().showDialog(activity, listener)
        ShadowLooper.idleMainLooper()
        var dialog = activity.supportFragmentManager.findFragmentByTag("link_record_dialog") as LinkRecordDialog
        dialog.requireView().findViewById<View>(R.id.link_record_refresh)!!.performClick()
        LinkRecordDialog().showDialog(activity, listener)
        ShadowLooper.idleMainLooper()
        dialog = activity.supportFragmentManager.findFragmentByTag("link_record_dialog") as LinkRecordDialog
        dialog.requireView().findViewById<View>(R.id.link_record_skip)!!.performClick()
        assertEquals(listOf("0", "1"), got)
    }

    /** The rest reminder's five minutes run out while the app is in the background: it closes, and the app goes on. */
    @Test
    fun restReminderEndingInTheBackgroundCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        CountDownDialog().show(controller.get().supportFragmentManager, "count_down_dialog")
        ShadowLooper.idleMainLooper()
        // Stopping the activity puts it in the background before five minutes of looper time pass,
        // and the dialog must be gone on return.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES)
        controller.start().resume()
        ShadowLooper.idleMainLooper()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("count_down_dialog"))
    }

    /** The phone turned while the teacher code shows: the teacher's name stays. */
    @Test
    fun teacherCodeKeepsTheNameWhenThePhoneTurns() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        TeacherCodeDialog().showDialog(controller.get(), "Miss Li", "")
        ShadowLooper.idleMainLooper()
        // recreate tears the activity down and builds a new one, so the dialog found afterwards is
        // the one the fragment manager restored.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("teacher_code_dialog") as TeacherCodeDialog
        assertEquals("Miss Li", dialog.requireView().findViewById<TextView>(R.id.dialog_name)!!.text.toString())
    }

    /**
     * MainActivity in a new process, the study reminder on: once its study limit has passed, the
     * rest with the parent unlock is up and the study count waits.
     */
    private fun studyLimitPassed(): MainActivity {
        Tool.putStudyRemind(true)
        // With a limit of 60 000 ms, no rest is up at 59 s and one is at 60 s. Ten seconds later
        // the count is still 0, so it was reset and does not tick during the rest.
        Tool.putStudyTime(60_000L)
        Const.Global.timerCount.set(0)
        // setFirstTimer runs on the instance before setup calls onCreate, so the flag is already
        // set when the screen starts.
        val main = Robolectric.buildActivity(MainActivity::class.java).apply { get().setFirstTimer(true) }.setup().get()
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertNull(main.rest())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotNull(main.rest())
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(0, Const.Global.timerCount.get())
        return main
    }

    /**
     * The nullable cast turns an absent dialog into null.
     */
    private fun MainActivity.rest() = supportFragmentManager.findFragmentByTag("ParentUnlockDialog") as ParentUnlockDialog?

    /** The parent asks for the unlock page. */
    private fun ParentUnlockDialog.askUnlock(): View {
        requireView().findViewById<View>(R.id.dialog_countdown_confirm)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The unlock page is a child fragment of the rest dialog, so it is found through the
        // dialog's child fragment manager.
        return childFragmentManager.fragments.single { it is FragmentUnlock }.requireView()
    }

    /**
     * Each digit is tapped on its own key. '0' maps to R.id.number, and any other digit d maps to
     * R.id.number<d>, read from the R class, so 27 taps number2 and then number7. Every key must
     * be visible on screen before it is tapped.
     */
    private fun View.tap(answer: Int) = answer.toString().forEach { digit ->
        val id = if (digit == '0') R.id.number else R.id::class.java.getField("number$digit").getInt(null)
        assertTrue(findViewById<View>(id)!!.getGlobalVisibleRect(Rect()))
        findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun View.sum() = findViewById<TextView>(R.id.dialog_unlock_num1)!!.text.toString().toInt() +
        findViewById<TextView>(R.id.dialog_unlock_num2)!!.text.toString().toInt()

    @Test
    fun studyLimitRestsUntilTheParentSolvesTheSum() {
        val main = studyLimitPassed()
        val page = main.rest()!!.askUnlock()
        val sum = page.sum()
        // A wrong answer one away from the sum must keep the rest up.
        page.tap(if (sum < 38) sum + 1 else sum - 1)
        assertNotNull(main.rest())
        page.findViewById<View>(R.id.delete)!!.performClick()
        page.tap(sum)
        assertNull(main.rest())
        // The study count runs again.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // From the 0 it was held at, the count reaches 3 after three seconds.
        assertEquals(3, Const.Global.timerCount.get())
    }

    @Test
    fun parentUnlockClosedGoesBackToTheRestWhichLiftsTheLockWhenItEnds() {
        val main = studyLimitPassed()
        val dialog = main.rest()!!
        dialog.askUnlock().findViewById<View>(R.id.dialog_unlock_close)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Closing the unlock page only hides it and shows the countdown page again, while the
        // dialog itself stays.
        assertTrue(dialog.childFragmentManager.fragments.single { it is FragmentUnlock }.isHidden)
        assertFalse(dialog.childFragmentManager.fragments.single { it is FragmentCountDown }.isHidden)
        // The rest began at 60 s and 10 s passed during setup, so 4 minutes later the same dialog
        // is still up.
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES)
        assertSame(dialog, main.rest())
        // The five minutes' rest is over.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        assertNull(main.rest())
        // The count runs again once the rest has closed by itself.
        assertTrue(Const.Global.timerCount.get() > 0)
    }

    /** A field the server sends in another shape (here an object of two entries) reads as its default; the rest of the answer still parses. */
    @Test
    fun aFieldOfTheWrongShapeLeavesTheRestOfTheAnswerRead() {
        // Only the app's GsonTypeAdapterFactory is registered, so any tolerance for the
        // object-shaped fileName comes from it.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        val info: FileInfoModel? = gson.fromJson("""{"fileName":{"zh":"录音","en":"recording"},"fileId":"f1"}""", FileInfoModel::class.java)
        assertEquals("f1", info?.fileId)
    }
}
