/*
 * Maps every key of a JSON object to its integer value, with 0 wherever optInt finds no usable
 * integer.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.JSONUtilsImpl as instance
import com.bytedance.rts.foundation.RTSMapOf
import com.bytedance.rts.foundation.RTSMapPut
import org.json.JSONObject

internal fun toIntegerMap(jsonObject: JSONObject): Map<String, Int> {
    return RTSMapOf<String, Int>().also { result ->
        for (key in instance.getKeyList(jsonObject)) {
            RTSMapPut(result, key, instance.optInt(jsonObject, key, 0))
        }
    }
}
