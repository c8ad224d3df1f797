/*
 * Turns every value of a map into its toString form under the same key, in a new map. Subclasses
 * can override stringify to change how each value is turned into text.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.RTSArraySize
import com.bytedance.rts.foundation.RTSMapKeys
import com.bytedance.rts.foundation.RTSMapOf
import com.bytedance.rts.foundation.RTSMapPut

open class AnnieXStringUtils {
    open fun stringify(obj: Any) = obj.toString()

    open fun stringifyValues(objMap: Map<String, Any>): Map<String, String> =
        RTSMapOf<String, String>().also { result ->
            val keys = RTSMapKeys(objMap)
            // Walks a snapshot of the keys by index.
            for (i in 0 until RTSArraySize(keys)) {
                val key = keys[i]
                objMap[key]?.let { value ->
                    RTSMapPut(result, key, stringify(value))
                }
            }
        }
}
