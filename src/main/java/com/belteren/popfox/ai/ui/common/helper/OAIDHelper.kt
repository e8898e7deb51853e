/*
 * Obtains the device OAID through MdidSdkHelper and reports it as a string to an AppIdsUpdater,
 * using an empty string whenever a step fails. getDeviceIds loads a PEM certificate from assets,
 * sets a global timeout and starts the SDK with this object as its listener. onSupport, called
 * either by the SDK or directly, extracts the OAID. Caught Errors report an empty id but do not
 * stop the method, so one call can report several times.
 */
package com.belteren.popfox.ai.ui.common.helper

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class OAIDHelper(private val appIdsUpdater: AppIdsUpdater) : IIdentifierListener {

    var isSDKLogOn = true
    /**
     * Stays false after a failed or thrown cert init, so the next getDeviceIds call retries it.
     * Once true, later calls skip certificate setup.
     */
    private var isCertInit = false

    init {
        if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            "SDK version not match.".logD()
        }
    }

    fun getDeviceIds(cxt: Context) {
        getDeviceIds(cxt, true, true, true)
    }

    fun getDeviceIds(cxt: Context, isGetOAID:Boolean, isGetVAID:Boolean, isGetAAID:Boolean) {
        if (!isCertInit) {
            try {
                // If the asset read fails, an empty PEM is still passed to InitCert, and its
                // result decides isCertInit.
                isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT))
            }catch (e:Error){
                appIdsUpdater.onOAID("")
            }
            if (!isCertInit) {
                "getDeviceIds: cert init failed".logD()
            }
        }

        try {
            MdidSdkHelper.setGlobalTimeout(5000)
        }catch (e:Error){
            appIdsUpdater.onOAID("")
        }

        // An Error from InitSdk reports an empty id and yields 0. That value falls to the else
        // branch, which reports an empty id a second time.
        val errCode = try {
            MdidSdkHelper.InitSdk(cxt, isSDKLogOn, isGetOAID, isGetVAID, isGetAAID, this)
        }catch (e:Error){
            appIdsUpdater.onOAID("")
            0
        }
        val supplier = IdSupplierImpl()
        // Only the log messages explain each code. The codes logged as delayed, OK or unknown
        // report an empty id here, while the five failure codes hand a newly made IdSupplierImpl
        // to onSupport.
        when(errCode) {
            1008614 -> {
                "result delay (async)".logD()
                appIdsUpdater.onOAID("")
            }
            1008610 -> {
                "result ok (sync)".logD()
                appIdsUpdater.onOAID("")
            }
            1008612 -> {
                "device not supported".logD()
                onSupport(supplier)
            }
            1008613 -> {
                "failed to load config file".logD()
                onSupport(supplier)
            }
            1008611 -> {
                "manufacturer not supported".logD()
                onSupport(supplier)
            }
            1008616 -> {
                "cert not init or check not pass".logD()
                onSupport(supplier)
            }
            1008615 -> {
                "sdk call error".logD()
                onSupport(supplier)
            }
            else -> {
                "getDeviceIds: unknown code: $errCode".logD()
                appIdsUpdater.onOAID("")
            }
        }
    }

    override fun onSupport(supplier: IdSupplier?) {
        if (supplier == null) {
            "onSupport: supplier is null".logD()
            appIdsUpdater.onOAID("")
            return
        }
        // isSupported, isLimited, vaid and aaid are read but discarded; only oaid is forwarded.
        // Any Exception from these getters reports an empty id.
        try {
            supplier.isSupported
            supplier.isLimited
            val oaid = supplier.oaid
            supplier.vaid
            supplier.aaid
            appIdsUpdater.onOAID(oaid)
        }catch (e:Exception){
            appIdsUpdater.onOAID("")
        }
    }

    private fun loadPemFromAssetFile(
        context: Context,
        assetFileName: String?
    ): String {
        try {
            val `is` = context.assets.open(assetFileName!!)
            BufferedReader(InputStreamReader(`is`)).use { bufferedReader ->
                var line: String?
                val builder = StringBuilder()
                // A '\n' is appended after every line read, including the last, so a file without
                // a final newline gains one. An IOException is logged and yields an empty string.
                while (bufferedReader.readLine().also { line = it } != null) {
                    builder.append(line).append('\n')
                }
                return builder.toString()
            }
        } catch (e: IOException) {
            "loadPemFromAssetFile failed".logE(e)
            return ""
        }
    }

    interface AppIdsUpdater {
        fun onOAID(oaid: String)
    }

    companion object {
        val ASSET_FILE_NAME_CERT: String = "com.belteren.popfox.ai.cert.pem"
        const val HELPER_VERSION_CODE = 20220420
    }
}
