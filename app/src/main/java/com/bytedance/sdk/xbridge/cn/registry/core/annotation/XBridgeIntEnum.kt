package com.bytedance.sdk.xbridge.cn.registry.core.annotation

/** The values an int field of a bridge model may take (a or intValueSet). */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeIntEnum(
    val a: IntArray = [],
    val intValueSet: IntArray = []
)
