/*
 * Lets the user pick one gallery image, preview it and upload it in two chained requests. Tapping
 * the upload button sends the file as multipart; on success the returned fileId is sent with the
 * taskId to record the submission. A dialog then posts a success event and closes the screen. On
 * creation it also reports a view statistic and shows a description with a coloured phrase and a
 * tappable link. The imagePath and taskId fields carry state from the picker and the intent into
 * the requests.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityImageUploadAwardBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.requestWriteExternalStoragePermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.ui.common.callback.GlideEngine
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.CommonDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.home.activity.PhotoPreviewActivity
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.ui.mine.UploadFileViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ImageUploadAwardActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener or observer can touch it.
     */
    private lateinit var binding: ActivityImageUploadAwardBinding
    private val viewModel: UploadFileViewModel by viewModels()
    private val statisticsViewModel: StatisticsViewModel by viewModels()
    /**
     * Stays empty until the picker returns, so the upload button's isNotBlank check blocks uploads
     * until an image is chosen.
     */
    private var imagePath = ""
    /**
     * Read from the launching intent and sent with the screenshot record in the second request.
     */
    private var taskId = ""

    companion object {
        const val EXTRA_TASK_ID = "taskId"

        /**
         * 启动图片上传任务界面
         */
        fun start(context: Context, taskId: String) {
            val starter = Intent(context, ImageUploadAwardActivity::class.java).apply {
                putExtra(EXTRA_TASK_ID, taskId)
                // NEW_TASK lets start be called with a non-Activity context, such as the
                // application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageUploadAwardBinding.inflate(layoutInflater).apply {
            setContentView(root)
            ImmersionBar.with(this@ImageUploadAwardActivity)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init()
        }
        intent?.let {
            taskId = it.getStringExtra(EXTRA_TASK_ID).toString()
        }
        binding.head.tvTitle.text = "周周上传任务"

        binding.uploadImgBg.setOnClickListener {
            // The picker opens only after the storage permission callback runs.
            requestWriteExternalStoragePermission {
                takePhoto()
            }
        }
        binding.uploadImgBt.setOnClickListener {
            if (imagePath.isNotBlank()) {
                loadUploadFile()
            } else {
                "请先选择照片".showToast()
            }
        }
        binding.uploadImgTaskDesc21.text = getSpannableString()
        // Without LinkMovementMethod the ClickableSpan is drawn but taps on it are never
        // delivered.
        binding.uploadImgTaskDesc21.movementMethod = LinkMovementMethod.getInstance()
        loadFinished()
        loadViewsClickCallback()
        observe()
    }

    private fun loadViewsClickCallback() {
        // The map holds only the type key, passed as is to the statistics request.
        val params = HashMap<String, Any>().apply {
            this["type"] = "8"
        }
        statisticsViewModel.getViewsClickCallback(params)
    }

    private fun loadUploadFile() {
        // The loading state covers both requests; it ends in the first observer only on failure,
        // otherwise in the second observer.
        startLoading()
        if (imagePath.isNotBlank()) {
            val imageFile = File(imagePath)
            val imageBody = imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val imagePart = MultipartBody.Part.createFormData("file", imageFile.name, imageBody)
            // The multipart part uses the form field name "file" and the file's own name.
            viewModel.newUploadPrivateFile(imagePart, "1")
        }
    }

    private fun loadUploadScreenshot(fileId: String) {
        val param = HashMap<String, String>().apply {
            this["fileId"] = fileId
            this["taskId"] = taskId
        }
        viewModel.uploadScreenshot(param)
    }

    private fun observe() {
        // Checking hasObservers keeps a second observer from being attached to the same LiveData,
        // which would send the screenshot request twice for one upload.
        if (!viewModel.newUploadPrivateFile.hasObservers()) {
            viewModel.newUploadPrivateFile.observe(this) {
                // A null value means the request failed; exceptionOrNull supplies the cause for
                // the toast.
                val fileInfo = it.getOrNull()
                if (fileInfo == null) {
                    loadFinished()
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // The second request is sent only once the file upload has returned its fileId.
                loadUploadScreenshot(fileInfo.fileId)
            }
        }
        if (!viewModel.submitUploadScreenshot.hasObservers()) {
            viewModel.submitUploadScreenshot.observe(this) {
                // Called first so loading ends on both success and failure of the second step.
                loadFinished()
                val fileInfo = it.getOrNull()
                if (fileInfo == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                CommonDialog().showDialog(this@ImageUploadAwardActivity, "上传成功",  "返回", R.drawable.ic_upload_success, object : OnDialogClickListener{
                    override fun onDialogClickListener(data: String) {
                        // The event is posted before finish so other screens learn of the upload
                        // while this one closes.
                        EventBus.getDefault().post(DataEvent(DataEvent.UPLOAD_IMAGE_SUCCESS))
                        finish()
                    }
                })
            }
        }
        if (!statisticsViewModel.viewsClickCallback.hasObservers()) {
            statisticsViewModel.viewsClickCallback.observe(this) {
                // Only failures are surfaced; a successful statistics response is ignored.
                it.getOrNull() ?: run {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
    }


    /**
     * Opens the gallery for a single image with compression on and the camera and cropping off. It
     * runs inside the permission callback, and its result sets imagePath for the upload button.
     */
    fun takePhoto() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())  // 只加载图片
            .isCompress(true)
            .isCamera(false)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true) //单选时选择后直接返回
            .imageEngine(GlideEngine.createGlideEngine()) // Glide img 加载引擎
            .isEnableCrop(false) //是否开启单图裁剪功能
            .circleDimmedLayer(false) //圆形裁剪 需要剪裁才有效
            .showCropGrid(false) //是否显示裁剪矩形网格
            .showCropFrame(false) //是否显示裁剪矩形
            .setCircleDimmedBorderColor(Color.parseColor("#55000000")) //圆形边框颜色
            .setCropDimmedColor(Color.parseColor("#55000000")) //裁剪蒙层颜色
            .rotateEnabled(false) //裁剪是否可旋转图片
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    result?.let {
                        // Takes the first item and prefers the compressed path, then the crop
                        // path, then the original. For example, a compressed pick with
                        // isCompressed true yields getCompressPath.
                        imagePath = if (it[0]!!.isCompressed) {
                            //压缩后地址
                            result[0]!!.getCompressPath()
                        } else if (it[0]!!.isCut) {
                            //裁剪后地址
                            result[0]!!.getCutPath()
                        } else {
                            //最原始地址
                            result[0]!!.getPath()
                        }
                        // The chosen image is shown centre-cropped in the same view the user
                        // tapped to pick it.
                        binding.uploadImgBg.load(imagePath) {
                            it.centerCrop()
                        }
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })

    }

    private fun getSpannableString(): SpannableString {
        val content = getString(R.string.upload_img_share)
        val string = SpannableString(content)

        // 创建前景色
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF6A6A"))
        // The colour runs from the start of that phrase to fixed offset 12, which is exclusive. If
        // the phrase starts at offset 7, characters 7 to 11 are coloured.
        string.setSpan(colorSpan, content.indexOf("停留1小时"), 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // 创建ClickableSpan
        val clickableSpan = MyClickableSpan()
        // The link runs from the start of that phrase to the end of the text.
        string.setSpan(clickableSpan, content.indexOf("查看例图"), string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return string
    }

    /**
     * As a nested class it holds no reference to the activity, so it opens the preview with the
     * application context.
     */
    class MyClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            PhotoPreviewActivity.start(PopfoxApplication.context, "")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Overrides the default link drawing with an underline and a fixed blue.
            ds.isUnderlineText = true
            ds.color = Color.parseColor("#6495ED")
        }

    }
}
