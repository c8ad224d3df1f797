/*
 * Writes a fixed msg saying the number or both SMS code fields were missing.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

object SwitchBindNumberEmptyResponse : Function1<JSONObject, Unit> {

    override fun invoke(p1: JSONObject) {
        p1.putOpt("msg", "number is empty, or sms_code and sms_code_key are empty")
    }
}
