/*
 * Pairs a caller-given event type with a ready JSON payload, whose keys fillJson copies straight
 * into the output.
 */
package com.bytedance.android.monitorV2.entity

import com.bytedance.android.monitorV2.base.BaseNativeInfo
import com.bytedance.android.monitorV2.util.JsonUtils
import org.json.JSONObject

class NativeInfo(eventType: String, private val data: JSONObject) : BaseNativeInfo(eventType) {
    override fun fillJson(json: JSONObject) {
        JsonUtils.putAll(json, data)
    }
}
