/*
 * Keeps a flag saying whether plan B is enabled, read from the common_settings configuration and
 * published as a StateFlow that collectors and the isAssigned getter both read. The object's init
 * loads the flag once and registers for common_settings updates. Each update posts refresh to the
 * main looper, which reloads the config and publishes its enablePlanB value.
 */
package com.bytedance.dreamina.settings.profile

import android.os.Handler
import android.os.Looper
import com.bytedance.news.common.settings.IndividualManager
import com.mimenix.core.settings.SettingsUpdateCallbackBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 阶段2 方案B 命中状态，common_settings 更新后切到主线程刷新。
 */
object ProfilePhase2Assignment {
    private val mutableAssigned = MutableStateFlow(false)
    private val mainHandler = Handler(Looper.getMainLooper())

    val assigned: StateFlow<Boolean> = mutableAssigned

    val isAssigned: Boolean
        get() = mutableAssigned.value

    init {
        SettingsUpdateCallbackBridge.registerSettingsUpdateCallback("common_settings") {
            mainHandler.post { refresh() }
        }
        refresh()
    }

    @Synchronized
    fun refresh() {
        // If loading, the interceptor or the cast throws, the previous value is kept, so a failed
        // read never resets the flag to false.
        val current = runCatching { loadConfig().enablePlanB }.getOrElse { isAssigned }
        mutableAssigned.value = current
    }

    private fun loadConfig(): ProfilePhase2Config =
        IndividualManager.obtainManager("common_settings").a(ProfilePhase2Settings::class.java).run {
            val local = config
            val interceptor = local.interceptor()
            if (interceptor != null) {
                interceptor.intercept(ProfilePhase2Settings::class, this) as ProfilePhase2Config?
                    ?: local
            } else {
                local
            }
        }
}
