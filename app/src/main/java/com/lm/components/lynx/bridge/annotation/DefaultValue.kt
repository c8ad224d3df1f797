package com.lm.components.lynx.bridge.annotation

/**
 * 用于标识可选参数的默认值
 *
 * 使用示例:
 * ```
 * @LynxBridgeMethod(path = "someMethod")
 * fun handleMethod(
 *     @LynxData("name") name: String,
 *     @LynxData(key = "age", optional = true) @DefaultValue(intValue = 18) age: Int,
 *     @LynxData(key = "isActive", optional = true) @DefaultValue(booleanValue = true) isActive: Boolean
 * ): BridgeResult
 * ```
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultValue(
    val booleanValue: Boolean = false,
    val intValue: Int = 0,
    val longValue: Long = 0L,
    val floatValue: Float = 0f,
    val doubleValue: Double = 0.0,
    val stringValue: String = "",
)
