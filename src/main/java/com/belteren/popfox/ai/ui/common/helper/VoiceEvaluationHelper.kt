/*
 * Wraps one shared iFlytek SpeechEvaluator that records speech, scores it against given text and
 * reports the result through a single callback. initParams must run first to set the language,
 * question category, silence timeouts and the recording path. startEvaluating then opens a session
 * with the internal listener. The listener parses the SDK's XML results and calls onSuccess with
 * the total_score seen before FinalResult closes, while SDK errors reach onFailed with their code.
 * Being an object, the evaluator, file name and callback are shared by all callers.
 */
package com.belteren.popfox.ai.ui.common.helper

import android.os.Bundle
import com.iflytek.cloud.EvaluatorListener
import com.iflytek.cloud.EvaluatorResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvaluator
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.util.FileUtil
import java.io.IOException
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

object VoiceEvaluationHelper {

    interface VoiceEvaluationCallback {
        @Throws(IOException::class)
        fun onSuccess(totalScore: String)
        fun onFailed(error: Int)
    }

    // 评测对象
    private var mIse: SpeechEvaluator? =
        SpeechEvaluator.createEvaluator(PopfoxApplication.getContext(), null)

    /** 音频文件名 */
    var name: String = SimpleDateFormat("yyyyMMdd_HHmmsss", Locale.CHINA).format(Date()) + ".wav"
        /**
         * This is set only by initParams when no custom fileName is given, so after a custom-name
         * run it keeps the previous generated name. The pattern pads seconds to three digits, so
         * 14:30:45 gives the time part 1430045.
         */
        private set

    /**
     * The single callback slot keeps its reference until it is replaced or set to null.
     */
    private var callback: VoiceEvaluationCallback? = null

    /**
     * 初始化参数
     *
     * @param isChinese true：中文，false：英文
     * @param timeout 静音检测时长，单位ms，即首字等待超时数，默认5000
     * @param category 语音题型，默认read_sentence
     * @param vadEos 设置后端点检测时长，单位ms， 即尾字等待超时数，默认2000
     * @param dir 存放文件夹名称 [dir] 内部存储文件夹名称
     * @param fileName [fileName] 文件名，为空时忽略 [dir]，使用默认文件夹和 [name]
     *
     * @see [VoiceEvaluationHelper.startEvaluating]      提交评估
     * @see [VoiceEvaluationHelper.stopEvaluating]       完成评估
     * @see [VoiceEvaluationHelper.cancelEvaluating]     取消评估
     */
    fun initParams(
        isChinese: Boolean,
        timeout: String = "5000",
        category: String = "read_sentence",
        vadEos: String = "2000",
        dir: String = "",
        fileName: String = "",
    ) {
        // Paths are joined by plain concatenation, so EVALUATION_PATH and a custom dir must end
        // with a separator.
        val filePath: String
        // 如果需要自定义文件路径则优先使用自定义
        if (fileName.isBlank()) {
            FileUtil.createOrExistsDir(FileUtil.EVALUATION_PATH)
            // A fresh timestamped name per call keeps default recordings apart, unless two calls
            // fall in the same second.
            name = SimpleDateFormat("yyyyMMdd_HHmmsss", Locale.CHINA).format(Date()) + ".wav"
            filePath = FileUtil.EVALUATION_PATH + name
        } else {
            FileUtil.createOrExistsDir(dir)
            filePath = dir + fileName
        }
        // 设置语言 en_us--英语，zh_cn--汉语
        val language = if (isChinese) "zh_cn" else "en_us"
        // Every evaluator call uses a null-safe receiver, so with a null evaluator configuration,
        // start and cancel do nothing.
        mIse?.apply {
            // 设置语言
            setParameter("language", language)
            setParameter("category", category)
            // 设置文本编码格式
            setParameter("text_encoding", "utf-8")
            // 设置静音检测时长，单位ms，即首字等待超时数
            setParameter("vad_bos", timeout)
            // 设置后端点检测时长，单位ms， 即尾字等待超时数
            setParameter("vad_eos", vadEos)
            // 设置本次会话的业务超时时间
            setParameter("speech_timeout", "-1")
            // 返回结果格式
            setParameter("result_level", "plain")
            // 音频编码
            setParameter("aue", "opus")
            // 设置音频格式和保存路径
            setParameter("audio_format", "wav")
            // The SDK saves the recorded audio at this path.
            setParameter("ise_audio_path", filePath)
        }
    }

