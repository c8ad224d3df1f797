package com.bytedance.ies.xbridge.annotation

import com.bytedance.ies.xbridge.model.idl.XBaseModel
import kotlin.reflect.KClass

/**
 * usage
 *   @XBridgeParamField(isRequired = true, name = "webviewType")
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeParamField(
    val isRequired: Boolean = false,
    val name: String = "",
    val modelType: KClass<out XBaseModel> = XBaseModel.Default::class,
    val elementType: KClass<out Any> = Any::class,
    val isArray: Boolean = false,
    val isNullable: Boolean = true,
    val defaultValue: XBridgeDefaultValue = XBridgeDefaultValue()
)
