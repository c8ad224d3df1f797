// Stand-in for the bridge SDK's @BridgeMethod (com.bytedance.sdk.bridge.annotation): names a method
// that pages may call. Callers give the name as `value`, `a` or `name`, and the privilege and sync
// mode under their own or their short names.
package com.bytedance.sdk.bridge.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class BridgeMethod(
    val value: String = "",
    val privilege: String = "",
    val sync: String = "",
    val a: String = "",
    val b: String = "",
    val c: String = "",
    val name: String = "",
    val type: String = "",
    val async: String = "",
)
