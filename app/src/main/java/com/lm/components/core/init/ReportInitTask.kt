/*
 * Sets up ReportManager from a CoreConfig plus extras supplied by the hook, then registers
 * activity lifecycle callbacks that pass activity events on to ReportManager. init builds a
 * ReportConfig, starts ReportManager with an AppLogNetworkClient and a ReportLog, and registers
 * the callbacks on the Application. Only after that does it signal the hook and latch, between
 * TimeMonitor stages 11 and 12. The callbacks stay registered as long as the Application lives.
 * Each method and each callback first defers to PatchProxy and returns early when a hotfix takes
 * over.
 */
package com.lm.components.core.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.core.CoreConfig
import com.lm.components.core.CoreManager
import com.lm.components.core.manager.TimeMonitor
import com.lm.components.core.report.ReportLog
import com.lm.components.network.extra.AppLogNetworkClient
import com.lm.components.report.ReportConfig
import com.lm.components.report.ReportManager
import java.util.concurrent.CountDownLatch

class ReportInitTask {

    init {
        if (patchRedirect != null) {
            PatchProxy.proxy(this, patchRedirect, false, 137486)
        }
    }

    fun init(config: CoreConfig, hook: IInitTaskHook?, countDownLatch: CountDownLatch?) {
        if (patchRedirect != null && PatchProxy.proxy(config, hook, countDownLatch, this, patchRedirect, false, 137487).isSupported) {
            return
        }
        TimeMonitor.setStageTime11(System.currentTimeMillis())

        val params = mutableMapOf<String, String?>()
        hook?.addInitParams(params)
        val bundle = Bundle()
        // Hook params are carried as strings in a Bundle. A null value keeps its key with a null
        // entry, so {ch=null} gives a bundle holding key ch mapped to null.
        params.forEach { entry -> bundle.putString(entry.key, entry.value) }
        // The arguments are positional, so their order must match the ReportConfig constructor.
        // CoreManager.isSafeMode() is read once, at this point.
        val reportConfig = ReportConfig(config.debug,
            config.application,
            CoreManager.isSafeMode(),
            config.channelId,
            config.appVersion,
            config.buildNumber,
            config.sessionId,
            config.hostToken,
            config.manifestVersionCode,
            config.hostAppId,
            config.updateChannel,
            bundle,
            config.deviceId,
            config.coreReportConfig.isTouristMode,
            config.coreReportConfig.adjustTerminate,
            config.coreReportConfig.needSharedStorage,
            config.coreReportConfig.deleteSharedStorage,
            config.coreReportConfig.deviceRegisterHost,
            config.coreReportConfig.enableGetEgdi,
            config.coreReportConfig.egdiRetryInterval,
            config.coreReportConfig.trackResumeEvent)

        // ReportManager is started before the lifecycle callbacks are registered. The created and
        // paused callbacks still check isInitialized before calling it.
        ReportManager.init(reportConfig, AppLogNetworkClient(), ReportLog())
        // Casts the context back to Application, which depends on ReportConfig returning the
        // config.application passed above.
        registerActivityLifecycle(reportConfig.context as Application)
        hook?.onInitDone()
        countDownLatch?.countDown()
        TimeMonitor.setStageTime12(System.currentTimeMillis())
    }

    /**
     * Each call registers a new callback object. Running init twice would therefore send every
     * activity event to ReportManager twice.
     */
    private fun registerActivityLifecycle(application: Application) {
        if (patchRedirect != null && PatchProxy.proxy(application, this, patchRedirect, false, 137485).isSupported) {
            return
        }

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            init {
                if (lifecyclePatchRedirect != null) {
                    PatchProxy.proxy(this, lifecyclePatchRedirect, false, 137480)
                }
            }

            // Starts reporting for each activity that is created, but skips it while ReportManager
            // is not yet initialised.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (lifecyclePatchRedirect != null && PatchProxy.proxy(activity, savedInstanceState, this, lifecyclePatchRedirect, false, 137477).isSupported) {
                    return
                }
                if (ReportManager.isInitialized()) {
                    ReportManager.initReport(activity)
                }
            }

            // The started, stopped, save-state and destroyed callbacks only run the hotfix check
            // and otherwise do nothing.
            override fun onActivityStarted(activity: Activity) {
                if (lifecyclePatchRedirect != null && PatchProxy.proxy(activity, this, lifecyclePatchRedirect, false, 137478).isSupported) {
                    return
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (lifecyclePatchRedirect != null && PatchProxy.proxy(activity, this, lifecyclePatchRedirect, false, 137482).isSupported) {
                    return
                }
                ReportManager.reportLifecycleStop(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                if (lifecyclePatchRedirect != null && PatchProxy.proxy(activity, this, lifecyclePatchRedirect, false, 137483).isSupported) {
                    return
                }
                if (ReportManager.isInitialized()) {
                    ReportManager.reportLifecycleStart(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (lifecyclePatchRedirect != null && PatchProxy.proxy(activity, this, lifecyclePatchRedirect, false, 137481).isSupported) {
                    return
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                if (lifecyclePatchRedirect != null && PatchProxy.proxy(activity, outState, this, lifecyclePatchRedirect, false, 137484).isSupported) {
                    return
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (lifecyclePatchRedirect != null && PatchProxy.proxy(activity, this, lifecyclePatchRedirect, false, 137479).isSupported) {
                    return
                }
            }
        })
    }


    companion object {
        // Set by the hotfix framework when a patch redirects methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * Guards the constructor and every callback of the anonymous lifecycle object. It is
         * separate from patchRedirect, which also guards registerActivityLifecycle.
         */
        @JvmField
        var lifecyclePatchRedirect: ChangeQuickRedirect? = null
    }
}
