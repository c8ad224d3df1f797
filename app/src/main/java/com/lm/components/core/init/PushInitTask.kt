/*
 * Holds back the start of PushManager until ReportManager reports device information, by
 * registering a report listener instead of starting push directly. init returns right after
 * registering the listener, so TimeMonitor stage 18 marks registration, not the start of push. The
 * hook and latch are signalled later, from the listener's onDeviceInfoUpdate. As in the other init
 * tasks, PatchProxy can take over each method first.
 */
package com.lm.components.core.init

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.core.CoreConfig
import com.lm.components.core.manager.TimeMonitor
import com.lm.components.push.PushManager
import com.lm.components.report.IReportListener
import com.lm.components.report.ReportManager
import java.util.concurrent.CountDownLatch

class PushInitTask {

    init {
        if (patchRedirect != null) {
            PatchProxy.proxy(this, patchRedirect, false, 137475)
        }
    }

    fun init(config: CoreConfig, hook: IInitTaskHook?, countDownLatch: CountDownLatch?) {
        if (patchRedirect != null && PatchProxy.proxy(config, hook, countDownLatch, this, patchRedirect, false, 137476).isSupported) {
            return
        }
        TimeMonitor.setStageTime17(System.currentTimeMillis())

        val params = mutableMapOf<String, String?>()
        hook?.addInitParams(params)
        ReportManager.addReportListener(object : IReportListener {

            init {
                if (Companion.listenerPatchRedirect != null) {
                    PatchProxy.proxy(hook, countDownLatch, this, Companion.listenerPatchRedirect, false, 137474)
                }
            }

            // Called by ReportManager when device info changes. Push is started with the device ID
            // and install ID held at that moment, and only then are the hook and latch signalled.
            override fun onDeviceInfoUpdate() {
                if (Companion.listenerPatchRedirect != null && PatchProxy.proxy(this, Companion.listenerPatchRedirect, false, 137473).isSupported) {
                    return
                }
                PushManager.start(ReportManager.getDeviceInfoHolder().getDeviceId(),
                    ReportManager.getDeviceInfoHolder().getInstallId())
                hook?.onInitDone()
                countDownLatch?.countDown()
            }

            // App log updates are ignored, so only device info updates lead to push starting.
            override fun onAppLogInfoUpdate() {
            }
        })
        TimeMonitor.setStageTime18(System.currentTimeMillis())
    }


    companion object {
        // Set by the hotfix framework when a patch redirects methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * Guards the anonymous listener's constructor and onDeviceInfoUpdate. It is separate from
         * patchRedirect, which covers the outer class.
         */
        @JvmField
        var listenerPatchRedirect: ChangeQuickRedirect? = null
    }
}
