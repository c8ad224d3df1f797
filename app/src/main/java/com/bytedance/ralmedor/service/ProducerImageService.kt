/*
 * Sends single-image retry and generation requests to the Lynx side as JSON events on the
 * "onSocketImageResultPreview" channel. Each method logs its arguments, builds a payload whose
 * "action" field tells the two requests apart, and fires the event. Only the generation request
 * logs the reply.
 */
package com.bytedance.ralmedor.service

import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.log.BLog
import org.json.JSONObject

object ProducerImageService {

    fun retryImageItem(id: String, pictureId: String, extra: String?, imageExtra: String?) {
        BLog.info("ProducerImageService", "retryImageItem id =>  $id, pictureId => $pictureId")
        // With org.json, putting a null value removes the key, so a null extra or imageExtra
        // leaves that field out of the payload.
        val data = JSONObject().apply {
            put("action", "retry_generate_single_image")
            put("id", id)
            put("pictureId", pictureId)
            put("extra", extra)
            put("imageExtra", imageExtra)
        }
        // The reply callback is empty, so the caller gets no confirmation or error back from this
        // retry.
        LynxMsgCenter.sendEvent("onSocketImageResultPreview", "", data) { _ ->
            // no op
        }
    }

    /// 单图单独生成
    fun generateSingeImageItem(id: String, extra: String?, imageExtra: String?, placeholderId: String?, disableGenerateSingle: Boolean) {
        BLog.info("ProducerImageService", "generateSingeImageItem id =>  $id, extra => $extra, placeholderId: $placeholderId, disableGenerateSingle: $disableGenerateSingle")
        val data = JSONObject().apply {
            put("action", "generate_single_image")
            put("id", id)
            put("placeholderId", placeholderId)
            put("extra", extra)
            put("imageExtra", imageExtra)
            // Unlike the nullable strings above, this Boolean is always written, so the receiver
            // always sees the flag.
            put("disableGenerateSingle", disableGenerateSingle)
        }
        LynxMsgCenter.sendEvent("onSocketImageResultPreview", "", data) { data ->
            BLog.info("ProducerImageService", "generateSingeImageItem result=>  $data")
        }
    }
}
