/*
 * A BridgeResult built only by factories, holding a string, a JSONObject, or null.
 */
package com.lm.components.lynx.bridge

import org.json.JSONObject

/**
 * 正常结果value: any
 */
class Success private constructor(var value: Any?) : BridgeResult() {
    companion object {
        fun ofString(data: String?) = Success(data)

        fun ofJson(data: JSONObject?) = Success(data)

        fun empty() = Success(null)
    }
}
