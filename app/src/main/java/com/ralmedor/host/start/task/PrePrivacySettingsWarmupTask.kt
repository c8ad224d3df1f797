/*
 * Background startup task that runs after CorePreInitTask and is switched off by enabled = false
 * in its annotation. It first calls initSettingsManagerBeforePrivacy with the application and
 * build number, then asks PippitHomepageLynxCardProcessRuntime for its config.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.pippit.homepageimpl.config.PippitHomepageLynxCardProcessRuntime
import com.ralmedor.host.ScaffoldApplication
import com.ralmedor.host.init.core.ComponentCoreModule
import com.mimenix.core.context.getHostEnv

@TaskParams(name = "PrePrivacySettingsWarmupTask", dispatcher = TaskDispatcher.BG, priority = -1, dependencies = ["CorePreInitTask"], enabled = false)
public final class PrePrivacySettingsWarmupTask : LaunchTask() {
  override suspend fun run(): Unit {
    // The cast throws ClassCastException if the launch application is not a ScaffoldApplication.
    ComponentCoreModule.initSettingsManagerBeforePrivacy(application as
        ScaffoldApplication, getHostEnv().appProperty.buildNumber)
    // The returned config is thrown away; the call is made only for its side effects, after the
    // settings step above.
    PippitHomepageLynxCardProcessRuntime.getConfig()
  }

  companion object
}
