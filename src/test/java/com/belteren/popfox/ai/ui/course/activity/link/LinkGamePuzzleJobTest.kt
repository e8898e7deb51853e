package com.belteren.popfox.ai.ui.course.activity.link

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.dao.DownloadFile
import com.belteren.popfox.ai.logic.dao.PopfoxDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** C9: the memory, find-the-difference and box-sort games: a miss sends nothing, the solved game is submitted and unlocks the next link. */
@RunWith(RobolectricTestRunner::class)
class LinkGamePuzzleJobTest : StandInTest() {
    @Test
    fun memoryTakesTheLitCardsInTheirOrder() {
        val screen = openGame("lk-g-memory", "a-g-memory")
        assertTrue(screen is LinkMemoryActivity)
        val cards = memoryCards(screen)
        listOf(0, 2).forEach { cards(it).performClick() }
        assertEquals("5", answered("q-g-memory", "lk-g-diff").getAsJsonObject("answer").get("type").asString)
    }

    @Test
    fun memoryFailsACardOutOfOrder() {
        val screen = openGame("lk-g-memory", "a-g-memory") as FragmentActivity
        val answers = kept("interactiveAnswers").size
        memoryCards(screen)(2).performClick() // card 0 lit first
        playUntil { screen.supportFragmentManager.findFragmentByTag("memory_fail_dialog") != null }
        assertEquals(answers, kept("interactiveAnswers").size)
    }

    /** Waits for the question's sound and the lit cards 0 and 2 (a second each), then the answer time; the card tapper. */
    private fun memoryCards(screen: Activity): (Int) -> View {
        playUntil { screen.requireViewById<View>(R.id.link_game_progress).isVisible }
        val cards = screen.requireViewById<RecyclerView>(R.id.recycler_view)
        return { cards.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById(R.id.item_memory_default) }
    }

    @Test
    fun findDifferenceCountsEachDifferenceFound() {
        val screen = openGame("lk-g-diff")
        assertTrue(screen is LinkFindDifferenceActivity)
        val left = screen.requireViewById<View>(R.id.item_img1)
        val right = screen.requireViewById<View>(R.id.item_img2)
        // The differences lie at (155, 155) and (465, 465) of the 620 px pictures.
        fun touch(view: View, x: Int, y: Int) = view.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * view.width / 620f, y * view.height / 620f, 0))
        touch(left, 310, 310) // no difference there
        touch(left, 155, 155)
        touch(right, 155, 155) // found already
        play(1)
        assertTrue(kept("interactiveAnswers").none { it.get("questionId").asString == "q-g-diff" })
        touch(right, 465, 465)
        answered("q-g-diff", "lk-g-box")
    }

    @Test
    fun boxSortTakesEachThingToItsBox() {
        val screen = openGame("lk-g-box")
        assertTrue(screen is LinkBoxSortActivity)
        val things = listOf(R.id.link_img1, R.id.link_img2, R.id.link_img3).map { screen.requireViewById<View>(it) }
        val boxes = listOf(R.id.link_view1, R.id.link_view2, R.id.link_view3).map { screen.requireViewById<View>(it) }
        fun drag(thing: View, box: View) {
            val dx = (box.right - thing.right - 1).toFloat() // a move of 0 is no move
            val dy = (box.bottom - thing.bottom - 1).toFloat()
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f).forEach { (action, at) ->
                thing.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, dx * at, dy * at, 0))
            }
        }
        drag(things[0], boxes[0]) // the seed puts the first thing in the third box
        assertTrue(things[0].isVisible)
        drag(things[0], boxes[2])
        drag(things[1], boxes[0])
        drag(things[2], boxes[1])
        answered("q-g-box", "lk-g-drag")
    }

    @Test
    fun memoryStartsAfterItsSoundIsFetched() {
        val files = PopfoxDatabase.getDatabase(RuntimeEnvironment.getApplication()).downloadFileDao()
        runBlocking { files.deleteFile(DownloadFile("a-g-memory", "", "", "")) } // as another test may leave it
        val screen = openGame("lk-g-memory") // the question's sound not downloaded: its address is fetched
        fun answers() = kept("interactiveAnswers").count { it.get("questionId").asString == "q-g-memory" }
        val before = answers()
        val cards = memoryCards(screen)
        listOf(0, 2).forEach { cards(it).performClick() }
        playUntil { answers() > before }
    }
}
