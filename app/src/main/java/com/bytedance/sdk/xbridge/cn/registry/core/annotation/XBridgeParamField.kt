package com.bytedance.sdk.xbridge.cn.registry.core.annotation

import kotlin.reflect.KClass

/**
 * One field of a bridge model, put on its getter or setter. The model files name the key in
 * several forms (value, keyPath, key, name, b) and whether it is required as isRequired,
 * required, requiredField or a.
 * f is isGetter, e is isEnum, d is nestedClassType, c is the class of an object field, g is defaultValue in the short form.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeParamField(
    val isRequired: Boolean = false,
    val value: String = "",
    val keyPath: String = "",
    val key: String = "",
    val name: String = "",
    val required: Boolean = false,
    val requiredField: Boolean = false,
    val isGetter: Boolean = true,
    val isEnum: Boolean = false,
    val isDynamic: Boolean = false,
    val isNullable: Boolean = true,
    val nestedClassType: KClass<*> = Any::class,
    val originType: KClass<*> = Any::class,
    val defaultValue: XBridgeDefaultValue = XBridgeDefaultValue(),
    val a: Boolean = false,
    val b: String = "",
    val c: KClass<*> = Any::class,
    val d: KClass<*> = Any::class,
    val e: Boolean = false,
    val f: Boolean = true,
    val g: XBridgeDefaultValue = XBridgeDefaultValue()
)

