package com.bytedance.bpea.core.utils

import org.json.JSONObject

class JSONUtil {
    companion object {
        /**
         * Copies every key of [other] into this object.
         */
        fun JSONObject.addAll(other: JSONObject?) {
            // A null other leaves this object unchanged.
            if (other != null) {
                other.keys().forEach {
                    // Keys already present are overwritten.
                    put(it, other[it])
                }
            }
        }
    }
}
