/*
 * A performance event that merges another native info's JSON with free-form extra fields, writing
 * extra after nativeInfo.
 */
package com.bytedance.android.monitorV2.entity

import com.bytedance.android.monitorV2.base.BaseNativeInfo
import com.bytedance.android.monitorV2.util.JsonUtils
import org.json.JSONObject

class PerfMixData : BaseNativeInfo("performance") {

    var nativeInfo: BaseNativeInfo? = null

    val extra = JSONObject()

    override fun fillJson(json: JSONObject) {
        JsonUtils.putAll(json, nativeInfo?.toJson())
        JsonUtils.putAll(json, extra)
    }
}
