/*
 * Builds the crash-reporting setup for NpthManager from a CoreConfig and starts it, then tells the
 * optional hook and latch that the step is done. init copies fixed values into an NpthConfig and
 * passes an anonymous CommonParams whose getters run on demand, pulling device, user and session
 * values from ReportManager and CoreManager each time. The getters also return the params map the
 * hook filled and the patch and plugin data from the config. Each method first asks PatchProxy
 * whether a hotfix takes over; when the result reports isSupported, the method returns early, or
 * returns the patched result instead of running its body. TimeMonitor stages 5 and 6 bracket the
 * work.
 */
package com.lm.components.core.init

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.core.CoreConfig
import com.lm.components.core.CoreManager
import com.lm.components.core.manager.TimeMonitor
import com.lm.components.core.npth.NpthReport
import com.lm.components.npth.CommonParams
import com.lm.components.npth.NpthConfig
import com.lm.components.npth.NpthManager
import com.lm.components.report.ReportManager
import java.util.concurrent.CountDownLatch

class NpthInitTask {

    init {
        if (patchRedirect != null) {
            PatchProxy.proxy(this, patchRedirect, false, 137471)
        }
    }

    /**
     * Runs synchronously on the caller's thread. If the hotfix takes over at the top, TimeMonitor,
     * the hook and the latch are all left untouched here.
     */
    fun init(config: CoreConfig, hook: IInitTaskHook?, countDownLatch: CountDownLatch?) {
        if (patchRedirect != null && PatchProxy.proxy(config, hook, countDownLatch, this, patchRedirect, false, 137472).isSupported) {
            return
        }
        TimeMonitor.setStageTime5(System.currentTimeMillis())

        // The hook fills this map before Npth starts. The cast lets it write into a map typed with
        // nullable values. getBaseParams captures this same map and reads it on each call.
        val params = mutableMapOf<String, String>()
        @Suppress("UNCHECKED_CAST")
        hook?.addInitParams(params as MutableMap<String, String?>)

        // Fixed values are copied once here. Device ID and user ID are not part of this object and
        // are instead read through commonParams when Npth asks for them.
        val npthConfig =
            NpthConfig(config.channelId,
                config.hostAppId,
                config.hostToken,
                config.sessionId,
                config.updateChannel,
                config.releaseBuild,
                config.debug,
                config.coreNpthConfig.openNpthCrashCreator)
        val commonParams = object : CommonParams() {

            init {
                if (commonParamsPatchRedirect != null) {
                    PatchProxy.proxy(config, params, this, commonParamsPatchRedirect, false, 137465)
                }
            }

            override fun getDeviceId(): String {
                if (commonParamsPatchRedirect != null) {
                    val result = PatchProxy.proxy(this, commonParamsPatchRedirect, false, 137467)
                    if (result.isSupported) {
                        return result.result as String
                    }
                }
                // Returns an empty string rather than null when the holder has no device ID.
                return ReportManager.getDeviceInfoHolder().getDeviceId() ?: ""
            }

            override fun getBaseParams(): MutableMap<String, Any> {
                if (commonParamsPatchRedirect != null) {
                    val result = PatchProxy.proxy(this, commonParamsPatchRedirect, false, 137464)
                    if (result.isSupported) {
                        return result.result as MutableMap<String, Any>
                    }
                }

                // Builds a new map on every call, so changes Npth makes to the result do not reach
                // params. For example, params {a=1} gives a new map {a=1}.
                return mutableMapOf<String, Any>().apply {
                    params.forEach { entry -> this[entry.key] = entry.value }
                }
            }

            override fun getSessionId(): String {
                if (commonParamsPatchRedirect != null) {
                    val result = PatchProxy.proxy(this, commonParamsPatchRedirect, false, 137466)
                    if (result.isSupported) {
                        return result.result as String
                    }
                }
                // Read from CoreManager on each call, not from the config.sessionId copied into
                // npthConfig.
                return CoreManager.sessionId
            }

            override fun getUserId(): Long {
                if (commonParamsPatchRedirect != null) {
                    val result = PatchProxy.proxy(this, commonParamsPatchRedirect, false, 137470)
                    if (result.isSupported) {
                        return result.longResult
                    }
                }
                // A missing or non-numeric user ID becomes 0. For example, null becomes "", then
                // null from toLongOrNull, then 0L, while "42" becomes 42L.
                return ReportManager.getAppLogInfoHolder().getUserId().orEmpty().toLongOrNull() ?: 0L
            }

            override fun getPatchInfo(): MutableList<String> {
                if (commonParamsPatchRedirect != null) {
                    val result = PatchProxy.proxy(this, commonParamsPatchRedirect, false, 137469)
                    if (result.isSupported) {
                        return result.result as MutableList<String>
                    }
                }
                return config.coreNpthConfig.patchInfoList as MutableList<String>
            }

            override fun getPluginInfo(): MutableMap<String, Int> {
                if (commonParamsPatchRedirect != null) {
                    val result = PatchProxy.proxy(this, commonParamsPatchRedirect, false, 137468)
                    if (result.isSupported) {
                        return result.result as MutableMap<String, Int>
                    }
                }
                return config.coreNpthConfig.pluginInfoMap as MutableMap<String, Int>
            }
        }

        // Starts Npth with the fixed config, the on-demand params and a new NpthReport. The hook
        // and latch are signalled only after this returns, so a thread waiting on the latch sees
        // Npth already started.
        NpthManager.init(config.application, npthConfig, commonParams, NpthReport())
        hook?.onInitDone()
        countDownLatch?.countDown()
        TimeMonitor.setStageTime6(System.currentTimeMillis())
    }


    companion object {
        // Set by the hotfix framework when a patch redirects methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * Guards the constructor and getters of the anonymous CommonParams object. It is separate
         * from patchRedirect, which covers the outer class.
         */
        @JvmField
        var commonParamsPatchRedirect: ChangeQuickRedirect? = null
    }
}
