/*
 * Activates the security AOP environment once per process, from a background launch task. The task
 * is declared for all processes but returns early unless the application is a ScaffoldApplication
 * running in its main process. If a device id is already known it activates straight away;
 * otherwise it registers a device info listener and activates from there. The shared started flag
 * ensures that repeated or concurrent calls activate at most once.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.launch.core.TaskProcess
import com.bytedance.security.android.aopcheck.env.AOPEnvironment
import com.bytedance.security.android.aopcheck.env.ICommonConfig
import com.ralmedor.host.ScaffoldApplication
import com.mimenix.report.AppLogManagerWrapper
import java.util.concurrent.atomic.AtomicBoolean

@TaskParams(
    name = "InitSecurityAopTask",
    dispatcher = TaskDispatcher.BG,
    process = TaskProcess.ALL,
    priority = -1,
)
class InitSecurityAopTask : LaunchTask() {
  override suspend fun runTask() {
    val scaffold = application as? ScaffoldApplication ?: return
    if (scaffold.isMainProcess.not()) return
    // Without a device id yet, activate once the device info arrives.
    if (AppLogManagerWrapper.getDeviceId().isNullOrEmpty()) {
      // Any later callback from this listener is ignored by the started check in activateSecurity.
      AppLogManagerWrapper.addDeviceInfoUpdateListener { _, _ ->
        activateSecurity(scaffold)
      }
    } else {
      activateSecurity(scaffold)
    }
  }

  private fun activateSecurity(application: ScaffoldApplication) {
    // Activate only once per process.
    if (!started.compareAndSet(false, true)) return
    AOPEnvironment.active(
      application.baseContext,
      object : ICommonConfig {
        override fun getAppVersion(): String = application.appContext.versionName
        override fun getHostAid(): String = application.appContext.appId
        override fun getUpdateVersionCode(): String = application.appContext.buildNumber.toString()
        override fun getChannel(): String = application.appContext.channel
        // The id is re-read on every call to this getter rather than captured when activation
        // runs.
        override fun getDeviceId(): String? = AppLogManagerWrapper.getDeviceId()
      },
    )
  }

  companion object {
    private val started = AtomicBoolean(false)
  }
}
