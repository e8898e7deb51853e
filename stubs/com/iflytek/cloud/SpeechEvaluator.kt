// Stand-in for iFlytek's SpeechEvaluator (cloud speech evaluation, not served): records the
// microphone with AudioRecord into the WAV file named by "ise_audio_path", and when recording ends
// scores the recording locally from how long the child spoke against the text's length and from
// the speaking level. The result is the XML form VoiceEvaluationHelper parses (total_score 0-100).
package com.iflytek.cloud

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.RandomAccessFile
import java.util.Locale
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * startEvaluating copies the parameters and runs record on its own thread, which reads 100 ms
 * frames until stopEvaluating, cancel or a voice-activity limit ends it. Every listener call is
 * posted to the main looper, and a cancelled run posts nothing once recording ends. A second start
 * while that thread is alive is refused with ERROR_IN_USE.
 */
class SpeechEvaluator private constructor(private val context: Context) {
    private val params = HashMap<String, String>()
    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var stopRequested = false

    @Volatile
    private var cancelled = false
    private var worker: Thread? = null

    val isEvaluating: Boolean
        get() = worker?.isAlive == true

    fun setParameter(key: String, value: String?): Boolean {
        if (value == null) params.remove(key) else params[key] = value
        return true
    }

    fun startEvaluating(text: String, params: String?, listener: EvaluatorListener): Int {
        if (isEvaluating) {
            main.post { listener.onError(SpeechError(SpeechError.ERROR_IN_USE, "引擎忙")) }
            return SpeechError.ERROR_IN_USE
        }
        stopRequested = false
        cancelled = false
        val settings = HashMap(this.params)
        worker = Thread({ record(text, settings, listener) }, "SpeechEvaluator").also { it.start() }
        return 0
    }

    /** Ends the recording; the result follows through the listener. */
    fun stopEvaluating() {
        stopRequested = true
    }

    /** Ends the recording without a result. */
    fun cancel() {
        cancelled = true
        stopRequested = true
    }

    fun destroy(): Boolean {
        cancel()
        return true
    }

    private fun record(text: String, settings: Map<String, String>, listener: EvaluatorListener) {
        val bufferSize = max(
            AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
            SAMPLE_RATE / 10 * 2
        )
        val audioRecord = try {
            AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize
            )
        } catch (e: Exception) {
            null
        }
        if (audioRecord == null || audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord?.release()
            main.post { listener.onError(SpeechError(SpeechError.ERROR_AUDIO_RECORD, "录音失败")) }
            return
        }
        val vadBos = settings["vad_bos"]?.toLongOrNull() ?: 5000L
        val vadEos = settings["vad_eos"]?.toLongOrNull() ?: 2000L
        val path = settings["ise_audio_path"]
        val wav = path?.let { openWav(it) }

