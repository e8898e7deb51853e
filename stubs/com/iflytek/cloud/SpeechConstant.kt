// Stand-in for iFlytek's SpeechConstant (not served): the parameter names SpeechEvaluator reads.
package com.iflytek.cloud

object SpeechConstant {
    const val LANGUAGE = "language"
    const val ISE_CATEGORY = "category"
    const val TEXT_ENCODING = "text_encoding"
    const val VAD_BOS = "vad_bos"
    const val VAD_EOS = "vad_eos"
    const val KEY_SPEECH_TIMEOUT = "speech_timeout"
    const val RESULT_LEVEL = "result_level"
    const val AUDIO_FORMAT_AUE = "aue"
    const val AUDIO_FORMAT = "audio_format"
    const val ISE_AUDIO_PATH = "ise_audio_path"
}
