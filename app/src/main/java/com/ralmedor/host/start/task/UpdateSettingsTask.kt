/*
 * Background launch task at priority -1. It loads report parameters and then settings values for
 * the application, and then initializes the SDK settings if needed. It waits until the
 * privacy-settings warmup, core init and account init tasks have run.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.ScaffoldApplication
import com.ralmedor.host.init.core.hook.SettingsInitHook
import com.ralmedor.host.init.helper.StartPreLoadHelper
import com.mimenix.core.context.getHostEnv

@Suppress("UNCHECKED_CAST")
@TaskParams(
    name = "UpdateSettingsTask",
    dispatcher = TaskDispatcher.BG,
    priority = -1,
    dependencies = [
        "PrePrivacySettingsWarmupTask",
        "CoreInitTask",
        "InitAccountTask"
    ]
)
class UpdateSettingsTask : LaunchTask() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun runTask() {
        // Casts the framework-supplied application; a ClassCastException is thrown if the app is
        // not a ScaffoldApplication.
        val application = application as ScaffoldApplication
        StartPreLoadHelper.instance.loadReportParams(application)
        StartPreLoadHelper.instance.loadSettingsValue(application)
        SettingsInitHook.initSdkSettingsIfNeeded(application.appContext, "update_settings_task")
    }

    companion object
}
