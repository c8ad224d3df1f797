package com.bytedance.sdk.xbridge.cn.registry.core.annotation

/**
 * The value a model field answers when its key is absent. Short form: a is the type, c the
 * string value, e the boolean value.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeDefaultValue(
    val type: DefaultType = DefaultType.NONE,
    val defaultType: DefaultType = DefaultType.NONE,
    val value: String = "",
    val useDefault: Boolean = false,
    val a: DefaultType = DefaultType.NONE,
    val c: String = "",
    val e: Boolean = false,
    val intValue: Int = 0
)
