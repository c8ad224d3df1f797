/*
 * Takes a raw settings string, checks that it parses as JSON and logs the outcome; no parsed value
 * is kept.
 */
package com.ss.android.metaplayer.settings.audio

import com.ss.android.metaplayer.player.MetaVideoPlayerLog

import org.json.JSONException
import org.json.JSONObject

/**
 * 音频实验配置
 */
class MetaAudioSetting {

    /**
     * A null string is ignored without logging, and malformed JSON is logged as an error instead
     * of thrown.
     */
    fun updateSettings(json: String?) {
        if (json != null) {
            try {
                // Only validates that the settings are well-formed JSON
                JSONObject(json)
                MetaVideoPlayerLog.info(TAG, "[updateSettings]$this")
            } catch (e: JSONException) {
                MetaVideoPlayerLog.error(TAG, e.toString())
            }
        }
    }

    companion object {
        private const val TAG = "MetaAudioSetting"
    }
}
