/*
 * Holds switches and audit timings for playback coordination, which Gson fills from snake_case
 * keys. A companion loader reads the current value through obtainConfig with
 * PlaybackCoordinatorConfigSetting.
 */
package com.mimenix.libmedia.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig

/**
 * 播放协调层配置。
 *
 * - [deterministicPauseEnable]：是否启用确定性 pause 路径
 * - [enforceEnable]：是否启用强制校验
 * - [auditIntervalMs]：审计间隔（毫秒）
 * - [auditDelaysMs]：审计延迟列表（毫秒）
 * - [exemptScenes]：豁免场景列表
 */
data class PlaybackCoordinatorConfig(
    @SerializedName("deterministic_pause_enable")
    val deterministicPauseEnable: Boolean = true,

    @SerializedName("enforce_enable")
    val enforceEnable: Boolean = true,

    @SerializedName("audit_interval_ms")
    val auditIntervalMs: Long = 1000L,

    @SerializedName("audit_delays_ms")
    val auditDelaysMs: List<Long> = listOf(500L, 2000L),

    @SerializedName("exempt_scenes")
    val exemptScenes: List<String> = emptyList()
) : IConfig<PlaybackCoordinatorConfig> {

    companion object {
        /** 从 settings 读取当前配置；getter 失败时走默认值，不抛异常。 */
        fun loadFromSettings(): PlaybackCoordinatorConfig {
            // Nothing is cached, so each call goes back through obtainConfig. The fallback has
            // both switches on, a 1000 ms interval, delays of 500 and 2000 ms, and no exempt
            // scenes.
            return runCatching {
                obtainConfig(PlaybackCoordinatorConfigSetting::class)
            }.getOrDefault(PlaybackCoordinatorConfig())
        }

        // The call form PlaybackAuditor uses.
        fun current(): PlaybackCoordinatorConfig = loadFromSettings()
    }
}