    /**
     * 设置评估回调，调用一次就够了，不用重复调用
     */
    fun setVoiceEvaluationCallback(callback: VoiceEvaluationCallback?) {
        // This replaces any earlier callback, so a session already running reports to the new one.
        this.callback = callback
    }

    /**
     * 开始评测录音 [content] 题库评测内容
     *
     * @see [VoiceEvaluationHelper.initParams] 在开始评测前一定要执行初始化参数
     * @see [VoiceEvaluationHelper.stopEvaluating]       完成评估
     * @see [VoiceEvaluationHelper.cancelEvaluating]     取消评估
     */
    fun startEvaluating(content: String) {
        mIse?.apply {
            // content is the text the speech is scored against; results for every session arrive
            // through mEvaluatorListener.
            startEvaluating(content, null, mEvaluatorListener)
        }
    }

    /**
     * 评测成功/完成评测
     *
     * @see [VoiceEvaluationHelper.initParams] 在开始评测前一定要执行初始化参数
     * @see [VoiceEvaluationHelper.startEvaluating]      提交评估
     * @see [VoiceEvaluationHelper.cancelEvaluating]     取消评估
     */
    fun stopEvaluating() {
        logD("========isEvaluating:" + mIse?.isEvaluating + "==========")
        // Stop is sent only to a running session, so calling this while idle only logs.
        if (mIse != null && mIse!!.isEvaluating) {
            logD("========stopEvaluating==========")
            mIse?.stopEvaluating()
        }
    }

    /**
     * 取消评测
     *
     * @see [VoiceEvaluationHelper.initParams] 在开始评测前一定要执行初始化参数
     * @see [VoiceEvaluationHelper.startEvaluating]      提交评估
     * @see [VoiceEvaluationHelper.stopEvaluating]       完成评估
     */
    fun cancelEvaluating() {
        mIse?.apply {
            // Unlike stopEvaluating, this does not check isEvaluating first.
            cancel()
        }
    }

    /**
     * 评分监听器
     */
    private val mEvaluatorListener = object : EvaluatorListener {
        override fun onResult(result: EvaluatorResult?, isLast: Boolean) {
            logD(result?.resultString.toString())

            // Every non-null result is parsed whatever isLast says; reporting waits for the
            // FinalResult end tag instead.
            result?.resultString?.let {
                parseXMLWithPull(it)
            }
        }

        override fun onError(error: SpeechError?) {
            logD("onError：" + error?.errorCode + " " + error?.message)
            // An error without a code is only logged, and onFailed is not called.
            error?.errorCode?.let {
                callback?.onFailed(it)
            }
        }

        override fun onBeginOfSpeech() {
            logD("============onBeginOfSpeech============")
        }

        override fun onEndOfSpeech() {
            logD("============onEndOfSpeech============")
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
        }
    }

    /**
     * 解析评测结果 XML，在 FinalResult 结束时回调 total_score 的值
     */
    private fun parseXMLWithPull(xmlData: String) {
        // A parse error, or an exception thrown from onSuccess, is caught and logged here, and no
        // callback reports it.
        try {
            val factory = XmlPullParserFactory.newInstance()
            val xmlPullParser = factory.newPullParser()
            xmlPullParser.setInput(StringReader(xmlData))
            var eventType = xmlPullParser.eventType
            var totalScore = ""
            while (eventType != XmlPullParser.END_DOCUMENT) {
                val nodeName = xmlPullParser.name
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        when (nodeName) {
                            "ret" -> {
                                val ret: String = xmlPullParser.getAttributeValue(null, "value")
                            }
                            "total_score" -> {
                                // Each total_score tag overwrites the previous one, so the last
                                // before FinalResult closes wins. A FinalResult holding
                                // total_score 3.8 yields onSuccess with "3.8"; with no
                                // total_score, the value is an empty string.
                                totalScore = xmlPullParser.getAttributeValue(null, "value")
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        // onSuccess fires at every FinalResult end tag with whatever totalScore
                        // holds at that moment.
                        if ("FinalResult" == nodeName) {
                            callback?.onSuccess(totalScore)
                        }
                    }
                    else -> {}
                }
                eventType = xmlPullParser.next()
            }
        } catch (e: Exception) {
            logE(e.message, e)
        }
    }

}
