/*
 * Sets up push during pre-initialization: init stamps a start time, lets the optional hook fill a
 * parameter map, initializes PushManager with the config and then with a dependency object built
 * from it, registers a settings listener, notifies the hook and stamps an end time. The listener
 * later forwards each settings update to PushManager.
 */
package com.lm.components.core.preinit

import android.content.Context
import com.lm.components.core.PreCoreConfig
import com.lm.components.core.init.IInitTaskHook
import com.lm.components.core.manager.TimeMonitor
import com.lm.components.core.push.PushConfig
import com.lm.components.core.push.PushKeyConfig
import com.lm.components.core.push.PushLog
import com.lm.components.core.push.PushMonitor
import com.lm.components.core.push.PushReport
import com.lm.components.core.push.PushThreadPool
import com.lm.components.logservice.alog.BLog
import com.lm.components.push.PushManager
import com.lm.components.push.config.IPushConfig
import com.lm.components.push.config.IPushKeyConfig
import com.lm.components.push.depend.IPLog
import com.lm.components.push.depend.IPushDependency
import com.lm.components.push.depend.IPushMonitor
import com.lm.components.push.depend.IPushReceiveHandler
import com.lm.components.push.depend.IPushReport
import com.lm.components.push.depend.IPushThreadPool
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SettingsManager
import com.lm.components.settings.SettingsValues
import org.json.JSONObject

internal class PushPreInitTask {

    fun init(config: PreCoreConfig, hook: IInitTaskHook?) {
        // The start and end stamps bracket everything below, including both PushManager init calls
        // and the listener registration.
        TimeMonitor.setStageTime1(System.currentTimeMillis())
        //add common params
        val map = LinkedHashMap<String, String?>()
        hook?.addInitParams(map)
        //push
        PushManager.instance.init(config)
        // The second init receives the dependency object and a result lambda that hands each
        // success flag and type straight to the app's pushCallback.
        PushManager.instance.init(
                config.application,
                object : IPushDependency {

                override fun getPushConfig(): IPushConfig {
                    return PushConfig(config)
                }

                override fun getPushKeyConfig(): IPushKeyConfig {
                    return PushKeyConfig(config)
                }

                override fun getPushThreadPool(): IPushThreadPool {
                    return PushThreadPool()
                }

                override fun getPLog(): IPLog {
                    return PushLog()
                }

                override fun getPushReport(): IPushReport {
                    return PushReport(config)
                }

                override fun getPushMonitor(): IPushMonitor {
                    return PushMonitor()
                }

                override fun getPushReceiveHandler(): IPushReceiveHandler? {
                    // Returns the app's handler as is; it is null unless the app set one, since
                    // CorePushConfig defaults it to null.
                    return config.corePushConfig.pushReceiveHandler
                }

        }, { success: Boolean, type: Int ->
                config.corePushConfig.pushCallback.onPushResult(success, type)
        })

        //monitor settings update
        monitorSettingsUpdate(config.application)

        //done
        hook?.onInitDone()

        TimeMonitor.setStageTime2(System.currentTimeMillis())
    }

    /**
     * Null updates are skipped, and the context captured here is reused for every later update.
     */
    private fun monitorSettingsUpdate(context: Context) {
        SettingsManager.addListenerWithFlag(object : ISettingsUpdateListener {
            override fun onSettingsUpdate(settingsValues: SettingsValues?) {
                try {
                    if (settingsValues != null) {
                        // The settings are turned into a string and parsed back; text that isn't a
                        // JSON object makes JSONObject throw, which the catch below handles.
                        val jsonObject = JSONObject(settingsValues.getAppSettings().toString())
                        PushManager.instance.updateSettings(context, jsonObject)
                    }
                } catch (e: Throwable) {
                    // Any Throwable from parsing or updateSettings is logged and dropped, so a bad
                    // update never escapes the listener callback.
                    BLog.e("PushPreInitTask", "updateSettings failed", e)
                }
            }
        })

    }
}
