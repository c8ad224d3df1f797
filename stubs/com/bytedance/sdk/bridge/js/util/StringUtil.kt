// Stand-in for the bridge SDK's StringUtil (com.bytedance.sdk.bridge.js.util), which no registry
// serves: plain string checks.
package com.bytedance.sdk.bridge.js.util

object StringUtil {

    /** Whether the string has any characters. */
    @JvmStatic
    fun b(value: String?): Boolean = !value.isNullOrEmpty()
}
