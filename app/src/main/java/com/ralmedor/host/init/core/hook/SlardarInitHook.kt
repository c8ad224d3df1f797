/*
 * An init hook that adds channel, device id and release-build values to the init parameters. It
 * then subscribes to foreground changes on the main thread, so SlardarBeforeSubscriber toggles
 * monitoring.
 */
package com.ralmedor.host.init.core.hook

import com.bytedance.apm.Apm
import com.bytedance.apm.util.SlardarProperties
import com.lm.components.core.init.IInitTaskHook
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.deviceInfo
import com.mimenix.infrastructure.util.LifecycleManager
import io.reactivex.android.schedulers.AndroidSchedulers

class SlardarInitHook(private val appContext: AppContext): IInitTaskHook {

    private fun buildSlardarParams(context: AppContext): Map<String, String> {
        return mapOf(
            "channel" to (context.channel ?: ""),
            "device_id" to deviceInfo.deviceId,
            "release_build" to SlardarProperties.getReleaseBuild()
        )
    }

    override fun addInitParams(params: MutableMap<String, String?>) {
        // putAll replaces any values already stored under these three keys.
        params.putAll(buildSlardarParams(appContext))
        LifecycleManager.foregroundSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { SlardarBeforeSubscriber(it) }
    }

    override fun onInitDone() {
        // Each step of this chain stops quietly on null, so Apm receives the config only when all
        // three results exist.
        Apm.a().b()?.let {
            it.a(deviceInfo.deviceId)?.let {
                it.a()?.let { config ->
                    Apm.a().b(config)
                }
            }
        }
    }
}
