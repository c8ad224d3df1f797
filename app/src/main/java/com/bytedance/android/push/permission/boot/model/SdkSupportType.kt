/*
 * Two SDK support modes whose toString yields the lowercase type string.
 */
package com.bytedance.android.push.permission.boot.model

internal enum class SdkSupportType(val type: String) {
    SDK_CONTROL("sdk_control"),
    SDK_PROTOCOL("sdk_protocol");

    override fun toString(): String {
        return this.type
    }
}
