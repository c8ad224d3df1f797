package com.bytedance.dreamina.lynx

import com.bytedance.dreamina.entity.PhoneInfo
import com.mimenix.core.ext.putAll
import com.mimenix.core.ext.toJson
import org.json.JSONObject

/**
 * Phone info fail response - business fields at the same level as methodName
 */
internal fun PhoneInfoFailResponse(info: PhoneInfo): (JSONObject) -> Unit = { json: JSONObject ->
    json.putAll(JSONObject(info.toJson()))
}
