package com.bytedance.ies.xbridge.annotation

/**
 * this should placed on the bridge function
 * to explain which params' value is [String] enum
 *
 *
 * @property values [String] record all enum possible values
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeStringEnum(
    val values: Array<String>,
)
