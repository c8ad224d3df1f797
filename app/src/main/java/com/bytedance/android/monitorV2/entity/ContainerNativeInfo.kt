/*
 * A containerError native event that carries no payload fields of its own; toString shows only its
 * event type.
 */
package com.bytedance.android.monitorV2.entity

import com.bytedance.android.monitorV2.base.BaseNativeInfo
import org.json.JSONObject

class ContainerNativeInfo: BaseNativeInfo("containerError") {
    override fun fillJson(json: JSONObject) {

    }

    override fun toString(): String {
        return "event_type:$eventType"
    }
}
