/*
 * Hooks into the launcher delegate lifecycle to pass the launch-finished flag to
 * AppLaunchTrackerNew.b. onCreate only defers to the parent, while onLaunchStateChanged runs the
 * parent's handling first and then forwards the same flag.
 */
package com.ralmedor.host.launch.delegate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * description: app 启动上报
 */
class LaunchReportDelegate(host: AppCompatActivity) :
    LauncherDelegate(host) {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (PatchProxy.proxy(arrayOf<Any?>(owner), this, patchRedirect, false, 18477).isSupported) {
            return
        }

        super.onCreate(owner)
    }

    override fun onLaunchStateChanged(isFinished: Boolean) {
        // The Boolean reaches the proxy as a byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(arrayOf<Any?>((if (isFinished) 1 else 0).toByte()), this, patchRedirect, false, 18478).isSupported) {
            return
        }

        super.onLaunchStateChanged(isFinished)

        AppLaunchTrackerNew.b.a(isFinished)
    }
}
