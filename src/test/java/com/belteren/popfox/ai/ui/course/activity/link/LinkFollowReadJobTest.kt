/*
 * Drives a card follow-read link from start to finish under Robolectric. It grants microphone and
 * storage permissions, feeds a scripted microphone through ShadowAudioRecord, opens the link and
 * taps its audio button. It then checks that the server kept exactly one upload and one
 * interactive answer, that the answer carries the upload's file id and a positive score, and that
 * a link unlock follows. The scripted source is static state on ShadowAudioRecord, so it is
 * cleared after each test.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.Manifest
import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import kotlin.math.sin

/** C11: a card follow-read records the child, the speech stand-in scores it, the recording and score reach the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LinkFollowReadJobTest : StandInTest() {
    /**
     * Clears the scripted source so that later tests do not read this microphone.
     */
    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    @Test
    fun theScoredRecordingIsUploadedAndSubmitted() {
        logInLater()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // The microphone: the child says the word for 1.5 s, then is silent.
        var frames = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                // Counts read calls, not samples: calls 0 to 14 are voiced, and every later call
                // returns silence.
                val voiced = frames++ < 15
                // The sine restarts at each buffer's offset. An amplitude of 9000 is well inside
                // the Short range, so the conversion cannot wrap.
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (voiced) (9000 * sin(i * 0.2)).toInt().toShort() else 0
                // Reporting the full requested size means every read fills the buffer completely.
                return sizeInShorts
            }
        })
        val screen = openLink("lk-followread")
        assertTrue(screen is LinkCardFollowReadStyle1Activity)
        screen.requireViewById<View>(R.id.link_audio).performClick()
        // The larger limit of 20 allows for recording, scoring and uploading before the answer is
        // kept.
        waitUntil(20) { kept("interactiveAnswers").isNotEmpty() }
        val answer = kept("interactiveAnswers").single()
        assertEquals("lk-followread", answer.get("linkId").asString)
        val upload = kept("uploads").single()
        // The answer's "answer" value must be the id of the uploaded file, which ties the
        // recording to the answer.
        assertEquals(upload.get("fileId").asString, answer.getAsJsonObject("answer").get("answer").asString)
        assertTrue(answer.getAsJsonObject("answer").get("score").asDouble > 0)
        // The unlock is kept separately from the answer, so the test waits for it on its own.
        waitUntil { kept("linkUnlocks").isNotEmpty() }
    }
}
