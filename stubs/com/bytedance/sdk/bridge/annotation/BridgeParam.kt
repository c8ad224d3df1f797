// Stand-in for the bridge SDK's @BridgeParam (com.bytedance.sdk.bridge.annotation): names the
// request field a parameter is read from, with its default. Callers give the name as `value`, `a`
// or `name`, and defaults under their own or their short names.
package com.bytedance.sdk.bridge.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class BridgeParam(
    val value: String = "",
    val a: String = "",
    val b: Int = 0,
    val f: Boolean = false,
    val g: String = "",
    val name: String = "",
    val defaultValue: String = "",
)
