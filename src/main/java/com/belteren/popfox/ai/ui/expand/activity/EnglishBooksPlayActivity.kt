/*
 * Plays one lesson of a downloaded English book, showing its text, picture and audio, and then
 * moves on by starting a fresh copy of itself for the next lesson. Intent extras pick the lesson
 * index, the book and whether the teacher's original audio or the user's own recording is played,
 * while the lesson list is read from Tool.books. A file missing from
 * FilePathUtil.enBooksItem(booksId) is downloaded first, and a finished audio download starts the
 * player. A track that becomes ready while the screen is not resumed waits in startOnResume until
 * onResume. After the last lesson it calls Tool.putPlayState(booksId, true) and returns to
 * EnglishBooksActivity.
 */
package com.belteren.popfox.ai.ui.expand.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityEnglishBooksPlayBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.BooksDownloadModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import zlc.season.downloadx.download
import zlc.season.downloadx.State

/**
 * Description：播放英语书籍
 */
@AndroidEntryPoint
class EnglishBooksPlayActivity : BaseActivity() {

    lateinit var binding: ActivityEnglishBooksPlayBinding
    /**
     * Read from Tool.books in onCreate; while it is null, initData and playNext do nothing.
     */
    private var books: BooksDownloadModel? = null
    /**
     * Created once in onCreate, reused for each source after reset in startAudioPlayer, and
     * released in onDestroy.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Zero-based index into lessonInfos; the screen shows it plus one.
     */
    private var position: Int = 0//课别
    private var booksId: String = ""//书籍id
    private var booksName: String = ""//书名
    private var frontCover: String = ""//封面
    private var playOriginal: Boolean = false//是否播放老师原声
    /**
     * Stays empty when the user's recording is chosen but the lesson has none, and then nothing is
     * played.
     */
    private var audioUrl: String = "" //本地音频文件地址
    private var imageUrl = ""//本地图片地址
    /**
     * Set by the prepared listener when the track is ready before the screen is resumed; onResume
     * consumes it once.
     */
    private var startOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnglishBooksPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        val statusBarHeight = getStatusBarHeight(this)
        // Puts the header guideline 5dp below the status bar, which stays visible while the
        // navigation bar is hidden.
        binding.headerLine.setGuidelineBegin(statusBarHeight + 5f.dp2px())

        if (intent != null) {
            position = intent.getIntExtra(EXTRA_POSITION, 0)
            booksId = intent.getStringExtra(EXTRA_BOOKS_ID).toString()
            booksName = intent.getStringExtra(EXTRA_BOOKS_NAME).toString()
            frontCover = intent.getStringExtra(EXTRA_FRONT_COVER).toString()
            playOriginal = intent.getBooleanExtra(EXTRA_PLAY_ORIGINAL, false)
        }
        loadFinished()

        // Must be set before initData, which reads the lesson at position from it.
        books = Tool.books
        mediaPlayer = MediaPlayer() //初始化播放器
        // The in-screen back button is the only way out, since onBackPressed is empty; it reopens
        // the book page and closes this one.
        binding.englishBack.setOnClickListener {
            EnglishBooksActivity.start(this, booksId, booksName, frontCover)
            finish()
        }
        binding.englishImg.setKeepScreenOn(true)

