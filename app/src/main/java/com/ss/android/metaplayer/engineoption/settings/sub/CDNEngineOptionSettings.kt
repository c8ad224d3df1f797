/*
 * Holds the CDN-side player options and refreshes them from a JSON string. updateSettings does
 * nothing on null and keeps the old values when the string is malformed. Otherwise it sets each of
 * the three fields from its key, falling back to 1, 0 and 0 when a key is absent, and logs the
 * result through toString.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

class CDNEngineOptionSettings {
    var metaDataLoaderEnabled: Int = 1
    var metaCdnType = 0 //播放器属于哪个cdn供应商
    var metaVMP2pCDNFirstRangeSize = 0 //回源请求首请求range大小配置

    override fun toString(): String {
        return "CDNEngineOptionSettings(metaDataLoaderEnabled=" + metaDataLoaderEnabled + ", metaCdnType=" + metaCdnType + ", metaVMP2pCDNFirstRangeSize=" + metaVMP2pCDNFirstRangeSize + ")"
    }


    fun updateSettings(jsonStr: String?) {
        if (jsonStr != null) {
            try {
                val jsonObj = JSONObject(jsonStr)
                metaDataLoaderEnabled = jsonObj.optInt("meta_enable_dataloader", 1)
                metaCdnType = jsonObj.optInt("meta_cdn_type", 0)
                metaVMP2pCDNFirstRangeSize = jsonObj.optInt("meta_vm_p2p_cdn_first_range_size", 0)
                MetaVideoPlayerLog.info("CDNEngineOptionSettings", "[updateSettings]$this")
            } catch (ex: JSONException) {
                MetaVideoPlayerLog.error("CDNEngineOptionSettings", ex.toString())
            }
        }
    }


    companion object
}
