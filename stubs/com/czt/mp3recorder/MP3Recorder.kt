// Stand-in for MP3Recorder (not served): recording handed on to the framework's MediaRecorder
// (microphone, AAC in an MPEG-4 container, written to the file the caller names).
package com.czt.mp3recorder

import android.media.MediaRecorder
import java.io.File
import java.io.IOException

/**
 * Writes AAC audio, not the MP3 the library's recorder encodes, to the named file; start is
 * ignored while recording, and stop releases even when stopping throws.
 */
class MP3Recorder(private val recordFile: File) {
    private var recorder: MediaRecorder? = null

    var isRecording: Boolean = false
        private set

    @Throws(IOException::class)
    fun start() {
        if (isRecording) return
        recordFile.parentFile?.mkdirs()
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setAudioSamplingRate(44100)
            mediaRecorder.setAudioEncodingBitRate(128000)
            mediaRecorder.setOutputFile(recordFile.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            throw if (e is IOException) e else IOException("Cannot start recording", e)
        }
        recorder = mediaRecorder
        isRecording = true
    }

    fun stop() {
        val mediaRecorder = recorder ?: return
        recorder = null
        isRecording = false
        try {
            mediaRecorder.stop()
        } finally {
            mediaRecorder.release()
        }
    }
}
