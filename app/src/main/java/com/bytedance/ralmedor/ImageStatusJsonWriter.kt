/*
 * Fills a report's nested image object with status, error message, picture id and image extra,
 * plus the current wall-clock timestamp.
 */
package com.bytedance.ralmedor

import org.json.JSONObject

internal class ImageStatusJsonWriter(
    private val status: String,
    private val errorMessage: String,
    private val params: ProducerDownloadManager.ImageDownloadReportParams,
    private val time: Long?
) : (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        jsonObject.put("status", status)
        jsonObject.put("errorMessage", errorMessage)
        jsonObject.put("pictureId", params.pictureId)
        jsonObject.put("extra", params.imageExtra)
        jsonObject.put("timeStamp", System.currentTimeMillis())
        // The time key is written only when time is given, so a null leaves it absent.
        if (time != null) {
            jsonObject.put("time", time)
        }
    }
}
