/*
 * Keeps six integer options for player logging, net-level sampling and battery collection, each
 * with a default. updateSettings replaces all of them from one JSON string and logs the result
 * through toString. Malformed input is logged as an error instead and leaves the fields unchanged.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

class ReportEngineOptionSettings {
    var metaUrlTTMPlayerLogEnable = 0
    var metaVMTTMPlayerLogEnable = 0
    /**
     * 1000 is both the initial value and the fallback for an absent key, so the field reads the
     * same before any update as after an update that lacks this key.
     */
    var metaUrlVideoNetLevelSampleInterval = 1000
    var metaVMVideoNetLevelSampleInterval = 1000
    var metaNetLevelMaxSampleCount = 500
    var metaEnableBatteryStatusCollect = 0


    override fun toString(): String {
        return "ReportEngineOptionSettings(metaUrlTTMPlayerLogEnable=$metaUrlTTMPlayerLogEnable, " +
                "metaVMTTMPlayerLogEnable=$metaVMTTMPlayerLogEnable, " +
                "metaUrlVideoNetLevelSampleInterval=$metaUrlVideoNetLevelSampleInterval, " +
                "metaVMVideoNetLevelSampleInterval=$metaVMVideoNetLevelSampleInterval, " +
                "metaNetLevelMaxSampleCount=$metaNetLevelMaxSampleCount, " +
                "metaEnableBatteryStatusCollect=$metaEnableBatteryStatusCollect)"
    }

    fun updateSettings(json: String?) {
        try {
            // With a null string this block is skipped, so no field changes and nothing is logged.
            json?.let {
                val jsonObj = JSONObject(json)
                // optInt also accepts numeric strings and truncates decimals, so "2" and 2.7 both
                // give 2.
                metaUrlTTMPlayerLogEnable = jsonObj.optInt("meta_url_ttmplayer_log_enable", 0)
                metaVMTTMPlayerLogEnable = jsonObj.optInt("meta_vm_ttmplayer_log_enable", 0)
                metaUrlVideoNetLevelSampleInterval = jsonObj.optInt("meta_url_video_net_level_sample_interval", 1000)
                metaVMVideoNetLevelSampleInterval = jsonObj.optInt("meta_vm_video_net_level_sample_interval", 1000)
                metaNetLevelMaxSampleCount = jsonObj.optInt("meta_net_level_max_sample_count", 500)
                metaEnableBatteryStatusCollect = jsonObj.optInt("meta_enable_battery_status_collect", 0)
                MetaVideoPlayerLog.info("ReportEngineOptionSettings", "[updateSettings]$this")
            }
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error("ReportEngineOptionSettings", e.toString())
        }
    }

    companion object
}
