// Stand-in for Tencent MMKV (the served AAR is native-only): a key-value store with the members
// the app calls, persisted in SharedPreferences of the context given to initialize() (the latest
// one, should the application be created again in the same process).
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val mmapID: String) {

    private val prefs: SharedPreferences
        get() = context().getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)

    fun encode(key: String, value: Boolean): Boolean = put { putBoolean(key, value) }
    fun encode(key: String, value: Int): Boolean = put { putInt(key, value) }
    fun encode(key: String, value: Long): Boolean = put { putLong(key, value) }
    fun encode(key: String, value: String?): Boolean =
        put { if (value == null) remove(key) else putString(key, value) }

    @JvmOverloads
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        prefs.all[key] as? Boolean ?: defaultValue

    @JvmOverloads
    fun decodeInt(key: String, defaultValue: Int = 0): Int =
        (prefs.all[key] as? Number)?.toInt() ?: defaultValue

    @JvmOverloads
    fun decodeLong(key: String, defaultValue: Long = 0L): Long =
        (prefs.all[key] as? Number)?.toLong() ?: defaultValue

    @JvmOverloads
    fun decodeString(key: String, defaultValue: String? = null): String? =
        (prefs.all[key] as? String) ?: defaultValue

    fun removeValueForKey(key: String) {
        put { remove(key) }
    }

    fun clearAll() {
        put { clear() }
    }

    private inline fun put(block: SharedPreferences.Editor.() -> Unit): Boolean {
        val editor = prefs.edit()
        editor.block()
        return editor.commit()
    }

    companion object {
        const val SINGLE_PROCESS_MODE = 1

        private var appContext: Context? = null
        private val instances = HashMap<String, MMKV>()

        /** Remembers the application context; returns the folder the stores live in. */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            return appContext!!.filesDir.parent + "/shared_prefs"
        }

        private fun context(): Context =
            appContext ?: throw IllegalStateException("You should Call MMKV.initialize() first.")

        @JvmStatic
        @JvmOverloads
        fun mmkvWithID(mmapID: String, mode: Int = SINGLE_PROCESS_MODE, cryptKey: String? = null): MMKV? {
            context()
            return synchronized(instances) { instances.getOrPut(mmapID) { MMKV(mmapID) } }
        }
    }
}
