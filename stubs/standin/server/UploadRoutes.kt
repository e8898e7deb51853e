// Stand-in for the app's server (the maker's HTTP API and file storage, not available here): file
// uploads (ApiService.uploadPublicFile/uploadPrivateFile, answered bare as
// logic/model/FileInfoModel) and the upload speed test, the uploaded files served back, a plain
// solid-colour placeholder picture for each "seed-*.png" the seed data names, a tone for each sound
// and, for every video (*.mp4), one placeholder clip: placeholder.mp4 beside this file, a 10 s solid
// blue 160×120 H.264 (baseline) MP4.
package standin.server

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.file.Files
import javax.imageio.ImageIO

fun uploadRoutes(router: Router) {
    val upload: Handler = { call ->
        val (fileName, bytes) = filePart(call) ?: throw Refused(Codes.BAD_REQUEST, "没有上传文件")
        val store = call.store
        val id = store.nextId("f")
        val safeName = fileName.replace(Regex("[^A-Za-z0-9._-]"), "_").ifBlank { "file" }
        val dir = Files.createDirectories(store.uploadDir.resolve(id))
        Files.write(dir.resolve(safeName), bytes)
        val suffix = safeName.substringAfterLast('.', "")
        val info = JsonObject().apply {
            addProperty("fileId", id)
            addProperty("fileName", safeName)
            addProperty("name", safeName)
            addProperty("fileSize", bytes.size)
            addProperty("fileSuffix", suffix)
            addProperty("contentType", Files.probeContentType(dir.resolve(safeName)) ?: "application/octet-stream")
            addProperty("fileMd5", java.security.MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) })
            addProperty("downloadUrl", "${store.baseUrl}files/$id/$safeName")
            addProperty("fullPath", "files/$id/$safeName")
            addProperty("isPrivate", if (call.path.contains("Private")) 1 else 0)
            addProperty("module", call.arg("module"))
            addProperty("status", "1")
            addProperty("creTime", Store.now())
        }
        store.keep(call.userOrNull?.str("id") ?: "", "uploads", info.deepCopy())
        log("upload: $safeName (${bytes.size} bytes) -> ${info.str("downloadUrl")}")
        bare(info)
    }
    router.post("upload/uploadPublicTmpFile/uploadFile", upload)
    router.post("upload/uploadPrivateTmpFile/uploadFile", upload)

    // The exam's network check (MineService.uploadSpeedTest): a file sent to time the upload, not kept.
    router.post("upload/upload-speed-test") { call ->
        val (_, bytes) = filePart(call) ?: throw Refused(Codes.BAD_REQUEST, "没有上传文件")
        log("upload speed test: ${bytes.size} bytes")
        ok()
    }

    router.get("files/{id}/{name}") { call ->
        val file = call.store.uploadDir.resolve(call.arg("id")).resolve(call.arg("name")).normalize()
        if (!file.startsWith(call.store.uploadDir) || !Files.isRegularFile(file)) notFound(call.method, call.path)
        else Reply(200, Files.readAllBytes(file), Files.probeContentType(file) ?: "application/octet-stream")
    }

    // Seed pictures: one solid colour each, taken from the name, so different pictures differ. Seed
    // sounds (*.mp3): a tone of their own each, as WAV like the book pages' sounds (players tell the
    // format by the bytes and the type, not the name). Videos (*.mp4): the one placeholder clip. The app
    // appends "&videoId=<id>" to some play URLs that have no query; that suffix is not part of the name.
    router.get("files/{name}") { call ->
        val name = call.arg("name").substringBefore('&')
        when {
            name.startsWith("seed-") && name.endsWith(".png") -> Reply(200, placeholder(name), "image/png")
            name.endsWith(".mp3") -> Reply(200, tone(name.hashCode()), "audio/wav")
            name.endsWith(".mp4") -> Reply(200, Store::class.java.getResourceAsStream("/standin/server/placeholder.mp4")!!.use { it.readBytes() }, "video/mp4")
            else -> notFound(call.method, call.path)
        }
    }
}

/** The first file part of a multipart body: its file name and bytes. */
private fun filePart(call: Call): Pair<String, ByteArray>? {
    val boundary = call.contentType.substringAfter("boundary=", "").trim('"').ifBlank { return null }
    val text = String(call.bytes, Charsets.ISO_8859_1) // one char per byte, so offsets are byte offsets
    return text.split("--$boundary").firstNotNullOfOrNull { part ->
        val headEnd = part.indexOf("\r\n\r\n")
        if (headEnd < 0) return@firstNotNullOfOrNull null
        val head = part.substring(0, headEnd)
        val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@firstNotNullOfOrNull null
        val content = part.substring(headEnd + 4).removeSuffix("\r\n")
        String(name.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) to content.toByteArray(Charsets.ISO_8859_1)
    }
}

/** A 64×64 PNG of one solid colour taken from the name. */
fun placeholder(name: String): ByteArray {
    val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.45f, 0.9f)
    g.fillRect(0, 0, 64, 64)
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
