/*
 * Builds a Upc Configuration on the main thread in every process and then initialises Upc with it.
 * The app id and name come from getAppProperty, while the version name, version code, channel and
 * device id come from the ScaffoldApplication's appContext.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.launch.core.TaskProcess
import com.bytedance.upc.Configuration
import com.bytedance.upc.IDeviceGetter
import com.bytedance.upc.Upc
import com.ralmedor.host.ScaffoldApplication
import com.mimenix.core.context.getAppProperty

@TaskParams(
  name = "InitUpcTask",
  dispatcher = TaskDispatcher.MAIN,
  process = TaskProcess.ALL,
)
class InitUpcTask : LaunchTask() {
  override suspend fun runTask() {
    // This is a hard cast, so it throws ClassCastException if application is not a
    // ScaffoldApplication, unlike the safe cast in InitSecurityAopTask.
    val app = application as ScaffoldApplication
    val config =
      Configuration.Builder()
        .a()
        .apply {
          b = getAppProperty().getAppId().toString()
          c =
            Configuration.AppInfo().apply {
              a = getAppProperty().getAppName()
              b = app.appContext.versionName
              c = app.appContext.versionCode.toString()
              d = app.appContext.channel
              e = "cn"
            }
          h = object : IDeviceGetter {
            override fun a(): String = app.appContext.deviceId
          }
        }
    Upc.a().init(app, config)
  }
}
