package com.bytedance.sdk.xbridge.cn.registry.core.annotation

/**
 * The IDL keys of a bridge method's params and results, put on its name. The method files name
 * them in several forms: params / primaryKeyPath / names / a for the params, results /
 * resultKeyPath / b for the results.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeMethodName(
    vararg val a: String,
    val b: Array<String> = [],
    val params: Array<String> = [],
    val results: Array<String> = [],
    val names: Array<String> = [],
    val primaryKeyPath: Array<String> = [],
    val resultKeyPath: Array<String> = [],
    val name: String = ""
)

