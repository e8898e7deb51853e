/*
 * Uploads an audio file from external storage, together with an interactive-record request, when
 * the network button is tapped, then closes the screen once a result arrives. The click runs
 * submitInteractive in a coroutine, which passes a multipart part and the request to
 * LinksViewModel. The outcome comes back through that view model's submitInteractive LiveData,
 * which observe() watches. observe() also watches ConfigViewModel's configInfo and falls back to a
 * locally stored config string when that result has no value. Both observers are registered in
 * onCreate, before any submission can start.
 */
package com.belteren.popfox.ai.test

import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import com.belteren.popfox.ai.databinding.ActivityNetworkBinding
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.ConfigViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class NetworkActivity : BaseActivity() {

    private lateinit var binding: ActivityNetworkBinding

    // 获取配置接口数据
    private val configViewModel by viewModels<ConfigViewModel>()

    private val viewModel by viewModels<LinksViewModel>()

    /**
     * This is a fixed path under the external storage root, and the upload reads the file from it
     * as is.
     */
    private var path = Environment.getExternalStorageDirectory().absolutePath + "/Popfox/wh.mp3"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNetworkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnNet.setOnClickListener {
            // This coroutine is not tied to the activity. finish() runs once the observer
            // has reported the result of submitInteractive.
            GlobalScope.launch {
                submitInteractive()
            }
        }

        observe()
    }

    private fun loadConfigInfo() {
        configViewModel.configInfo()
    }

    suspend fun submitInteractive() {
        val file = File(path)
        val requestPart = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The audio is sent as the form field "file", using the file's own name and a
        // multipart/form-data media type.
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestPart)

        val answer = InteractiveRecordRequest.Answer().apply {
            type = "7"
            stars = 3
            seconds = 10
        }

        val request = InteractiveRecordRequest(
            answer,
            "4ab783f800006000",
            "4b2d368000004000",
            0
        )

        // This call does not return a result here; success or failure is delivered later through
        // viewModel.submitInteractive.
        viewModel.asyncSubmitInteractive(
            multipartBody,
            "4ac01c3000006000",
            "4aeb19500000e000",
            "4aeb1ed00000e000",
            request
        )
    }

    private fun observe() {
        // The hasObservers check keeps the observer from being attached a second time on the same
        // LiveData.
        if (!configViewModel.configInfo.hasObservers()) {
            configViewModel.configInfo.observe(this) {
                val info = it.getOrNull()
                if (info == null) {
                    // On failure, a cached config string is parsed into Tool.configModel, but only
                    // if it is non-blank, so an empty cache leaves the current model unchanged.
                    val config = Tool.getConfig()
                    if (!config.isNullOrBlank()) {
                        Tool.configModel = gson.fromJson(config, ConfigModel::class.java)
                    }
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    "配置接口请求成功".logD()
                }
            }
        }

        if (!viewModel.submitInteractive.hasObservers()) {
            viewModel.submitInteractive.observe(this) { result ->
                loadFinished()
                val info = result.getOrNull()
                // A null value means the submission failed: a failure tip is shown, and the screen
                // is closed either way.
                if (info == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    finish()
                    return@observe
                }
                "提交成功".logD()
                finish()
            }
        }
    }
}
