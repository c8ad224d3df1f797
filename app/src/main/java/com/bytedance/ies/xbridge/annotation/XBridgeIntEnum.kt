package com.bytedance.ies.xbridge.annotation

/**
 * this should placed on the bridge function
 * to explain which params' value is [Int] enum
 *
 *
 * @property values [IntArray] record all enum possible values
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeIntEnum(val values: IntArray)
