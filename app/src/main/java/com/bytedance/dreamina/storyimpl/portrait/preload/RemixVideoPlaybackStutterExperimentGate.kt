/*
 * Decides whether the remix-video stutter optimisation is on by reading a JSON dynamic setting and
 * caching the parsed result. The fast path compares the raw setting string with the last one
 * parsed and returns the cached config without locking. Only a changed string reaches the
 * synchronized parse, which rechecks, parses, and then updates the cache. A missing, blank or
 * malformed setting yields a config with both flags false.
 */
package com.bytedance.dreamina.storyimpl.portrait.preload

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService
import com.mimenix.log.BLog
import org.json.JSONObject

object RemixVideoPlaybackStutterExperimentGate {

    /**
     * Raw string the cache was built from; it is volatile so the unlocked comparison in loadConfig
     * sees what parseConfig wrote.
     */
    @Volatile
    private var lastSettingsJson: String? = null

    @Volatile
    private var cachedConfig = ExperimentConfig()

    fun isEnabledForScene(scene: String): Boolean {
        return loadConfig(scene).enable
    }

    private fun loadConfig(scene: String): ExperimentConfig {
        if (scene != "remix_video") {
            return ExperimentConfig()
        }
        val settingsJson = (Broker.b.a().a(DynamicSettingsService::class.java).e() as DynamicSettingsService?)
            ?.getDynamicSetting("lv_dynamic_ab_pippit_remix_video_stall_rate_opt")
            ?.takeIf { it.isNotBlank() }
            ?: return ExperimentConfig()
        if (settingsJson == lastSettingsJson) {
            return cachedConfig
        }
        return parseConfig(settingsJson, scene)
    }

    @Synchronized
    private fun parseConfig(settingsJson: String, scene: String): ExperimentConfig {
        // Rechecks under the lock, because another thread may have parsed the same string after
        // this caller's unlocked check.
        if (settingsJson == lastSettingsJson) {
            return cachedConfig
        }
        val parsed = runCatching {
            JSONObject(settingsJson).let { json ->
                ExperimentConfig(
                    enable = json.optBoolean("enable", false),
                    localServerConnectionPool = json.optBoolean("local_server_connection_pool", false),
                )
            }
        }.getOrElse { throwable ->
            BLog.w("RemixVideoPlaybackOpt", "parse remix video stutter experiment failed", throwable)
            ExperimentConfig()
        }
        // The config is written before the string, so a reader that sees the new string through
        // the volatile read also sees the new config.
        cachedConfig = parsed
        lastSettingsJson = settingsJson
        BLog.i(
            "RemixVideoPlaybackOpt",
            "experimentGate enabled=${parsed.enable} localServerConnectionPool=${parsed.localServerConnectionPool} " +
                "source=dynamic_settings scene=$scene"
        )
        return parsed
    }

    private data class ExperimentConfig(
        val enable: Boolean = false,
        val localServerConnectionPool: Boolean = false,
    )
}
