/*
 * Lets the user build a picture page by page: each page is one entry of question.groups and offers
 * up to three option images, and tapping one puts its overlay image over the shared background.
 * Every picked overlay becomes a child of linkOverlayFl at the index of its page, so mCurrentPage
 * and the frame's child count together decide whether Next may advance. On the last page, Next
 * draws the background and all overlays into one bitmap, writes it as a JPEG on a worker thread,
 * then unlocks the next link and uploads the file as a multipart answer. Title audio plays through
 * iMediaPlayer from the base class, while mMediaPlayer only plays the bundled alert sound.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkImageOverlayBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.GroupOption
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.course.LinksViewModel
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Callers must fill Tool.link and Tool.question before launching, because onCreate reads the data
 * from there rather than from the intent.
 */
@AndroidEntryPoint
class LinkImageOverlayActivity : LinkBaseActivity() {
    private val viewModel: LinksViewModel by viewModels()
    /**
     * Both are copied from Tool once in onCreate; link is later force-unwrapped for the upload.
     */
    private var link: Link? = null
    private var question: Question? = null

    private lateinit var binding: ActivityLinkImageOverlayBinding

    /**
     * Set by loadOptionResource when the current page is the final group; prev clears it, which
     * decides whether Next advances or saves.
     */
    private var isLastPage = false
    /**
     * Zero-based index into question.groups, and also the child index of the overlay picked for
     * that page in linkOverlayFl.
     */
    private var mCurrentPage = 0
    /**
     * Used only for the alert sound, so it never competes with the title audio in iMediaPlayer.
     */
    private var mMediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImageOverlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides both the status and navigation bars so that the overlay area fills the screen.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        link = Tool.link
        question = Tool.question
        val title = link
        if (title != null) {
            // Content loads now when there is no title, the link type is "1", or
            // Tool.isTitlePlayer() holds; otherwise it waits for titlePlayerComplete with type 1.
            if (title.titleInfo.id.isNullOrBlank() || title.type == "1" || Tool.isTitlePlayer()) {
                initResource()
            }
        }

        mMediaPlayer = MediaPlayer()
        initMediaPlayer()

        // Toggles the title audio and keeps the player animation in step with it; does nothing
        // while iMediaPlayer is null.
        binding.linkTitleAudio.setOnClickListener {
            iMediaPlayer?.apply {
                if (isPlaying) {
                    pause()
                    stopPlayerAnimation()
                } else {
                    start()
                    startPlayerAnimation()
                }
            }
        }

        binding.linkOverlayPrev.setOnClickListener {
            prev()
        }