        initData()
    }

    private fun initData() {
        books?.let {
            // Indexed directly, so position is expected to be below lessonInfos.size.
            val currentItem = it.lessonInfos[position]
            binding.englishPlayContent.text = currentItem.introduction
            binding.englishPlayContentTranslation.text = currentItem.translation
            // The translation starts hidden; a tap only shows it and nothing here hides it again.
            binding.englishPlayTranslation.setOnClickListener {
                binding.englishPlayContentTranslation.visible()
            }

            if (position < it.lessonInfos.size) {
                // Example: with 5 lessons and position 2 this reads "3/5".
                binding.englishIndex.text = "${(position + 1)}/${it.lessonInfos.size}"
            }

            binding.englishPlayImg.setOnClickListener {
                if (mediaPlayer.isPlaying) pausePlay() else startPlay()
            }

            //加载图片信息
            if (currentItem.imageFilename.isNotBlank()) {
                // The local path is the book folder plus the file name; a missing file is
                // downloaded, and otherwise it is shown at once.
                imageUrl = FilePathUtil.enBooksItem(booksId) + currentItem.imageFilename
                if (!File(imageUrl).exists()) {
                    downloadFile(currentItem.imageUrl, currentItem.imageFilename, false)
                } else {
                    binding.englishImg.load(imageUrl, R.drawable.ic_placeholder_img_4_5)
                }
            }

            //加载音频资料
            if (currentItem.audioFilename.isNotBlank()) {
                // playOriginal picks the teacher audio; otherwise the user's recording is used if
                // it has a file name, else the path stays empty.
                audioUrl = if (playOriginal) {
                    FilePathUtil.enBooksItem(booksId) + currentItem.audioFilename
                } else {
                    if (currentItem.myRecordingFilename.isNotBlank()) {
                        FilePathUtil.enBooksItem(booksId) + currentItem.myRecordingFilename
                    } else {
                        ""
                    }
                }

                if (audioUrl.isNotBlank()) {
                    if (!File(audioUrl).exists()) {
                        if (playOriginal) {
                            downloadFile(currentItem.audioUrl, currentItem.audioFilename, true)
                        } else {
                            downloadFile(currentItem.myRecording, currentItem.myRecordingFilename, true)
                        }
                    } else {
                        startAudioPlayer()
                    }
                }
            } else {
                // Only a lesson with no audio file name reaches this branch, which reports an
                // error and skips ahead.
                audioError()
            }
        }
    }

    //下载文件
    private fun downloadFile(url: String, fileName: String, isAudio: Boolean) {
        // The target folder is created before the download writes into it.
        val downloadPath = File(FilePathUtil.enBooksItem(booksId))
        if (!downloadPath.exists()) {
            downloadPath.mkdirs()
        }
        // The download task runs in GlobalScope, but its states are collected in lifecycleScope,
        // so no callback runs after the activity is destroyed.
        val task = GlobalScope.download(url, fileName, FilePathUtil.enBooksItem(booksId))
        task.state()
            .onEach {
                when (it) {
                    is State.Succeed -> {
                        // For audio, startAudioPlayer reads audioUrl, which initData already set
                        // to this file's path.
                        if (isAudio) {
                            startAudioPlayer()
                        } else {
                            //完成
                            binding.englishImg.load(imageUrl, R.drawable.ic_placeholder_img_4_5)
                        }
                    }

                    is State.Failed -> {
                        // A failed picture download is ignored, while failed audio shows the error
                        // and skips to the next lesson.
                        if (isAudio) {
                            audioError()
                        }
                    }

                    else -> {
                    }
                }
            }
            .launchIn(lifecycleScope)
        task.start()
    }

    /**
     * 音频播放错误
     */
    fun audioError() {
        "音频数据异常".showToast()
        // Launched in lifecycleScope, so leaving the screen during the 3-second wait cancels the
        // skip.
        lifecycleScope.launch {
            delay(3000L)
            playNext()
        }
    }

    private fun startPlay() {
        binding.englishPlayImg.setImageResource(R.drawable.ic_en_pause)
        mediaPlayer.start()
    }

    private fun pausePlay() {
        binding.englishPlayImg.setImageResource(R.drawable.ic_en_play)
        mediaPlayer.pause()
    }

    /**
     * 启动音频播放
     */
    fun startAudioPlayer() {
        // reset returns the player to its idle state so that setDataSource is allowed again on the
        // reused player.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(audioUrl)
        mediaPlayer.setOnPreparedListener {
            // A track ready while the screen is away starts in onResume.
            startOnResume = !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            if (startOnResume) return@setOnPreparedListener
            binding.englishPlayImg.setImageResource(R.drawable.ic_en_pause)
            it.start() // 开始播放
        }
        // When a track ends, the play icon is restored and the next lesson starts after 1.5
        // seconds.
        mediaPlayer.setOnCompletionListener {
            lifecycleScope.launch {
                binding.englishPlayImg.setImageResource(R.drawable.ic_en_play)
                delay(1500)
                playNext()
            }
        }
        mediaPlayer.prepareAsync()
    }

    /**
     * 播放下一课
     */
    fun playNext() {
        books?.let {
            // Example: with 5 lessons, position 4 becomes 5 and equals the size, so the book
            // counts as played.
            position++
            if (position == it.lessonInfos.size) {
                //播放完成
                Tool.putPlayState(booksId, true)
                EnglishBooksActivity.start(this@EnglishBooksPlayActivity, booksId, booksName, frontCover)
                finish()
            } else {
                // Each lesson runs in a new instance of this screen; finishing this one keeps only
                // one lesson screen open.
                start(
                    this@EnglishBooksPlayActivity,
                    position,
                    booksId,
                    booksName,
                    frontCover,
                    playOriginal
                )
                finish()
            }
        }
    }

    /**
     * Left empty so the system back action does nothing; englishBack handles leaving instead.
     */
    override fun onBackPressed() {
        // 禁用返回按钮
    }

    override fun onResume() {
        super.onResume()
        if (startOnResume) {
            startOnResume = false
            // Starts the track held back by the prepared listener and switches the icon to pause.
            startPlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // pause is valid only while playing; before a track is ready it would break the player.
        if (mediaPlayer.isPlaying) pausePlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the player cannot be used, so no listener may touch it afterwards.
        mediaPlayer.release()
    }

    companion object {
        const val EXTRA_POSITION = "position"
        const val EXTRA_BOOKS_ID = "booksId"
        const val EXTRA_BOOKS_NAME = "booksName"
        const val EXTRA_FRONT_COVER = "frontCover"
        const val EXTRA_PLAY_ORIGINAL = "playOriginal"
        fun start(
            context: Context,
            position: Int,
            booksId: String,
            booksName: String,
            frontCover: String,
            playOriginal: Boolean
        ) {
            val starter = Intent(context, EnglishBooksPlayActivity::class.java).apply {
                putExtra(EXTRA_POSITION, position)
                putExtra(EXTRA_BOOKS_ID, booksId)
                putExtra(EXTRA_BOOKS_NAME, booksName)
                putExtra(EXTRA_FRONT_COVER, frontCover)
                putExtra(EXTRA_PLAY_ORIGINAL, playOriginal)
                // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not
                // an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }
}
