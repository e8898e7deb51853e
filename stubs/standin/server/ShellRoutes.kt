// Stand-in for the app's server (the maker's HTTP API and file host, not available here): what the
// start and shell screens fetch beyond login and configuration: the installation package of the
// release the configuration's currentVersion.upgradeLink names (MainActivity → DownloadService).
package standin.server

import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun shellRoutes(router: Router) {

    // The release package: an APK-like zip (manifest and code entries) built from seed section
    // "update", so it is a real archive of the size it announces.
    router.get("files/popfox-update.apk") { call ->
        val update = call.store.section("update")
        val bytes = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                update.getAsJsonObject("entries").entrySet().forEach { (name, text) ->
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(text.asString.toByteArray(Charsets.UTF_8))
                    zip.closeEntry()
                }
            }
        }.toByteArray()
        Reply(200, bytes, "application/vnd.android.package-archive")
    }
}
