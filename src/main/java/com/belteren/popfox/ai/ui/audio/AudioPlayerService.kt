/*
 * Runs the foreground service that shows a custom playback notification for the audio held by
 * AudioPlayerManager and links headset, Bluetooth and lock-screen controls to it. onStartCommand
 * creates the AudioPlayerCallHelper once per service instance. When the lesson index has changed,
 * it pushes the new lesson's audio file id into videoInfoLiveData; otherwise it shows the current
 * audio's notification, or stops when there is none. The observer registered in onCreate builds a
 * new Audio from the repository result, stores it in AudioPlayerManager and shows the
 * notification. So the notification for a changed lesson appears only after the request answers.
 */
package com.belteren.popfox.ai.ui.audio

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.ui.expand.activity.BedTimeStoryDetailActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AudioPlayerService : Hilt_AudioPlayerService() {

    // 播放帮助类
    private var mPlayerCallHelper: AudioPlayerCallHelper? = null

    @Inject
    lateinit var repository: Repository

    /**
     * Holds the requested audio file id; each new value makes the switchMap call
     * repository.getVideoInfo with it and drop the previous source.
     */
    private val videoInfoLiveData = MutableLiveData<String>()
    /**
     * The switchMap only runs while observed, and onCreate observes it with the service itself as
     * lifecycle owner.
     */
    private val videoInfo = Transformations.switchMap(videoInfoLiveData) {
        repository.getVideoInfo(it)
    }
    val audio = MutableLiveData<Audio>()

    override fun onCreate() {
        super.onCreate()
        // A failed result (getOrNull gives null) or an empty playInfos list is skipped, so no
        // notification is shown for that request.
        videoInfo.observe(this) { result ->
            val data = result.getOrNull()
            if (data != null) {
                val audioList = data.data.playInfos
                if (audioList.isNotEmpty()) {

                    // AudioPlayerManager.audio must be non-null here: the !! throws otherwise,
                    // because the course and cover fields are copied from it.
                    val currentAudio = AudioPlayerManager.audio
                    val lesson = AudioPlayerManager.getRequestLesson()
                    val courseId = currentAudio!!.courseId
                    val courseName = currentAudio.courseName
                    val id = lesson.id
                    // The title comes from the audio that was playing, while id and name come from
                    // the requested lesson.
                    val lessonName = currentAudio.title
                    val name = lesson.name
                    // Only the first play info's URL is used; any further entries are ignored.
                    val url = data.data.playInfos[0].playUrl
                    val frontCoverUrl = currentAudio.frontCoverUrl
                    val frontCover = currentAudio.frontCover

                    val audio = Audio(
                        courseId,
                        courseName,
                        id,
                        lessonName,
                        name,
                        url,
                        frontCoverUrl,
                        frontCover
                    )
                    // The manager gets the new audio before the controllers are bound and the
                    // notification is built.
                    AudioPlayerManager.setData(audio)
                    // 绑定远程控制器（线控、蓝牙设备、车载设备）
                    mPlayerCallHelper?.bindCallListener()
                    // 显示音频播放的通知栏
                    createNotification(audio)
                }
            }
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The helper and its listener are made on the first start and reused by later starts; each
        // callback just forwards to AudioPlayerManager.
        if (mPlayerCallHelper == null) {
            val mPlayerCallListener = object : AudioPlayerCallHelper.PlayerCallHelperListener {
                override fun playAudio() {
                    AudioPlayerManager.playAudio()
                }

                override fun isPlaying(): Boolean {
                    return AudioPlayerManager.isPlaying()
                }

                override fun isPaused(): Boolean {
                    return AudioPlayerManager.isPaused()
                }

                override fun pauseAudio() {
                    AudioPlayerManager.pauseAudio()
                }
            }
            mPlayerCallHelper = AudioPlayerCallHelper(mPlayerCallListener)
        }

        // 显示音频播放的通知栏
        when {
            // When the lesson index changed and its audio file id is blank, nothing is requested
            // and this call shows no notification.
            AudioPlayerManager.isChangeIndex() -> {
                if (AudioPlayerManager.getRequestLesson().audioFile.id.isNotBlank()) {
                    videoInfoLiveData.value = AudioPlayerManager.getRequestLesson().audioFile.id
                }
            }
            else -> {
                val audio = AudioPlayerManager.audio
                if (audio == null) {
                    stopSelf()
                    // START_NOT_STICKY means the system will not recreate the service after
                    // killing it.
                    return START_NOT_STICKY
                } else {
                    // 绑定远程控制器（线控、蓝牙设备、车载设备）
                    mPlayerCallHelper?.bindCallListener()
                    createNotification(audio)
                }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Builds both notification layouts from the audio and AudioPlayerManager's pause state, then
     * posts the notification as the foreground notification, binds remote controls and requests
     * audio focus for the title.
     */
    private fun createNotification(audio: Audio) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android 8.0以上需要设置NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The group and channel are created on every call; creating ones that already exist
            // with the same id is allowed by the platform.
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup(
                    GROUP_ID, "播放"
                )
            )
            val channel = NotificationChannel(
                CHANNEL_ID,
                "播放时的通知栏展示", NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.group = GROUP_ID
            notificationManager.createNotificationChannel(channel)
        }
        val smallView = RemoteViews(
            applicationContext.packageName, R.layout.layout_notify_player_small
        )
        val bigView = RemoteViews(
            applicationContext.packageName, R.layout.layout_notify_player_big
        )
        // Both layouts hide the progress bar and show the previous and next buttons.
        smallView.setViewVisibility(R.id.player_progress_bar, View.GONE)
        smallView.setViewVisibility(R.id.player_next, View.VISIBLE)
        smallView.setViewVisibility(R.id.player_previous, View.VISIBLE)
        bigView.setViewVisibility(R.id.player_next, View.VISIBLE)
        bigView.setViewVisibility(R.id.player_previous, View.VISIBLE)
        bigView.setViewVisibility(R.id.player_progress_bar, View.GONE)

        // Only one of pause and play shows: when paused, play is visible and pause is gone; when
        // playing, the reverse.
        val isPaused = AudioPlayerManager.isPaused()

        smallView.setViewVisibility(
            R.id.player_pause, if (isPaused) View.GONE else View.VISIBLE
        )
        smallView.setViewVisibility(
            R.id.player_play, if (isPaused) View.VISIBLE else View.GONE
        )
        bigView.setViewVisibility(R.id.player_pause, if (isPaused) View.GONE else View.VISIBLE)
        bigView.setViewVisibility(R.id.player_play, if (isPaused) View.VISIBLE else View.GONE)

        smallView.setTextViewText(R.id.player_song_name, audio.title)
        smallView.setTextViewText(R.id.player_author_name, audio.name)
        smallView.setImageViewBitmap(R.id.player_album_art, audio.frontCover)

        bigView.setTextViewText(R.id.player_song_name, audio.title)
        bigView.setTextViewText(R.id.player_author_name, audio.name)
        bigView.setImageViewBitmap(R.id.player_album_art, audio.frontCover)

        val mIntent = Intent(
            this@AudioPlayerService,
            BedTimeStoryDetailActivity::class.java
        )
        // FLAG_CANCEL_CURRENT cancels any earlier request-code-0 activity intent and makes a new
        // one on each call.
        val pendingIntent =
            PendingIntent.getActivity(
                this@AudioPlayerService,
                0,
                mIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        val notification =
            NotificationCompat.Builder(PopfoxApplication.context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_player)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setContentTitle(audio.title)
                .setOngoing(true).setCustomContentView(smallView)
                .setCustomBigContentView(bigView).build()
        // 处理点击事件
        setListeners(smallView)
        setListeners(bigView)

        // Each call reposts under the fixed id 10000, so the notification is replaced rather than
        // added.
        startForeground(10000, notification)

        // 绑定远程控制器（通知栏、锁屏屏幕对应的控制器）
        mPlayerCallHelper?.bindRemoteController()

        // 请求音频焦点
        mPlayerCallHelper?.requestAudioFocus(audio.title)
    }

    /**
     * Every button sends a broadcast limited to this app's package. All of them use request code 0
     * but distinct actions, so each gets its own PendingIntent.
     */
    private fun setListeners(view: RemoteViews) {
        try {
            // 播放界面的点击事件
            // 前一首
            val previous = Intent(NOTIFY_PREVIOUS).setPackage(packageName)
            val intent_previous = PendingIntent.getBroadcast(
                applicationContext,
                0,
                previous,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            view.setOnClickPendingIntent(R.id.player_previous, intent_previous)
            // 关闭
            val close = Intent(NOTIFY_CLOSE).setPackage(packageName)
            val intent_close = PendingIntent.getBroadcast(
                applicationContext,
                0,
                close,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            view.setOnClickPendingIntent(R.id.player_close, intent_close)
            // 暂停
            val pause = Intent(NOTIFY_PAUSE).setPackage(packageName)
            val intent_pause = PendingIntent.getBroadcast(
                applicationContext,
                0,
                pause,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            view.setOnClickPendingIntent(R.id.player_pause, intent_pause)
            // 下一首
            val next = Intent(NOTIFY_NEXT).setPackage(packageName)
            val intent_next = PendingIntent.getBroadcast(
                applicationContext,
                0,
                next,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            view.setOnClickPendingIntent(R.id.player_next, intent_next)
            // 播放
            val play = Intent(NOTIFY_PLAY).setPackage(packageName)
            val intent_play = PendingIntent.getBroadcast(
                applicationContext,
                0,
                play,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            view.setOnClickPendingIntent(R.id.player_play, intent_play)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters the call listener and the remote controller set up through the helper.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消注册各种监听器
        mPlayerCallHelper?.unbindCallListener()
        mPlayerCallHelper?.unbindRemoteController()
    }

    /**
     * CHANNEL_ID and GROUP_ID tie the notification to the channel made in createNotification; the
     * NOTIFY_ constants are the broadcast actions of the notification buttons.
     */
    companion object {
        private const val CHANNEL_ID = "channel_001"
        private const val GROUP_ID = "group_001"

        const val NOTIFY_PREVIOUS = "audio_music.previous" // 前一首
        const val NOTIFY_CLOSE = "audio_music.close" // 关闭
        const val NOTIFY_PAUSE = "audio_music.pause" // 暂停
        const val NOTIFY_NEXT = "audio_music.next" // 下一首
        const val NOTIFY_PLAY = "audio_music.play" // 播放
    }
}