        var totalSamples = 0L
        var voicedMs = 0L
        var voicedDbSum = 0.0
        var voicedFrames = 0
        var speechStarted = false
        var silenceSinceMs = 0L
        val buffer = ShortArray(SAMPLE_RATE / 10) // 100 ms frames
        val bytes = ByteArray(buffer.size * 2)
        try {
            audioRecord.startRecording()
            while (!stopRequested) {
                val read = audioRecord.read(buffer, 0, buffer.size)
                if (read <= 0) break
                for (i in 0 until read) {
                    bytes[2 * i] = (buffer[i].toInt() and 0xFF).toByte()
                    bytes[2 * i + 1] = (buffer[i].toInt() shr 8 and 0xFF).toByte()
                }
                wav?.write(bytes, 0, read * 2)
                totalSamples += read
                val frameMs = read * 1000L / SAMPLE_RATE
                val db = levelDb(buffer, read)
                val volume = ((db - 30.0) / 2.0).toInt().coerceIn(0, 30)
                val chunk = bytes.copyOf(read * 2)
                main.post { listener.onVolumeChanged(volume, chunk) }
                if (db >= VOICE_DB) {
                    if (!speechStarted) {
                        speechStarted = true
                        main.post { listener.onBeginOfSpeech() }
                    }
                    voicedMs += frameMs
                    voicedDbSum += db
                    voicedFrames++
                    silenceSinceMs = 0
                } else {
                    silenceSinceMs += frameMs
                }
                val elapsed = totalSamples * 1000L / SAMPLE_RATE
                if (!speechStarted && elapsed >= vadBos) break
                if (speechStarted && vadEos > 0 && silenceSinceMs >= vadEos) break
            }
        } finally {
            try {
                audioRecord.stop()
            } catch (ignored: IllegalStateException) {
            }
            audioRecord.release()
            wav?.let { closeWav(it, totalSamples) }
        }
        if (cancelled) return
        main.post { listener.onEndOfSpeech() }
        if (voicedFrames == 0) {
            main.post { listener.onError(SpeechError(SpeechError.ERROR_NO_SPEECH, "您好像没有说话哦")) }
            return
        }
        val score = score(text, settings["language"] ?: "en_us", voicedMs, voicedDbSum / voicedFrames)
        val xml = resultXml(text, score, totalSamples * 1000L / SAMPLE_RATE)
        main.post { listener.onResult(EvaluatorResult(xml), true) }
    }

    /**
     * 0-100: 70 points for speaking about as long as the text needs (about 0.4 s a word in English,
     * 0.3 s a character in Chinese), 30 points for a clear speaking level.
     */
    private fun score(text: String, language: String, voicedMs: Long, meanDb: Double): Double {
        val units = if (language.startsWith("zh")) {
            text.count { !it.isWhitespace() && Character.isLetterOrDigit(it) }
        } else {
            text.split(Regex("[^A-Za-z0-9']+")).count { it.isNotBlank() }
        }.coerceAtLeast(1)
        // Example: five English words expect 2000 ms, so 1500 ms voiced gives lengthFit 0.75 and
        // 52.5 points, and a mean level of 57.5 dB adds 15, scoring 67.5.
        val expectedMs = units * (if (language.startsWith("zh")) 300.0 else 400.0)
        val lengthFit = min(voicedMs / expectedMs, expectedMs / voicedMs.coerceAtLeast(1))
        val level = ((meanDb - VOICE_DB) / 25.0).coerceIn(0.0, 1.0)
        return (70.0 * lengthFit.coerceIn(0.0, 1.0) + 30.0 * level).coerceIn(0.0, 100.0)
    }

    private fun resultXml(text: String, score: Double, durationMs: Long): String {
        val value = String.format(Locale.US, "%.2f", score)
        val content = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        return "<?xml version=\"1.0\" ?><FinalResult><ret value=\"0\"/>" +
            "<total_score value=\"$value\"/><content value=\"$content\"/>" +
            "<duration value=\"$durationMs\"/></FinalResult>"
    }

    private fun levelDb(samples: ShortArray, count: Int): Double {
        var sum = 0.0
        for (i in 0 until count) sum += samples[i].toDouble() * samples[i]
        val rms = sqrt(sum / count)
        return if (rms < 1.0) 0.0 else 20.0 * log10(rms)
    }

    private fun openWav(path: String): RandomAccessFile? = try {
        File(path).parentFile?.mkdirs()
        RandomAccessFile(path, "rw").apply {
            setLength(0)
            write(ByteArray(44))
        }
    } catch (e: Exception) {
        null
    }

    private fun closeWav(file: RandomAccessFile, samples: Long) {
        try {
            val dataSize = (samples * 2).toInt()
            file.seek(0)
            file.writeBytes("RIFF")
            file.writeInt(Integer.reverseBytes(36 + dataSize))
            file.writeBytes("WAVEfmt ")
            file.writeInt(Integer.reverseBytes(16))
            file.writeShort(java.lang.Short.reverseBytes(1).toInt())
            file.writeShort(java.lang.Short.reverseBytes(1).toInt())
            file.writeInt(Integer.reverseBytes(SAMPLE_RATE))
            file.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2))
            file.writeShort(java.lang.Short.reverseBytes(2).toInt())
            file.writeShort(java.lang.Short.reverseBytes(16).toInt())
            file.writeBytes("data")
            file.writeInt(Integer.reverseBytes(dataSize))
        } finally {
            file.close()
        }
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        private const val VOICE_DB = 45.0

        /**
         * Always returns an evaluator, even when SpeechUtility.createUtility was never called,
         * where the library's createEvaluator returns null.
         */
        @JvmStatic
        fun createEvaluator(context: Context, listener: InitListener?): SpeechEvaluator? =
            SpeechEvaluator(context.applicationContext ?: context)
    }
}
