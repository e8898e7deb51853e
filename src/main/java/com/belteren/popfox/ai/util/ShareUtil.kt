/*
 * Shares text, images, music, video, web pages and mini programs through the WeChat SDK. Every
 * method builds a WXMediaMessage, optionally adds a 150-pixel thumbnail, and hands it to send,
 * which picks the chat or timeline scene from type and issues the request through one lazily
 * created API object. Thumbnails that come from a URL are downloaded on a new thread, and sending
 * happens on that thread once the download finishes or fails. Decoding failures end a share
 * silently or drop only its thumbnail.
 */
package com.belteren.popfox.ai.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.logE
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoFileObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URL
import kotlin.concurrent.thread

/**
 * 微信分享
 * type：1 分享给微信好友，2 分享到朋友圈
 */
object ShareUtil {

    /** 小程序原始 ID */
    private const val MINI_PROGRAM_USER_NAME = "MINI_PROGRAM_USER_NAME"

    /** 缩略图边长（微信限制缩略图数据不超过 64KB） */
    private const val THUMB_SIZE = 150

    /**
     * Created and registered on the first share, then reused by every later call.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(PopfoxApplication.context, Const.Global.WE_CHAT_APP_ID, true).apply {
            registerApp(Const.Global.WE_CHAT_APP_ID)
        }
    }

    fun shareText(type: Int, text: String) {
        // The text doubles as the description.
        val msg = WXMediaMessage(WXTextObject(text))
        msg.description = text
        send(type, "text", msg)
    }

    fun shareImageRes(type: Int, @DrawableRes res: Int) {
        // If the resource cannot be decoded as a bitmap, nothing is shared and the caller is not
        // told.
        val bitmap = BitmapFactory.decodeResource(PopfoxApplication.context.resources, res) ?: return
        shareImageBitmap(type, bitmap)
    }

    fun shareImageFile(type: Int, path: String) {
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        shareImageBitmap(type, bitmap)
    }

    fun shareImageBitmap(type: Int, bitmap: Bitmap) {
        val msg = WXMediaMessage(WXImageObject(bitmap))
        // The full bitmap is sent as the image, while only the scaled copy serves as the
        // thumbnail.
        msg.setThumbImage(thumb(bitmap))
        send(type, "img", msg)
    }

    fun shareMusic(type: Int, url: String, title: String, desc: String, @DrawableRes thumb: Int) {
        val music = WXMusicObject()
        music.musicUrl = url
        val msg = WXMediaMessage(music)
        msg.title = title
        msg.description = desc
        // If the drawable does not decode, the message is sent without a thumbnail.
        setThumb(msg, thumb)
        send(type, "music", msg)
    }

    fun shareVideo(type: Int, path: String, title: String, desc: String, @DrawableRes thumb: Int) {
        // The message refers to a local file path; the video itself is not read here.
        val msg = WXMediaMessage(WXVideoFileObject(path))
        msg.title = title
        msg.description = desc
        setThumb(msg, thumb)
        send(type, "video", msg)
    }

    fun shareWebPage(type: Int, url: String, title: String, desc: String, @DrawableRes thumb: Int) {
        val msg = webPageMessage(url, title, desc)
        setThumb(msg, thumb)
        send(type, "webpage", msg)
    }

    /**
     * 缩略图取自网络地址，下载后再分享
     */
    fun shareWebPage(type: Int, url: String, title: String, desc: String, thumbUrl: String) {
        val msg = webPageMessage(url, title, desc)
        // Downloading the thumbnail off the calling thread keeps network work away from the main
        // thread; the share is sent even when the download fails, just without a thumbnail.
        thread {
            loadBitmap(thumbUrl)?.let { msg.setThumbImage(thumb(it)) }
            send(type, "webpage", msg)
        }
    }

    /**
     * 分享小程序（仅支持分享给微信好友）；低版本微信打开 webPageUrl
     */
    fun shareMiniProgram(title: String, desc: String, iconUrl: String, path: String, webPageUrl: String) {
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = webPageUrl
        // The mini program's path and webPageUrl come from the caller, but the account name is
        // always this constant.
        miniProgram.userName = MINI_PROGRAM_USER_NAME
        miniProgram.path = path
        val msg = WXMediaMessage(miniProgram)
        msg.title = title
        msg.description = desc
        thread {
            loadBitmap(iconUrl)?.let { msg.setThumbImage(thumb(it)) }
            // The scene is fixed to 1, so a mini program always goes to a chat, never to the
            // timeline.
            send(1, "miniProgram", msg)
        }
    }

    private fun webPageMessage(url: String, title: String, desc: String): WXMediaMessage {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = desc
        return msg
    }

    private fun setThumb(msg: WXMediaMessage, @DrawableRes res: Int) {
        BitmapFactory.decodeResource(PopfoxApplication.context.resources, res)?.let { msg.setThumbImage(thumb(it)) }
    }

    /**
     * Stretched to exactly 150 by 150 whatever the source's aspect ratio, which keeps the
     * thumbnail data small.
     */
    private fun thumb(bitmap: Bitmap): Bitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)

    /**
     * Any failure to open or decode the URL is logged and returns null, so callers simply skip the
     * thumbnail.
     */
    private fun loadBitmap(url: String): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        logE(e.message, e)
        null
    }

    private fun send(type: Int, transaction: String, msg: WXMediaMessage) {
        val req = SendMessageToWX.Req()
        // The current time is appended to the kind of message, so requests made in different
        // milliseconds get different transaction ids.
        req.transaction = transaction + System.currentTimeMillis()
        req.message = msg
        // Only type 2 goes to the timeline; 1 and any other value go to a chat.
        req.scene = if (type == 2) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
