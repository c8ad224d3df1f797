/*
 * Writes a fixed msg saying that the number or SMS code was empty.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

object SwitchBindCheckEmptyResponse : Function1<JSONObject, Unit> {

    override fun invoke(p1: JSONObject) {
        p1.putOpt("msg", "number or sms_code is empty")
    }
}
