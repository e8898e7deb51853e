/*
 * Holds process-wide storage and helpers as top-level values. The SharedPreferences, the three
 * MMKV stores and the Gson instance are created on first access to this file's class, which needs
 * PopfoxApplication.context and an initialized MMKV. Each MMKV lookup is forced non-null with
 * `!!`. Float.dp and Float.sp read Resources.getSystem() metrics, not the application context used
 * by the Density helpers. singleClick throttles clicks by keeping the last accepted time in the
 * view's own tag.
 */
package com.belteren.popfox.ai.extension

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.Checkable
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.util.GlobalUtil
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * description: 全局
 * 全局静态变量
 */

val sharedPreferences: SharedPreferences = PopfoxApplication.context.getSharedPreferences(
    "${GlobalUtil.appPackage}_preferences",
    Context.MODE_PRIVATE
)

/**
 * 定义全局Json解析器
 */
val gson = Gson()

/**
 * 初始化获取全局MMKV对象
 */
val mmkv: MMKV = MMKV.mmkvWithID(
    "${GlobalUtil.appPackage}_mmkv", MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY"
)!!

/**
 * 初始化获取全局MMKV对象 课程
 */
val mmkvLesson: MMKV = MMKV.mmkvWithID(
    "${GlobalUtil.appPackage}_mmkv_lesson",
    MMKV.SINGLE_PROCESS_MODE,
    "YOUR_MMKV_CRYPT_KEY"
)!!

/**
 * 初始化获取全局MMKV对象 练书
 */
val mmkvBook: MMKV = MMKV.mmkvWithID(
    "${GlobalUtil.appPackage}_mmkv_book",
    MMKV.SINGLE_PROCESS_MODE,
    "YOUR_MMKV_CRYPT_KEY"
)!!

/**
 *  dp 转 px
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 *  sp 转 px
 */
val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * Json 转为指定类型对象
 */

inline fun <reified T> Gson.fromJsonClass(json: String): T{ return fromJson(json,T::class.java)}

/**
 *  为多个 View 设置同一个点击事件
 */
fun setOnClickListener(
    vararg v: View?,
    block: View.(v: View) -> Unit
) {
    // One listener instance is shared by every view, and null entries are skipped. The clicked
    // view is both the receiver and the argument, so callers may test `this` or `it`.
    val listener = View.OnClickListener { block(it, it) }
    v.forEach { it?.setOnClickListener(listener) }
}

/**
 *  防止重复点击的点击事件
 */
fun <T : View> T.singleClick(time: Long = 1000L, block: (v: T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = lastClickTime
            // Checkable views always pass, so toggles are never dropped. Otherwise, with time
            // 1000, a last accepted click at 5000 and a click at 5800, the gap is 800, which is
            // not over 1000, so the click is ignored.
            if (currentTime - lastClickTime > time || this@singleClick is Checkable) {
                // The timestamp is stored before block runs, so a click whose block throws still
                // starts the quiet window.
                this@singleClick.lastClickTime = currentTime
                block(this@singleClick)
            }
        }

    })
}
/**
 * Setter and getter share one integer tag key. The getter returns 0 when no tag is set, so a
 * view's first click always passes the time check.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

/**
 * 安装 apk
 */
fun Context.installApk(file: File) {
    val intent = Intent(Intent.ACTION_VIEW)
    val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // FileProvider.getUriForFile 提供外部授权访问文件
        FileProvider.getUriForFile(this, "$packageName.provider", file)
    } else {
        Uri.fromFile(file)
    }
    intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
    // Needed when the receiver Context is not an Activity, for example the application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Lets the installer read the content Uri, which it cannot open without this grant.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
}
