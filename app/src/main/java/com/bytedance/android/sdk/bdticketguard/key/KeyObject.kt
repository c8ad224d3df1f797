/*
 * Sealed base for key results carrying a newKey flag and a validity check.
 */
package com.bytedance.android.sdk.bdticketguard.key

sealed class KeyObject(val newKey: Boolean) {
    // 子类应该重写此属性
    abstract val isKeyValid: Boolean
}
