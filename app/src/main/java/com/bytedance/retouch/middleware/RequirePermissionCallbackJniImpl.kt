/*
 * Passes a permission result back to native code through the pointer it was built with.
 */
package com.bytedance.retouch.middleware

class RequirePermissionCallbackJniImpl(private val nativeCallbackPtr: Long) {
    fun onResult(hasPermission: Boolean) {
        nativeOnResult(hasPermission, nativeCallbackPtr)
    }

    private external fun nativeOnResult(hasPermission: Boolean, nativeCallbackPtr: Long)
}
