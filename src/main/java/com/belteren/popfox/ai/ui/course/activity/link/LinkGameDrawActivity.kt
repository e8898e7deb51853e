/*
 * Runs a colouring exercise for one course link: the learner fills a line drawing with one of ten
 * preset colours, then saves and submits the result. onCreate reads the link and question from the
 * shared Tool object, stacks the question's downloaded images as the drawing view's background,
 * and loads the preview image. It plays the question audio, either at once or after the title
 * audio finishes. Saving flattens the drawing and preview into a JPEG, unlocks the next link and
 * uploads the file as an interactive record.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkGameDrawBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class LinkGameDrawActivity : LinkBaseActivity() {

    /**
     * Receives the multipart upload in asyncSubmitInteractive.
     */
    private val viewModel by viewModels<LinksViewModel>()
    /**
     * Its fileName field is overwritten for each image looked up in initDrawables.
     */
    val downViewModel: DownloadFileViewModel by viewModels()
    /**
     * Taken from Tool.question in onCreate, so Tool must be filled before start is called.
     */
    private var question: Question? = null
    lateinit var binding: ActivityLinkGameDrawBinding
    private var link: Link? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkGameDrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // Intent extras are not used; link and question come only from Tool.
        link = Tool.link
        question = Tool.question
        initMediaPlayer()
        loadFinished()
        question?.let {
            initDrawables(it)
            // A blank local path falls back to loading the preview image's remote URL.
            loadLocalResource(it.previewImageFileInfo.id) { path ->
                if (path.isNotBlank()) binding.linkImg.load(path)
                else binding.linkImg.load(it.previewImageFileInfo.url)
            }
        }
        // Posted so the default choice, colour 7 and its ring, is applied once the view is
        // attached.
        binding.linkColorImgView.post {
            showChecked(binding.linkStrokeColor7)
            binding.linkColorImgView.setImageColor(ContextCompat.getColor(this, R.color.link_color7))
        }
        viewClickListener()
        // Question audio starts here only when the link has no title audio id, has type "1", or
        // Tool.isTitlePlayer() is true; otherwise titlePlayerComplete(1) starts it.
        link?.let { link ->
            if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer())
                loadResource()
        }
    }


    /**
     * Builds the layer stack for the drawing view from files already on disk, in the order of
     * imageFileInfos.
     */
    private fun initDrawables(question: Question) {
        lifecycleScope.launch {
            val layerDrawables: Array<Drawable?> = arrayOfNulls(question.imageFileInfos.size)
            // Counts only decoded images, so layers stay packed at the front. With three infos and
            // the second missing, the array becomes [a, c, null].
            var i = 0
            question.imageFileInfos.forEach {
                // Suspends until the lookup flow emits its first file name.
                downViewModel.fileName = downViewModel.queryFileName(it.id).first()
                // An image with no stored name or no file on disk is skipped rather than failing
                // the whole stack.
                val fileName = downViewModel.fileName ?: return@forEach
                val imageFile = FilePathUtil.systemFile(fileName)
                if (!imageFile.exists() || !imageFile.isFile) return@forEach
                val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                layerDrawables[i] = BitmapDrawable(resources, bitmap)
                i++
            }
            // filterNotNull drops the unused tail slots, so the example above yields two layers;
            // initResource runs only after the background is set.
            binding.linkColorImgView.background = LayerDrawable(layerDrawables.filterNotNull().toTypedArray())
            binding.linkColorImgView.initResource()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes background music only if a player has already been created.
        bgPlayer?.start()
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only completion type 1 moves on to the question audio.
        if (type == 1) loadResource()
    }

    /**
     * Plays audio from a URL handed in by the base class and clears the loading state first.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        startAudioPlayer(url)
    }

    /**
     * If the question has no audio id, it only clears the loading state.
     */
    private fun loadResource() {
        question?.let {
            if (it.questionAudioFile.id.isNotBlank()) loadLocalResource(it.questionAudioFile.id) { path ->
                if (path.isNotBlank()) {
                    // With a local file, the question audio plays; its callback starts the player
                    // again when playType is 1, otherwise it loads and starts the background
                    // music.
                    loadFinished()
                    startAudioPlayer(path) { playType, player ->
                        if (playType == 1) player.start()
                        else loadLocalResource(it.backgroundAudioFile.id) { bgPath ->
                            startBgMusic(bgPath)
                        }
                    }
                } else loadFileInfo(it.questionAudioFile.id)
            } else loadFinished()
        }
    }

    /**
     * Routes all fourteen buttons through one listener. Inside it, this is the clicked view,
     * compared against the bindings.
     */
    private fun viewClickListener() {
        setOnClickListener(
            binding.linkEraser, binding.linkRevoke, binding.linkClear, binding.linkSave,
            binding.linkColor1, binding.linkColor2, binding.linkColor3, binding.linkColor4,
            binding.linkColor5, binding.linkColor6, binding.linkColor7, binding.linkColor8,
            binding.linkColor9, binding.linkColor10
        ) {
            when (this) {
                binding.linkEraser -> binding.linkColorImgView.isEraser(true)
                binding.linkRevoke -> binding.linkColorImgView.revokeStep()
                binding.linkClear -> binding.linkColorImgView.clearView()
                binding.linkSave -> {
                    // Saving is refused with a toast until findColorFilter reports true.
                    if (!binding.linkColorImgView.findColorFilter()) {
                        "填色之后再点完成哦！".showToast()
                        return@setOnClickListener
                    }
                    saveImage()
                }

                // Each colour button follows the same three steps: move the selection ring, turn
                // the eraser off, set the paint colour. A new colour needs its own resource, ring
                // view and branch.
                binding.linkColor1 -> {
                    showChecked(binding.linkStrokeColor1)
                    binding.linkColorImgView.isEraser(false)
                    binding.linkColorImgView.setImageColor(ContextCompat.getColor(this@LinkGameDrawActivity, R.color.link_color1))
                }

                binding.linkColor2 -> {
                    showChecked(binding.linkStrokeColor2)
                    binding.linkColorImgView.isEraser(false)
                    binding.linkColorImgView.setImageColor(ContextCompat.getColor(this@LinkGameDrawActivity, R.color.link_color2))
                }

                binding.linkColor3 -> {
                    showChecked(binding.linkStrokeColor3)
                    binding.linkColorImgView.isEraser(false)
                    binding.linkColorImgView.setImageColor(ContextCompat.getColor(this@LinkGameDrawActivity, R.color.link_color3))
                }

                binding.linkColor4 -> {
                    showChecked(binding.linkStrokeColor4)
                    binding.linkColorImgView.isEraser(false)
                    binding.linkColorImgView.setImageColor(ContextCompat.getColor(this@LinkGameDrawActivity, R.color.link_color4))
                }

                binding.linkColor5 -> {
                    showChecked(binding.linkStrokeColor5)
                    binding.linkColorImgView.isEraser(false)
                    binding.linkColorImgView.setImageColor(ContextCompat.getColor(this@LinkGameDrawActivity, R.color.link_color5))
                }

                binding.linkColor6 -> {
                    showChecked(binding.linkStrokeColor6)
                    binding.linkColorImgView.isEraser(false)
                    binding.linkColorImgView.setImageColor(ContextCompat.getColor(this@LinkGameDrawActivity, R.color.link_color6))
                }

                binding.linkColor7 -> {
                    showChecked(binding.linkStrokeColor7)
                    binding.linkColorImgView.isEraser(false)
                    binding.linkColorImgView.setImageColor(ContextCompat.getColor(this@LinkGameDrawActivity, R.color.link_color7))
                }

                binding.linkColor8 -> {
                    showChecked(binding.linkStrokeColor8)
                    binding.linkColorImgView.isEraser(false)
                    binding.linkColorImgView.setImageColor(ContextCompat.getColor(this@LinkGameDrawActivity, R.color.link_color8))
                }

                binding.linkColor9 -> {
                    showChecked(binding.linkStrokeColor9)
                    binding.linkColorImgView.isEraser(false)
                    binding.linkColorImgView.setImageColor(ContextCompat.getColor(this@LinkGameDrawActivity, R.color.link_color9))
                }

                binding.linkColor10 -> {
                    showChecked(binding.linkStrokeColor10)
                    binding.linkColorImgView.isEraser(false)
                    binding.linkColorImgView.setImageColor(ContextCompat.getColor(this@LinkGameDrawActivity, R.color.link_color10))
                }
            }
        }
    }

    /**
     * Hides all ten rings before showing the given one, so exactly one ring is visible afterwards.
     */
    private fun showChecked(img: ImageView) {
        binding.linkStrokeColor1.gone()
        binding.linkStrokeColor2.gone()
        binding.linkStrokeColor3.gone()
        binding.linkStrokeColor4.gone()
        binding.linkStrokeColor5.gone()
        binding.linkStrokeColor6.gone()
        binding.linkStrokeColor7.gone()
        binding.linkStrokeColor8.gone()
        binding.linkStrokeColor9.gone()
        binding.linkStrokeColor10.gone()
        img.visible()
    }

    private fun saveImage() {
        lifecycleScope.launch {
            // A millisecond timestamp names the file, so each save writes a new JPEG.
            val file = File(FileUtil.IMAGE_PATH, "${System.currentTimeMillis()}.jpg")
            FileUtil.createOrExistsFile(file)
            // The output size follows the colouring view's laid-out width and height.
            val bitmap = Bitmap.createBitmap(binding.linkColorImgView.width, binding.linkColorImgView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // JPEG has no alpha, so the canvas is filled white first. The colouring view is drawn
            // before linkImg, so the preview image lies on top of the colours.
            canvas.drawColor(Color.WHITE)
            binding.linkColorImgView.draw(canvas)
            binding.linkImg.draw(canvas)
            // Only the compression and file write run on the IO dispatcher; drawing stays on the
            // main thread.
            withContext(Dispatchers.IO) {
                FileOutputStream(file).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
            }
            logD("图片保存成功")
            // The next link is unlocked as soon as the file is written, before the upload starts.
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive(file)
        }
    }

    private fun asyncSubmitInteractive(file: File) {
        // Runs in GlobalScope rather than lifecycleScope, so the submission is not tied to this
        // activity's lifecycle. The player animation is stopped on the main thread.
        GlobalScope.launch {
            iMediaPlayer?.pause()
            withContext(Dispatchers.Main) { stopPlayerAnimation() }
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The image is sent as the form field named "file".
            val part = MultipartBody.Part.createFormData("file", file.name, body)
            val answer = InteractiveRecordRequest.Answer().apply {
                type = "3"
                // Type "3" and three stars are fixed for every drawing submission, whatever the
                // colouring.
                stars = 3 // 固定3颗星
            }
            val request = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)
            // Uses the non-null assertion on link and question, so both must have been set from
            // Tool in onCreate.
            viewModel.asyncSubmitInteractive(part, Tool.lessonId, link!!.id, question!!.id, request)
            showAnimDialog()
        }
    }

    companion object {
        fun start(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context.
            context.startActivity(Intent(context, LinkGameDrawActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        }
    }
}
