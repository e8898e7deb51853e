package com.belteren.popfox.ai.ui.course.activity.link

import android.Manifest
import android.view.DragEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.common.view.CircleProgressBarView
import com.belteren.popfox.ai.ui.common.view.LuckyPanView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.obj

/**
 * C9: the sound games: the picture dragged onto the sound is submitted only when right; the lucky pan
 * spins after the question, plays the sound it lands on, then records (audio) or counts down to a
 * photo (image; no camera here, so no photo is taken).
 */
@RunWith(RobolectricTestRunner::class)
class LinkGameSoundJobTest : StandInTest() {
    @Test
    fun audioDragTakesTheRightPictureOnly() {
        val screen = openGame("lk-g-drag", "a-g-drag-q", "a-g-drag-1", "a-g-drag-2")
        assertTrue(screen is LinkAudioDragStyle1Activity)
        val target = screen.requireViewById<View>(R.id.link_view)
        fun dropOnTarget(picture: Int) {
            screen.requireViewById<View>(picture).performLongClick() // picks the picture up
            target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP))
        }
        dropOnTarget(R.id.link_img2)
        play(3)
        assertTrue(kept("interactiveAnswers").none { it.get("questionId").asString == "q-g-drag" })
        dropOnTarget(R.id.link_img1)
        val answer = answered("q-g-drag", "lk-g-mask").getAsJsonObject("answer")
        assertEquals("0", answer.get("answer").asString)
        assertEquals(2, answer.get("stars").asInt)
    }

    @Test
    fun luckyPanAudioRecordsAfterTheSoundItLandsOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = openGame("lk-g-panaudio", "a-g-panaudio", "a-g-pan-1", "a-g-pan-2", "i-g-pan-1", "i-g-pan-2")
        assertTrue(screen is LinkLuckyPanAudioActivity)
        val dialogs = (screen as FragmentActivity).supportFragmentManager
        // the question (1 s), a spin of 4 to 10 s, the sound landed on (1 s), 2 s of recording, then "submit?"
        playUntil(60) { !screen.requireViewById<View>(R.id.link_audio).isShown } // recording: its animation in the button's place
        screen.speak()
        playUntil { dialogs.findFragmentByTag("submit_dialog") != null }
        forgetLastTap() // a tap within 1.5 s of the last one is dropped (GlobalUtil.isFastDoubleClick)
        (dialogs.findFragmentByTag("submit_dialog") as DialogFragment).requireView().requireViewById<View>(R.id.tv_submit).performClick()
        val answer = answered("q-g-panaudio", "lk-g-end").getAsJsonObject("answer")
        assertEquals(4096, kept("uploads").single { it.get("fileId").asString == answer.get("answer").asString }.get("fileSize").asInt)
    }

    @Test
    fun luckyPanImgCountsDownToThePhoto() {
        val screen = openGame("lk-g-panimg", "a-g-panimg", "a-g-pan-1", "a-g-pan-2", "i-g-pan-1", "i-g-pan-2")
        assertTrue(screen is LinkLuckyPanImgActivity)
        val countdown = screen.requireViewById<CircleProgressBarView>(R.id.link_progress)
        val progress = CircleProgressBarView::class.java.getDeclaredField("mProgress").apply { isAccessible = true }
        playUntil(60) { progress.getInt(countdown) == 30 } // the bar full after 3 s: the photo is due
        play(2)
        assertTrue(kept("interactiveAnswers").none { it.get("questionId").asString == "q-g-panimg" })
    }

    @Test
    fun luckyPanImgCountsDownForAMaterialWithNoSound() = withSilentMaterials("lk-g-panimg") {
        val screen = openGame("lk-g-panimg", "a-g-panimg", "i-g-pan-1", "i-g-pan-2")
        val countdown = screen.requireViewById<CircleProgressBarView>(R.id.link_progress)
        val progress = CircleProgressBarView::class.java.getDeclaredField("mProgress").apply { isAccessible = true }
        playUntil(60) { progress.getInt(countdown) == 30 }
    }

    @Test
    fun luckyPanAudioRecordsForAMaterialWithNoSound() = withSilentMaterials("lk-g-panaudio") {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = openGame("lk-g-panaudio", "a-g-panaudio", "i-g-pan-1", "i-g-pan-2")
        playUntil(60) { !screen.requireViewById<View>(R.id.link_audio).isShown } // recording
    }

    @Test
    fun luckyPanOfSevenStaysWhereItStops() {
        val materials = materials("lk-g-panimg")
        repeat(5) { materials.add(materials[it % 2].deepCopy()) } // 360 does not divide by seven
        try {
            val screen = openGame("lk-g-panimg", "a-g-panimg", "a-g-pan-1", "a-g-pan-2", "i-g-pan-1", "i-g-pan-2")
            val countdown = screen.requireViewById<CircleProgressBarView>(R.id.link_progress)
            val progress = CircleProgressBarView::class.java.getDeclaredField("mProgress").apply { isAccessible = true }
            playUntil(60) { progress.getInt(countdown) > 0 } // the pan has stopped and its sound played
            val pan = screen.requireViewById<LuckyPanView>(R.id.link_lucky_pan_view)
            val angle = LuckyPanView::class.java.getDeclaredField("tmpAngle").apply { isAccessible = true }
            val stopped = angle.getInt(pan)
            play(1) // redrawn ten times
            assertEquals(stopped, angle.getInt(pan))
        } finally {
            while (materials.size() > 2) materials.remove(2)
        }
    }

    /** The materials of the lucky pan [linkId] as the server sends them. */
    private fun materials(linkId: String) = server.store.section("lessonLinks").obj(GAMES).getAsJsonArray("links")
        .map { it.asJsonObject }.single { it.get("id").asString == linkId }
        .getAsJsonArray("questions")[0].asJsonObject.getAsJsonArray("imitateMaterials")

    /** Runs [block] with the materials of the lucky pan [linkId] sent with a blank sound id. */
    private fun withSilentMaterials(linkId: String, block: () -> Unit) {
        val sounds = materials(linkId).map { it.asJsonObject.getAsJsonObject("audioFile") }
        val ids = sounds.map { it.get("id").asString }
        sounds.forEach { it.addProperty("id", "") }
        try {
            block()
        } finally {
            sounds.zip(ids).forEach { (sound, id) -> sound.addProperty("id", id) }
        }
    }

    private fun dragEvent(action: Int): DragEvent =
        (DragEvent::class.java.getDeclaredMethod("obtain").apply { isAccessible = true }.invoke(null) as DragEvent).also {
            DragEvent::class.java.getDeclaredField("mAction").apply { isAccessible = true }.setInt(it, action)
        }
}
