package com.bytedance.sdk.xbridge.cn.registry.core.annotation

/** The values a string field of a bridge model may take (a, option or publicValues). */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeStringEnum(
    val a: Array<String> = [],
    val option: Array<String> = [],
    val publicValues: Array<String> = []
)