        // Next only advances when childCount differs from mCurrentPage; childCount starts at 0 and
        // each page adds at most one child, so it never falls below mCurrentPage.
        binding.linkOverlayNext.setOnClickListener {
            // No overlay has been picked for the current page yet: play the alert instead
            if (mCurrentPage == binding.linkOverlayFl.childCount) {
                iMediaPlayer?.pause()
                stopPlayerAnimation()
                startAlertAudio()
            } else {
                // On the last page the composite image is saved and submitted instead of
                // advancing.
                if (isLastPage) {
                    saveImage()
                } else {
                    next()
                }
            }
        }
    }

    /**
     * Steps back one page, keeping the overlays picked for later pages; on page 0 it only restores
     * the index and returns.
     */
    private fun prev() {
        mCurrentPage -= 1
        if (mCurrentPage < 0) {
            mCurrentPage = 0
            return
        }

        if (mCurrentPage == 0) {
            gone(binding.linkOverlayPrev)
        } else {
            visible(binding.linkOverlayPrev)
        }

        // Any earlier page cannot be the last one, so the Next icon goes back to the arrow.
        // loadOptionResource sets it again when the page is the final group.
        isLastPage = false
        binding.linkOverlayNext.setImageResource(R.drawable.ic_over_next)

        // Selection markers are cleared on every page change, so a returning user sees no marker
        // even though that page's overlay remains in the frame.
        gone(binding.linkImgState1)
        gone(binding.linkImgState2)
        gone(binding.linkImgState3)

        iMediaPlayer?.pause()
        mMediaPlayer?.pause()
        loadOptionResource()
    }

    /**
     * Only called when the current page is not the last, so the new index stays inside
     * question.groups.
     */
    private fun next() {
        mCurrentPage += 1

        visible(binding.linkOverlayPrev)
        gone(binding.linkImgState1)
        gone(binding.linkImgState2)
        gone(binding.linkImgState3)

        iMediaPlayer?.pause()
        mMediaPlayer?.pause()
        loadOptionResource()
    }

    /**
     * Draws the background image and then the overlay frame onto one canvas at its origin.
     * Anything beyond the background's width and height is clipped away.
     */
    private fun saveImage() {
        // Drawn on the main thread, and the views must already be laid out: width and height
        // come from linkOverlayImg.
        val bitmap: Bitmap = Bitmap.createBitmap(
            binding.linkOverlayImg.width, binding.linkOverlayImg.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // A white fill keeps transparent areas from turning black once the image is written as a
        // JPEG, which has no alpha.
        canvas.drawColor(Color.WHITE)
        binding.linkOverlayImg.draw(canvas)
        binding.linkOverlayFl.draw(canvas)

        // File writing happens off the main thread; the bitmap is already fully drawn, so the
        // worker only compresses and writes it.
        Thread {
            try {
                // The name comes from the current time in milliseconds, so two saves in the same
                // millisecond would target the same file.
                val imgFile = File(FileUtil.IMAGE_PATH, "${System.currentTimeMillis()}.jpg")
                FileUtil.createOrExistsFile(imgFile)
                FileOutputStream(imgFile).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                logD("============图片保存成功=============")

                // Both calls run only after a successful write. On an IOException neither the
                // unlock nor the upload happens, and only a log line is written.
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive(imgFile)
            } catch (e: IOException) {
                logD("image save failed: ${e.message}")
            }
        }.start()
    }

    /**
     * Runs in GlobalScope, so the upload is not tied to this activity's lifecycle. The animation
     * change is switched to Main because it touches views.
     */
    private fun asyncSubmitInteractive(file: File) {
        GlobalScope.launch {
            iMediaPlayer?.pause()
            withContext(Dispatchers.Main) {
                stopPlayerAnimation()
            }

            // The saved JPEG is sent as the form part named "file", carrying its own file name.
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", file.name, body)
            // Every submission from this screen sends answer type "3" with 3 stars; nothing in the
            // user's picks changes these values.
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "3"
            answer.stars = 3
            val request = InteractiveRecordRequest(
                answer,
                Tool.levelId,
                Tool.noId
            )

            // link and question are force-unwrapped here, so a missing Tool.link or Tool.question
            // throws inside the coroutine.
            viewModel.asyncSubmitInteractive(
                part,
                Tool.lessonId,
                link!!.id,
                question!!.id,
                request
            )

            showAnimDialog()
        }
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)

        if (type == 1) {
            initResource()
        }
    }

    /**
     * Gets a resolved audio location for the title, stores it in mPlayUrl and plays it with the
     * same start/stop animation callback that loadOptionResource uses.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(url) { action, mp ->
            if (action == 1) {
                mp.start()
                startPlayerAnimation()
            } else {
                stopPlayerAnimation()
            }
        }
    }

    /**
     * Loads the background from a local copy when loadLocalResource gives a non-blank path, else
     * from its remote url, then fills the first page's options.
     */
    private fun initResource() {
        if (question != null) {
            question?.apply {
                loadLocalResource(backgroundImageFileInfo.id) {
                    if (it.isNotBlank()) {
                        binding.linkOverlayImg.load(
                            it,
                            R.drawable.ic_placeholder_img_16_9
                        )
                    } else {
                        binding.linkOverlayImg.load(
                            backgroundImageFileInfo.url,
                            R.drawable.ic_placeholder_img_16_9
                        )
                    }
                }

                loadOptionResource()
            }
        }
    }

    /**
     * Holds the latest title audio location given to startAudioPlayer, whether it came from a
     * local file or from observePlayerUrl.
     */
    private var mPlayUrl: String = ""

    /**
     * Returns at once when there are no groups. Otherwise it fills the option slots, the title
     * audio and the Next icon for the group at mCurrentPage.
     */
    private fun loadOptionResource() {
        if (question?.groups.isNullOrEmpty()) {
            return
        }

        val group = question!!.groups[mCurrentPage]

        // With three groups, page 2 is the last (3 - 1 == 2); with one group, page 0 is already
        // the last, so the first Next press saves.
        if (question!!.groups.size - 1 == mCurrentPage) {
            isLastPage = true
            binding.linkOverlayNext.setImageResource(R.drawable.ic_link_success)
        }

        if (group.questionAudioFile.isNotBlank()) {
            visible(binding.linkTitleAudio)

            // A local copy is played at once; when none exists, loadFileInfo is asked for the file
            // info using the audio id.
            loadLocalResource(group.questionAudioFile) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()

                    startAudioPlayer(it) { action, mp ->
                        if (action == 1) {
                            mp.start()
                            startPlayerAnimation()
                        } else {
                            stopPlayerAnimation()
                        }
                    }
                } else {
                    loadFileInfo(group.questionAudioFile)
                }
            }
        } else {
            gone(binding.linkTitleAudio)
        }

        // All three slots are hidden first so a page with fewer options does not keep slots from
        // the previous page; options after the third are ignored.
        gone(binding.linkGroup1)
        gone(binding.linkGroup2)
        gone(binding.linkGroup3)
        group.options.forEachIndexed { index, base ->
            when (index) {
                0 -> {
                    visible(binding.linkGroup1)
                    loadLocalResource(base.previewFileInfo.id) {
                        if (it.isNotBlank()) {
                            binding.linkImg1.load(
                                it,
                                R.drawable.ic_placeholder_img_16_9
                            )
                        } else {
                            binding.linkImg1.load(
                                base.previewFileInfo.url,
                                R.drawable.ic_placeholder_img_16_9
                            )
                        }
                    }
                    // Listeners are replaced on every page load, so each tap always uses the
                    // option of the page now shown.
                    binding.linkImg1.setOnClickListener {
                        visible(binding.linkImgState1)
                        gone(binding.linkImgState2)
                        gone(binding.linkImgState3)
                        createView(base)
                    }
                }
                1 -> {
                    visible(binding.linkGroup2)
                    loadLocalResource(base.previewFileInfo.id) {
                        if (it.isNotBlank()) {
                            binding.linkImg2.load(
                                it,
                                R.drawable.ic_placeholder_img_16_9
                            )
                        } else {
                            binding.linkImg2.load(
                                base.previewFileInfo.url,
                                R.drawable.ic_placeholder_img_16_9
                            )
                        }
                    }
                    binding.linkImg2.setOnClickListener {
                        gone(binding.linkImgState1)
                        visible(binding.linkImgState2)
                        gone(binding.linkImgState3)
                        createView(base)
                    }
                }
                2 -> {
                    visible(binding.linkGroup3)
                    loadLocalResource(base.previewFileInfo.id) {
                        if (it.isNotBlank()) {
                            binding.linkImg3.load(
                                it,
                                R.drawable.ic_placeholder_img_16_9
                            )
                        } else {
                            binding.linkImg3.load(
                                base.previewFileInfo.url,
                                R.drawable.ic_placeholder_img_16_9
                            )
                        }
                    }
                    binding.linkImg3.setOnClickListener {
                        gone(binding.linkImgState1)
                        gone(binding.linkImgState2)
                        visible(binding.linkImgState3)
                        createView(base)
                    }
                }
            }
        }
    }

    /**
     * Builds the overlay view for the tapped option and puts it at this page's index in
     * linkOverlayFl.
     */
    private fun createView(base: GroupOption) {
        val filterView = ImageFilterView(this)
        filterView.layoutParams =
            FrameLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        // Rounds the corners by 10dp, converted to pixels so the radius looks the same on any
        // screen density.
        filterView.setRound(dp2px(10f).toFloat())

        loadLocalResource(base.overlayFileInfo.id) {
            if (it.isNotBlank()) {
                filterView.load(it)
            } else {
                filterView.load(base.overlayFileInfo.url)
            }
        }

        // Replace the overlay already picked for the current page
        if (binding.linkOverlayFl.childCount != mCurrentPage) {
            // With overlays picked on pages 0 and 1, childCount is 2; going back to page 0 and
            // picking again removes child 0 before the new view is inserted at 0.
            binding.linkOverlayFl.removeViewAt(mCurrentPage)
        }

        // Inserted at index mCurrentPage so child i stays the overlay picked for page i.
        binding.linkOverlayFl.addView(filterView, mCurrentPage)
    }

    /**
     * Plays the bundled alert asset; when it finishes, startCountTime is called.
     */
    private fun startAlertAudio() {
        val afd = assets.openFd("image_overlay.mp3")
        mMediaPlayer?.apply {
            // reset lets the same player be reused on every blocked Next press.
            reset()
            setDataSource(
                afd.fileDescriptor,
                afd.startOffset,
                afd.length
            )
            setOnPreparedListener {
                it.start()
            }
            setOnCompletionListener {
                startCountTime()
            }
            prepareAsync()
        }
        // The asset descriptor is closed once setDataSource has returned, while preparation
        // continues asynchronously.
        afd.close()
    }

    override fun onPause() {
        super.onPause()
        // Only the title audio is paused; an alert that is already playing keeps going.
        iMediaPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The alert player is released and nulled, so any later ?. call on it does nothing.
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LinkImageOverlayActivity::class.java)
            // NEW_TASK lets start be called from a Context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
