/*
 * Fills a JSON object with a download report: action, id, a nested image status object built by
 * ImageStatusJsonWriter, extra and exportId, plus two optional keys.
 */
package com.bytedance.ralmedor

import com.bytedance.dreamina.utils.struct.buildJsonObject
import org.json.JSONObject

private class ImageReportJsonWriter(
    private val params: ProducerDownloadManager.ImageDownloadReportParams,
    private val status: String,
    private val errorMessage: String,
    private val time: Long?
) : (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        jsonObject.put("action", "download")
        jsonObject.put("id", params.id)
        jsonObject.put(
            "image",
            buildJsonObject(
                ImageStatusJsonWriter(status, errorMessage, params, time)
            )
        )
        jsonObject.put("extra", params.extra)
        jsonObject.put("exportId", params.exportId)
        // page_from is written only when pageFrom is non-null and not blank, and export_picture_id
        // only when pictureId is non-empty.
        params.pageFrom?.takeIf(String::isNotBlank)?.let { jsonObject.put("page_from", it) }
        params.pictureId.takeIf(String::isNotEmpty)?.let { jsonObject.put("export_picture_id", it) }
    }
}
