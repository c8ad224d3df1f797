/*
 * Sets up the Frankie patch library for the main process and triggers remote patch loading, timing
 * both steps for a report. init2 builds a config object whose network callback posts
 * gzip-compressed patch info to a URL extended with device and app query parameters. It then sets
 * the shared isInited flag and stores the init duration in applyPatchCost. realLoadPatch depends
 * on that flag, so init2 must run first: loadPatch runs the two in that order on an IO coroutine,
 * while preInit only initializes. After loading, both durations are reported together as one
 * event.
 */
package com.ralmedor.host.start.task

import android.app.Application
import android.net.Uri
import android.os.Build
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.frankie.Frankie
import com.bytedance.frankie.IFrankieConfig
import com.ralmedor.host.hotfix.HotfixExerciseInitializer
import com.lm.components.report.ReportManager
import com.ss.android.common.util.ToolUtils
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object SaveUInitializer {
    /**
     * Any exception thrown by the rescue call is swallowed by runCatching, so a failure here never
     * reaches the caller.
     */
    fun rescue() {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("SaveUInitializer", "rescueIfNeed")
        }
        runCatching {
            Frankie.getInstance().rescueIfNeed()
        }
    }

    /**
     * Written only by init2 under its lock. It is volatile so that realLoadPatch, which reads it
     * without the lock on another thread, sees the update.
     */
    @Volatile
    private var isInited = false
    /**
     * Milliseconds spent in Frankie init, kept so realLoadPatch can report it alongside the load
     * time. It stays 0 until init2 completes in the main process.
     */
    private var applyPatchCost = 0L

    fun realLoadPatch() {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(
                "SaveUInitializer",
                "realLoadPatch， isInited： $isInited " + System.currentTimeMillis()
            )
        }

        // If init2 has not completed in the main process, nothing is loaded and no cost event is
        // sent.
        if (!isInited) {
            return
        }
        val instance = Frankie.getInstance()
        // 1 * 60 * 60 * 1000 is 3,600,000, which is one hour in milliseconds.
        instance.setRequestInterval(1 * 60 * 60 * 1000L)
        val loadStartTimestamp = System.currentTimeMillis()
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("SaveUInitializer", "loadRemotePatch before, $loadStartTimestamp")
        }
        instance.loadRemotePatch()
        val loadEndTimestamp = System.currentTimeMillis()
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("SaveUInitializer", "loadRemotePatch after, $loadEndTimestamp")
        }
        // For example, if loadRemotePatch ran from timestamp 1000 to 1250, the load cost reported
        // is 250.
        reportPatchCost(loadEndTimestamp - loadStartTimestamp)
    }

    /**
     * Each getter reads app and host properties at call time rather than caching them.
     */
    private fun createFrankieConfig(frankieApp: Application): IFrankieConfig {
            return object : IFrankieConfig {
                override fun getApplication() = frankieApp

                override fun getChannel() = getAppProperty().channelName

                /**
                 * Here application is this object's own getApplication(), which is frankieApp.
                 */
                override fun isMainProcess() = ToolUtils.isMainProcess(application)

                override fun getAppId() = getAppProperty().getAppId().toString()

                override fun getDeviceId(): String {
                    // A blank device id falls back to "0", so the request still carries a value.
                    return getHostEnv().appContext.deviceId.ifBlank {
                        "0"
                    }
                }

                override fun getUpdateVersionCode() = getAppProperty().getVersionCode().toString()

                override fun getLibraPatches(): JSONObject? = null

                override fun executePatchRequest(
                    maxSize: Int,
                    pluginConfigServerUrl: String,
                    localPatchInfoBytes: ByteArray,
                    contentType: String
                ): String? {
                    // The local patch info bytes are sent gzip-compressed as the POST body, and
                    // whatever string the wrapper returns is passed back to Frankie.
                    return NetworkManagerWrapper.postCompressed(
                        appendCommonParams(pluginConfigServerUrl),
                        localPatchInfoBytes,
                        NetworkUtils.CompressType.GZIP,
                        contentType
                    )
                }

                private fun appendCommonParams(serverUrl: String): String {
                    val builder = Uri.parse(serverUrl).buildUpon()
                    // Here deviceId, channel, appId and updateVersionCode resolve to this config's
                    // own getters, so the query matches what Frankie is told. App name and version
                    // code are read again from the app properties.
                    builder.appendQueryParameter("device_id", deviceId)
                        .appendQueryParameter("channel", channel)
                        .appendQueryParameter("aid", appId)
                        .appendQueryParameter("app_name", getAppProperty().getAppName())
                        .appendQueryParameter("version_code", getAppProperty().getVersionCode().toString())
                        .appendQueryParameter("device_type", Build.MODEL)
                        .appendQueryParameter("device_brand", Build.BRAND)
                        .appendQueryParameter("os_api", Build.VERSION.SDK_INT.toString())
                        .appendQueryParameter("device_platform", "android")
                        .appendQueryParameter("update_version_code", updateVersionCode)
                    return builder.build().toString()
                }
        }
    }

    /**
     * Each report pairs the stored init cost with the given load cost as strings, for example
     * apply_patch_cost "40" and load_patch_cost "250".
     */
    private fun reportPatchCost(loadPatchCost: Long) {
        val extraMap = mutableMapOf<String, String>()
        extraMap["apply_patch_cost"] = applyPatchCost.toString()
        extraMap["load_patch_cost"] = loadPatchCost.toString()
        ReportManager.reportEvent("lv_patch_cost", extraMap)
    }

    fun preInit(app: Application) {
        // Runs on the IO dispatcher without waiting, so the caller returns before init finishes.
        GlobalScope.launch(Dispatchers.IO) {
            init2(app)
        }
    }

    /**
     * Initializes Frankie in the background, then loads the remote patches.
     */
    fun loadPatch(app: Application) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("SaveUInitializer", "loadPatch, " + System.currentTimeMillis())
        }
        GlobalScope.launch(Dispatchers.IO) {
            // Both steps run in sequence in one coroutine, so the load sees isInited already set
            // whenever init succeeded in the main process.
            init2(app)
            realLoadPatch()
        }
    }

    /**
     * Synchronized so that concurrent preInit and loadPatch coroutines initialize Frankie only
     * once. The second caller sees isInited as true and does nothing.
     */
    @Synchronized
    fun init2(app: Application) {
        // In a non-main process the flag stays false, so later realLoadPatch calls skip loading.
        if (!isInited && ToolUtils.isMainProcess(app)) {
            val startTime = System.currentTimeMillis()
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("SaveUInitializer", "init before, $startTime")
            }
            Frankie.getInstance().init(createFrankieConfig(app))
            // The flag is set only after init returns. If init throws, the flag stays false and
            // the exception propagates out of init2.
            isInited = true
            applyPatchCost = System.currentTimeMillis() - startTime
            // This runs only once, after the first completed init in the main process.
            HotfixExerciseInitializer.init()
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i(
                    "SaveUInitializer",
                    "init after, " + System.currentTimeMillis() + "， cost: $applyPatchCost"
                )
            }
        }
    }
}
