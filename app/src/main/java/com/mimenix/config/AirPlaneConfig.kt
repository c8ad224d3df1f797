/*
 * Keeps two boolean switches in the private preferences file airplane_debug_config and decides
 * from them and the host device id whether the feature is on. The getters read preferences on
 * every call and the setters write with apply(), so a later getter sees a new value at once.
 * isAirPlaneEnabled needs both a device id among the four listed values and the stored open-server
 * switch; under the debug flag it uses the lazily cached id check, otherwise it checks the id
 * again on each call.
 */
package com.mimenix.config

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.core.context.getHostEnv
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.performance.PerformanceManagerHelper

object AirPlaneConfig {
    private val sharedPreferences: SharedPreferences
    private val isInnerChannelLazy: Lazy<Boolean>

    /**
     * Runs on first access to the object, so ModuleCommon's application must already be set before
     * any method here is called.
     */
    init {
        sharedPreferences = KevaSpAopHook.getSharedPreferences(ModuleCommon.INSTANCE.getApplication(), "airplane_debug_config", Context.MODE_PRIVATE)
        // Computed once per process, so isInnerChannel does not see a device id that changes
        // later.
        isInnerChannelLazy = kotlin.lazy {
            val hostEnv = getHostEnv().appContext
            when (hostEnv.deviceId) {
                "release",
                "local_test",
                "debug",
                "auto_test" -> true
                else -> false
            }
        }
    }

    // 是否打开服务开关
    private var enableOpenServer = false

    // 是否打开上传开关
    private var enablePushToServer = false

    fun isOpenServerEnabled() =
        sharedPreferences.getBoolean("enable_open_server", false)

    fun isPushToServerEnabled() =
        sharedPreferences.getBoolean("enable_push_to_server", false)

    fun isInnerChannel() = isInnerChannelLazy.value

    fun isAirPlaneEnabled() =
        if (PerformanceManagerHelper.isDebugFlag()) {
            isInnerChannel() && isOpenServerEnabled()
        } else {
            getHostEnv().appContext.deviceId.let {
                when (it) {
                    "release",
                    "local_test",
                    "debug",
                    "auto_test" -> true
                    else -> false
                }
            } && isOpenServerEnabled()
        }

    fun setOpenServerEnabled(enabled: Boolean) {
        enableOpenServer = enabled
        sharedPreferences.edit().putBoolean("enable_open_server", enableOpenServer).apply()
    }

    fun setPushToServerEnabled(enabled: Boolean) {
        enablePushToServer = enabled
        sharedPreferences.edit().putBoolean("enable_push_to_server", enablePushToServer).apply()
    }
}
