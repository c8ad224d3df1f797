/*
 * Validates a JSON object by checking each key's value with Type.isSupportedType. Null values are
 * skipped, and the first unsupported value makes the whole object invalid. An empty object counts
 * as valid.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.jsonUtils
import com.bytedance.rts.foundation.Type
import com.bytedance.rts.foundation.arrayLength
import org.json.JSONObject

internal fun isUnsupportedValue(value: Any): Boolean {
    return Type.isSupportedType(value).not()
}

internal fun isValidJsonMap(jsonMap: JSONObject): Boolean {
    val keys = jsonUtils.getKeys(jsonMap)
    for (i in 0 until arrayLength(keys)) {
        val value = jsonUtils.getValue(jsonMap, keys[i]) ?: continue
        if (isUnsupportedValue(value)) {
            return false
        }
    }
    return true
}
