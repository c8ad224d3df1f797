/*
 * Holds three integer render switches and refreshes them from a JSON string, logging either the
 * new values or the parse error.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

class RenderEngineOptionSettings {
    var metaUseTextureRender = 0 //是否使用TextureView渲染引擎
    var metaEnableNativeRender = 0 //是否使用native渲染优化
    var metaEnableVideoYV12 = 0 //内核端是否支持YV12优化

    override fun toString(): String {
        return "RenderEngineOptionSettings(metaUseTextureRender=$metaUseTextureRender, " +
                "metaEnableNativeRender=$metaEnableNativeRender, " +
                "metaEnableVideoYV12=$metaEnableVideoYV12)"
    }

    /**
     * The parse happens before any assignment, so malformed text throws before a field changes and
     * every field keeps its old value. A null string is skipped and nothing is logged.
     */
    fun updateSettings(json: String?) {
        try {
            json?.let {
                val jsonObj = JSONObject(json)
                // A key missing from the object resets its field to 0 instead of keeping the prior
                // value, so a 1 becomes 0 after "{}".
                metaUseTextureRender = jsonObj.optInt("meta_use_texture_render", 0)
                metaEnableNativeRender = jsonObj.optInt("meta_enable_native_render", 0)
                metaEnableVideoYV12 = jsonObj.optInt("meta_enable_yv12", 0)
                MetaVideoPlayerLog.info("RenderEngineOptionSettings", "[updateSettings]$this")
            }
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error("RenderEngineOptionSettings", e.toString())
        }
    }

    companion object
}
