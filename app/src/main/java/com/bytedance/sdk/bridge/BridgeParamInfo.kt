package com.bytedance.sdk.bridge

import java.lang.reflect.Type

/**
 * One parameter of a bridge method: paramType 1 marks the bridge context, 0 a value read from the
 * request under [name] (the whole request for "__all_params__"), with its default and whether it
 * must be present.
 */
class BridgeParamInfo @JvmOverloads constructor(
    val paramType: Int,
    val type: Class<*>? = null,
    val name: String? = null,
    val defaultValue: Any? = null,
    val required: Boolean = false,
) {
    fun a(): Int = paramType

    fun b(): Type = type ?: Any::class.java

    fun c(): String? = name

    fun d(): Any? = defaultValue

    fun e(): Boolean = required
}
