/*
 * Holds the subtitle switch, priority id, supported-id list and host, and overwrites them from a
 * JSON string. If parsing fails, the error is logged and the old values stay.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

class SubTitleEngineOptionSettings {
    var metaVideoSubtitleEnable = 1
    var metaVideoSubtitlePriorityId = 1
    /**
     * Kept as one string exactly as read from the JSON, with no splitting here.
     */
    var metaVideoSubtitleSupportIds = ""
    var metaVideoSubtitleHost = "subtitle-host.example"

    override fun toString(): String {
        return "SubTitleEngineOptionSettings(" +
                "metaVideoSubtitleEnable=$metaVideoSubtitleEnable, " +
                "metaVideoSubtitlePriorityId=$metaVideoSubtitlePriorityId, " +
                "metaVideoSubtitleSupportIds='$metaVideoSubtitleSupportIds', " +
                "metaVideoSubtitleHost='$metaVideoSubtitleHost')"
    }

    fun updateSettings(json: String?) {
        try {
            json?.let {
                val jsonObj = JSONObject(json)
                metaVideoSubtitleEnable = jsonObj.optInt("meta_video_subtitle_enable", 1)
                metaVideoSubtitlePriorityId = jsonObj.optInt("meta_video_subtitle_priority_id", 1)
                // Missing keys fall back to the same defaults as the initial values, so an update
                // with "{}" restores the empty id list and the default host.
                metaVideoSubtitleSupportIds = jsonObj.optString("meta_video_subtitle_support_ids", "")
                metaVideoSubtitleHost = jsonObj.optString("meta_video_subtitle_host", "subtitle-host.example")
                MetaVideoPlayerLog.info("SubTitleEngineOptionSettings", "[updateSettings]$this")
            }
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error("SubTitleEngineOptionSettings", e.toString())
        }
    }

    companion object
}
