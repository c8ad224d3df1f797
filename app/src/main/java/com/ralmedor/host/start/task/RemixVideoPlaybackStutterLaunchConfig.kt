/*
 * Reads a dynamic settings string and turns it into one flag, which is true only when the string
 * is JSON with both enable and local_server_connection_pool set to true.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog
import org.json.JSONObject

object RemixVideoPlaybackStutterLaunchConfig {
    /**
     * A null service, a missing or blank setting, or bad JSON all give false, and only the parse
     * error is logged. A service of any other type makes the cast throw. Example: {"enable":true}
     * gives false.
     */
    fun isStallRateOptEnabled() = (SPIService.get() as DynamicSettingsService?)
        ?.getSettings2("lv_dynamic_ab_pippit_remix_video_stall_rate_opt")
        ?.takeIf(String::isNotBlank)
        ?.let { raw ->
            runCatching {
                JSONObject(raw).run {
                    optBoolean("enable", false) &&
                        optBoolean("local_server_connection_pool", false)
                }
            }.onFailure {
                BLog.logThrowableWithMessage(
                    "RemixVideoPlaybackOpt",
                    "parse remix video launch config failed",
                    it,
                )
            }.getOrDefault(false)
        } ?: false
}
