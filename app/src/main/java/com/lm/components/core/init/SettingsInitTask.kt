/*
 * Builds a SettingsConfig from a CoreConfig and starts SettingsManager, then signals the optional
 * hook and latch, with TimeMonitor stages 15 and 16 around the work. The network client and most
 * options come from coreSettingsConfig. Whether this is the main process is worked out at init
 * time from the Application. As in the other init tasks, PatchProxy can take over init before any
 * of this runs.
 */
package com.lm.components.core.init

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.core.CoreConfig
import com.lm.components.core.manager.TimeMonitor
import com.lm.components.core.settings.SettingsLog
import com.lm.components.core.settings.SettingsReport
import com.lm.components.settings.SettingsConfig
import com.lm.components.settings.SettingsManager
import com.lm.components.utils.ProcessUtils
import java.util.concurrent.CountDownLatch

class SettingsInitTask {

    init {
        if (patchRedirect != null) {
            PatchProxy.proxy(this, patchRedirect, false, 137488)
        }
    }

    fun init(config: CoreConfig, hook: IInitTaskHook?, countDownLatch: CountDownLatch?) {
        if (patchRedirect != null && PatchProxy.proxy(config, hook, countDownLatch, this, patchRedirect, false, 137489).isSupported) {
            return
        }
        TimeMonitor.setStageTime15(System.currentTimeMillis())

        val params = mutableMapOf<String, String?>()
        hook?.addInitParams(params)
        // The log follows config.debug, so its debug behaviour is fixed when this task runs.
        val settingsLog = SettingsLog(config.debug)
        val settingsNetwork = config.coreSettingsConfig.settingsNetwork
        // The arguments are positional and must follow the SettingsConfig constructor order. The
        // main-process flag is decided here through ProcessUtils, so each process running this
        // task passes its own value. The update interval in minutes is widened to Long.
        val settingsConfig = SettingsConfig(
            config.application,
            config.coreSettingsConfig.settingsUrlProvider,
            config.coreSettingsConfig.modifyAppSettings,
            ProcessUtils.isMainProcess(config.application),
            config.preCoreConfig.isBoe,
            config.hostAppId,
            config.preCoreConfig.updateVersionCode,
            config.coreSettingsConfig.mockAppSettings,
            config.analyticsEnabled,
            config.crashReportEnabled,
            config.coreSettingsConfig.replaceStorageImpl,
            config.coreSettingsConfig.storageService,
            config.coreSettingsConfig.updateIntervalMinutes.toLong()
        )

        // immediatelyRequest is passed through unchanged from coreSettingsConfig.
        SettingsManager.init(settingsLog, settingsNetwork, settingsConfig, SettingsReport(), config.coreSettingsConfig.immediatelyRequest)
        // Signalled right after SettingsManager.init returns, so a thread waiting on the latch
        // sees SettingsManager already initialised.
        hook?.onInitDone()
        countDownLatch?.countDown()
        TimeMonitor.setStageTime16(System.currentTimeMillis())
    }


    companion object {
        // Set by the hotfix framework when a patch redirects methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
