/*
 * Reads waveform values for the audio file at path through VEAudioUtils and reports them to the
 * bridge callback. On success they go back in order under "array"; otherwise the call fails.
 */
package com.ralmedor.host.lynx.method

import com.ralmedor.edit.ve.utils.VEAudioUtils
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject

/**
 * 利用ve去读取音频数据
 */
internal suspend fun parseAudioWaveform(path: String, count: Int, callback: Callback) {
    val result = VEAudioUtils.getWaveArray(path, count)
    BLog.info("PippitGlobalMethod","parseAudioWaveform,path=$path parseAudioWaveform=${result.contentToString()}")
    // An empty result, whatever its cause, is treated as failure.
    if (result.isNotEmpty()) {
        val jsonArray = JSONArray()
        result.forEach {
            jsonArray.put(it)
        }

        val json = JSONObject()
        json.put("array", jsonArray)
        BaseMethod.finishWithSuccess(callback, json)
    } else {
        BaseMethod.finishWithFailure(callback, msg = "parseAudioWaveform error")
    }
}
