/*
 * A navigationStart event that records the wall-clock time in milliseconds when the object is
 * constructed and writes it as invoke_ts.
 */
package com.bytedance.android.monitorV2.entity

import com.bytedance.android.monitorV2.base.BaseNativeInfo
import com.bytedance.android.monitorV2.util.JsonUtils
import org.json.JSONObject

class PvData : BaseNativeInfo("navigationStart") {

    private val invokeTs: Long = System.currentTimeMillis()

    override fun fillJson(json: JSONObject) {
        JsonUtils.putLong(json, "invoke_ts", invokeTs)
    }
}
