/*
 * Sets up crash reporting through the IInitTaskHook callbacks. addInitParams registers two crash
 * callbacks: an empty one for ANR and one for all crash types. On debug channels that second
 * callback opens a developer crash panel with the stack trace; it then turns on every logger level
 * and calls SaveUInitializer.rescue(). onInitDone starts Jato setup on an IO executor and decides
 * how Activity names appear in crash data. It also sends each extra-info entry as a crash event
 * and attaches tags for an SDK version and the patch state.
 */
package com.ralmedor.host.init.core.hook

import android.content.Intent
import com.bytedance.dreamina.developer.crash.DeveloperCrashPanelActivity
import com.bytedance.dreamina.utils.ChannelUtil
import com.ralmedor.host.start.task.SaveUInitializer
import com.lm.components.core.StartExecutorService
import com.lm.components.core.init.IInitTaskHook
import com.lm.components.npth.CrashType
import com.lm.components.npth.ICrashCallback
import com.lm.components.npth.NpthManager
import com.mimenix.core.annotation.INpthActivity
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.PatchHelper
import com.mimenix.log.BLog
import com.mimenix.log.Logger
import com.mimenix.performance.JatoManagerHelper

/**
 * Npth 初始化
 *
 */
class NpthInitHook : IInitTaskHook {
    override fun onInitDone() {

        // Jato setup runs on an IO thread, so the steps after it in onInitDone neither wait for it
        // nor depend on it finishing.
        StartExecutorService.io { initJatoManager() }

        // Crash 信息中记录的 Activity 名称
        NpthManager.setCustomActivityProvider {
            // A receiver that implements INpthActivity reports its page key, and any other
            // receiver falls back to its fully qualified class name.
            if (this is INpthActivity<*>) getPageKey() else javaClass.name
        }

        registerCrashTags()
        reportSdkVersion()
        noOpHook()
        reportPatchInfo()
    }

    private fun reportPatchInfo() {

        // The tag value joins isApplyPatch() and getPatchVersion() with an underscore, so an
        // applied patch gives "true_" followed by the version.
        NpthManager.setTags(
            mapOf(
                "patch" to
                        "${PatchHelper.isApplyPatch()}" + "_" + PatchHelper.getPatchVersion()
            )
        )
    }

    override fun addInitParams(params: MutableMap<String, String?>) {
        NpthManager.registerCrashCallback(object : ICrashCallback {
            override fun onCrash(type: CrashType, error: String, thread: Thread) {
                // ANR 时不做处理
            }
        }, CrashType.ANR)

        val crashCallback = object : ICrashCallback {
            override fun onCrash(type: CrashType, error: String, thread: Thread) {
                // The panel opens only on the debug channel, and any failure to launch it is
                // logged, not rethrown, so the steps after it still run.
                if (ChannelUtil.isDebugChannel) {
                    try {
                        val context = getHostEnv().application
                        val intent = Intent(context, DeveloperCrashPanelActivity::class.java).apply {
                            putExtra("stack_trace", error ?: "No stack trace available")
                            // NEW_TASK is needed because the activity is started from the
                            // application context rather than from an Activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } catch (e: Throwable) {
                        BLog.logThrowableWithMessage("NpthInitHook", "showCrashPanel error", e)
                    }
                }

                // Both of these steps run on every crash, whatever the channel.
                Logger.enableAllLevels = true

                SaveUInitializer.rescue()
            }
        }

        NpthManager.registerCrashCallback(crashCallback, CrashType.ALL)
    }

    private fun noOpHook() {

    }

    /**
     * 初始化Jato管理器
     */
    private fun initJatoManager() {
        JatoManagerHelper.init(getHostEnv().application)
    }

    /**
     * 注册 Crash Tag
     */
    private fun registerCrashTags() {
        // Each entry is sent under its Int key; getExtraInfo returns an empty map, so no events
        // are sent.
        getExtraInfo().forEach { entry ->
            NpthManager.sendCrashEvent(entry.key, entry.value)
        }
    }

    /**
     * 上报 SDK 版本
     */
    private fun reportSdkVersion() {
        // A single fixed string is attached as the VE_SDK_VERSION tag.
        NpthManager.setTags(
            mutableMapOf<String, String>().also { map ->
                map["VE_SDK_VERSION"] = "19.3.0.0_dev_20250623165240_6cd3fba1-lv"
            }
        )
    }

    companion object
}
