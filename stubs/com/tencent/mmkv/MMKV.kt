// Stand-in for Tencent MMKV (the served AAR is native-only): a key-value store with the members
// the app calls, persisted in SharedPreferences of the context given to initialize() (the latest
// one, should the application be created again in the same process).
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

class MMKV private constructor(private val mmapID: String) {

    private val prefs: SharedPreferences
        get() = context().getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)

    fun encode(key: String, value: Boolean): Boolean = put { putBoolean(key, value) }
    fun encode(key: String, value: Int): Boolean = put { putInt(key, value) }
    fun encode(key: String, value: Long): Boolean = put { putLong(key, value) }
    fun encode(key: String, value: Float): Boolean = put { putFloat(key, value) }
    fun encode(key: String, value: Double): Boolean = put { putString(key, DOUBLE_PREFIX + value) }
    fun encode(key: String, value: String?): Boolean =
        put { if (value == null) remove(key) else putString(key, value) }
    fun encode(key: String, value: Set<String>?): Boolean =
        put { if (value == null) remove(key) else putStringSet(key, value) }
    fun encode(key: String, value: ByteArray?): Boolean =
        put { if (value == null) remove(key) else putString(key, BYTES_PREFIX + Base64.encodeToString(value, Base64.NO_WRAP)) }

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
    fun decodeFloat(key: String, defaultValue: Float = 0f): Float =
        (prefs.all[key] as? Number)?.toFloat() ?: defaultValue

    @JvmOverloads
    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double {
        val raw = prefs.all[key]
        if (raw is Number) return raw.toDouble()
        return (raw as? String)?.takeIf { it.startsWith(DOUBLE_PREFIX) }
            ?.removePrefix(DOUBLE_PREFIX)?.toDoubleOrNull() ?: defaultValue
    }

    @JvmOverloads
    fun decodeString(key: String, defaultValue: String? = null): String? =
        (prefs.all[key] as? String) ?: defaultValue

    @JvmOverloads
    fun decodeStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? =
        prefs.getStringSet(key, null)?.toSet() ?: defaultValue

    @JvmOverloads
    fun decodeBytes(key: String, defaultValue: ByteArray? = null): ByteArray? {
        val raw = prefs.all[key] as? String ?: return defaultValue
        if (!raw.startsWith(BYTES_PREFIX)) return defaultValue
        return Base64.decode(raw.removePrefix(BYTES_PREFIX), Base64.NO_WRAP)
    }

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun allKeys(): Array<String> = prefs.all.keys.toTypedArray()

    fun count(): Long = prefs.all.size.toLong()

    fun removeValueForKey(key: String) {
        put { remove(key) }
    }

    fun removeValuesForKeys(keys: Array<String>) {
        put { keys.forEach { remove(it) } }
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
        const val MULTI_PROCESS_MODE = 2

        private const val DEFAULT_ID = "mmkv.default"
        private const val DOUBLE_PREFIX = "\u0000d:"
        private const val BYTES_PREFIX = "\u0000b:"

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
        fun defaultMMKV(): MMKV? = mmkvWithID(DEFAULT_ID, SINGLE_PROCESS_MODE, null)

        @JvmStatic
        @JvmOverloads
        fun mmkvWithID(mmapID: String, mode: Int = SINGLE_PROCESS_MODE, cryptKey: String? = null): MMKV? {
            context()
            return synchronized(instances) { instances.getOrPut(mmapID) { MMKV(mmapID) } }
        }
    }
}
