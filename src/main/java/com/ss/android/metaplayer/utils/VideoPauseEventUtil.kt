/*
 * Builds small JSON payloads and sends them through TrackAgency. Two pause reports share one event
 * name: one carries a stack trace and the other a caller-given source. A third event reports the
 * token, hard-decode flag and video id of a business model.
 */
package com.ss.android.metaplayer.utils

import com.bytedance.metaapi.controller.data.MetaVideoBusinessModel
import com.bytedance.metaapi.track.TrackAgency
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import org.json.JSONObject
import java.util.Arrays

object VideoPauseEventUtil {

    /**
     * Runs only when the setting is on. Creating an Exception without throwing it captures the
     * current call stack, and Arrays.toString flattens the frames into one string. Failures are
     * printed, not propagated.
     */
    @JvmStatic
    fun recordPauseEventByTrace() {
        if (MetaLibraSettingsManager.getInstance().reportPauseEventTraceReport) {
            try {
                val obj = JSONObject()
                val stackTrace = Exception("Pause").stackTrace
                obj.putOpt("stackTrace", Arrays.toString(stackTrace))
                TrackAgency.instance.sendEvent("MixVideoRecordPause", obj)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends on every call with no settings check and no try/catch, unlike recordPauseEventByTrace.
     */
    @JvmStatic
    fun recordPauseEvent(src: String) {
        val jsonObject = JSONObject()
        jsonObject.put("src", src)
        TrackAgency.instance.sendEvent("MixVideoRecordPause", jsonObject)
    }

    /**
     * Both tag and subtag take playAuthToken, and a missing model or token becomes the string
     * "null". Exceptions are printed, not propagated.
     */
    fun reportTimeZeroError(iBusinessModel: MetaVideoBusinessModel?) {
        try {
            val jSONObject = JSONObject()
            jSONObject.put("tag", iBusinessModel?.playAuthToken ?: "null");
            jSONObject.put("subtag", iBusinessModel?.playAuthToken ?: "null");
            // Holds the hard-decode flag, or the string "null" when there is no model.
            jSONObject.put(
                "ad",
                if (iBusinessModel != null) iBusinessModel.getEnableHardDecode() else "null"
            );
            jSONObject.put("vid", iBusinessModel?.videoId ?: "null");
            TrackAgency.instance
                .sendEvent("MixVideoUrlTimeZero", jSONObject);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
