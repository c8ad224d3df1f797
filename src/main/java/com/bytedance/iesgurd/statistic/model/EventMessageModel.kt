/*
 * Builds a JSON payload from the event subtype and the optional fields, then passes it to
 * UploadStatistic under the event name "geckosdk_event_message". Null strings and a zero duration
 * are left out of the payload, so they are never sent as null or 0.
 */
package com.bytedance.iesgurd.statistic.model

import com.bytedance.iesgurd.core.EventSubType
import com.bytedance.iesgurd.statistic.UploadStatistic
import org.json.JSONObject

/**
 * description which action that executed.
 */
data class EventMessageModel(
    private val subType: EventSubType,
    private val accessKey: String? = null,
    private val channels: String? = null,
    private val errMsg: String? = null,
    private val extra: String? = null,
    private val duration: Long = 0
) {
    fun upload() {
        val stats = JSONObject()
        stats.put("sub_type", subType.type)
        // The subtype is always written. Each optional string adds its key only when it is
        // non-null.
        accessKey?.let {
            stats.put("access_key", accessKey)
        }
        channels?.let {
            stats.put("channels", channels)
        }
        errMsg?.let {
            stats.put("err_msg", errMsg)
        }
        extra?.let {
            stats.put("extra", extra)
        }
        // Zero, the default, counts as unset. For example, 0 adds no key, while 150 adds
        // "duration": 150.
        if (duration != 0L) {
            stats.put("duration", duration)
        }

        //上传日志
        UploadStatistic.Companion.uploadEvent("geckosdk_event_message", stats)
    }
}
