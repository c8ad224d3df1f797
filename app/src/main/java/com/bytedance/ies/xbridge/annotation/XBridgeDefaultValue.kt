package com.bytedance.ies.xbridge.annotation

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType

/**
 *
 * set a default value for a param
 *
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeDefaultValue(
    val type: DefaultType = DefaultType.NONE,
    val doubleValue: Double = 0.0,
    val stringValue: String = "",
    val intValue: Int = 0,
    val booleanValue: Boolean = false,
    val longValue: Long = 0L,
)
