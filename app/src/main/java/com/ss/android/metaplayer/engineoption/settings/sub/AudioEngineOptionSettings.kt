/*
 * Holds four audio playback tuning values and refreshes them from a JSON string; a null string
 * changes nothing, and either the new state or the parse error is logged.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog

import org.json.JSONException
import org.json.JSONObject

class AudioEngineOptionSettings {
    private val TAG = "AudioEngineOptionSettings"

    // 是否直接播放音频优化 默认关闭
    var onlyPlayAudioOpt: Int = 0

    // 音频pts校准
    var calibrationAudioPtsOpt: Int = 0

    // 是否去掉writeToAudio
    var disableSpiltVoiceWrite: Int = 0

    //metaPlayer初始化默认buffer设置
    var ttsPlayerBufferMilli: Int = 500

    fun updateSettings(json: String?) {
        try {
            json?.let {
                val jsonObject = JSONObject(json)
                // Absent keys reset to defaults: {"tts_player_buffer_milli":800} sets the buffer
                // to 800 and all three flags to 0.
                onlyPlayAudioOpt = jsonObject.optInt("only_play_audio_opt", 0)
                calibrationAudioPtsOpt = jsonObject.optInt("calibration_audio_pts_opt", 0)
                disableSpiltVoiceWrite = jsonObject.optInt("disable_spilt_voice_write", 0)
                ttsPlayerBufferMilli = jsonObject.optInt("tts_player_buffer_milli", 500)
                MetaVideoPlayerLog.info(
                    TAG,
                    "[updateSettings]$this"
                )
            }
        } catch (e: JSONException) {
            // Thrown by the constructor before any assignment, so every field keeps its prior
            // value.
            MetaVideoPlayerLog.error(TAG, e.toString())
        }
    }
}
