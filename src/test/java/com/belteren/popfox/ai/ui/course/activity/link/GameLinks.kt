package com.belteren.popfox.ai.ui.course.activity.link

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.logic.dao.DownloadFile
import com.belteren.popfox.ai.logic.dao.PopfoxDatabase
import com.belteren.popfox.ai.util.FilePathUtil
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/** The seed lesson of the mini-game links (seed-games.json). */
const val GAMES = "ls-games"

/**
 * Opens the game link [linkId] of the games lesson, logged in, with the sounds and pictures (ids "i-")
 * [downloaded] stored as the lesson's download leaves them (a file in its folder, a Room record);
 * each sound lasts a second (no decoder here).
 */
fun StandInTest.openGame(linkId: String, vararg downloaded: String): Activity {
    logInLater()
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    val folder = File(FilePathUtil.systemCourseItem(GAMES, LEVEL, NO)).apply { mkdirs() }
    val files = PopfoxDatabase.getDatabase(RuntimeEnvironment.getApplication()).downloadFileDao()
    downloaded.forEach {
        val file = if (it.startsWith("i-")) File(folder, "$it.png").apply { // a picture: a real PNG
            outputStream().use { out -> Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out) }
        } else File(folder, "$it.mp3").apply { writeBytes(ByteArray(16)) }
        runBlocking { files.insertFile(DownloadFile(it, file.name, "file", file.path)) }
    }
    return openLink(linkId, GAMES).also { game = it }
}

/** The game screen open; [playUntil] draws it, as the display would, since MotionLayout moves on as it is drawn. */
private var game: Activity? = null

/** Lets [seconds] of the main looper's time pass. */
fun StandInTest.play(seconds: Int) {
    var steps = 0
    playUntil { ++steps >= seconds * 10 }
}

/** Runs the main looper, its clock moving on (sounds end, animations and timers run), until [done] holds. */
fun StandInTest.playUntil(seconds: Long = 20, done: () -> Boolean) =
    waitUntil(seconds) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        game?.window?.decorView?.takeIf { it.width > 0 && it.height > 0 }
            ?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        done()
    }

/** Waits for the answer to [questionId] and the unlock its link sends, which must open [next]; returns the answer. */
fun StandInTest.answered(questionId: String, next: String): JsonObject {
    playUntil { kept("interactiveAnswers").any { it.get("questionId").asString == questionId } }
    val answer = kept("interactiveAnswers").single { it.get("questionId").asString == questionId }
    val linkId = answer.get("linkId").asString
    playUntil { kept("linkUnlocks").any { it.get("currentLinkId").asString == linkId } }
    assertEquals(next, kept("linkUnlocks").single { it.get("currentLinkId").asString == linkId }.get("unlockedLinkId").asString)
    return answer
}
