/*
 * Declares the parameter and result contract of the bridge method named "x.open", leaving the
 * handling to concrete subclasses of XCoreIDLBridgeMethod. The parameter model is an annotated
 * interface whose getter annotations describe each input field, and the result model adds no
 * fields. Of the parameter fields, only schema has a = true and no declared default. The three
 * Boolean flags default to false, and replaceType defaults to one of its three allowed strings.
 */
package com.bytedance.sdk.xbridge.cn.route

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXOpenMethodIDL :
XCoreIDLBridgeMethod<AbsXOpenMethodIDL.XOpenParamModel, AbsXOpenMethodIDL.XOpenResultModel>() {
/**
 * The annotation lists five key names; extra is not among them.
 */
@XBridgeMethodName(
    a = ["schema", "replace", "firstClose", "useSysBrowser", "replaceType"]
)
private val methodNameString: String = "x.open"
/**
 * The access level is fixed at PROTECT and does not depend on instance state.
 */
override val access: IDLXBridgeMethod.Access
    get() = IDLXBridgeMethod.Access.PROTECT
/**
 * The name is read from methodNameString, so the value "x.open" is kept in one place.
 */
override val name: String
    get() = methodNameString
@XBridgeParamModel
interface XOpenParamModel : XBaseParamModel {
    /**
     * schema 地址
     */
    @get:XBridgeParamField(
        a = true, b = "schema", f = true
    )
    val schema: String
    /**
     * 默认 false
     */
    @get:XBridgeParamField(
        a = false, b = "replace", f = true,
        g = XBridgeDefaultValue(a = DefaultType.BOOL, e = false)
    )
    val replace: Boolean
    /**
     * 默认 onlyCloseAfterOpenSucceed
     */
    @get:XBridgeStringEnum(
        a = ["alwaysCloseAfterOpen", "alwaysCloseBeforeOpen", "onlyCloseAfterOpenSucceed"]
    )
    /**
     * Of all the fields, only replaceType sets e = true, and its enum annotation limits it to the
     * three listed strings.
     */
    @get:XBridgeParamField(
        a = false,
        b = "replaceType",
        e = true,
        f = true,
        g = XBridgeDefaultValue(a = DefaultType.STRING, c = "onlyCloseAfterOpenSucceed")
    )
    val replaceType: String
    /**
     * 默认 false
     */
    @get:XBridgeParamField(
        a = false, b = "firstClose", f = true,
        g = XBridgeDefaultValue(a = DefaultType.BOOL, e = false)
    )
    val firstClose: Boolean
    /**
     * 是否使用外部浏览器打开schema，默认 false
     */
    @get:XBridgeParamField(
        a = false, b = "useSysBrowser", f = true,
        g = XBridgeDefaultValue(a = DefaultType.BOOL, e = false)
    )
    val useSysBrowser: Boolean
    /**
     * 额外参数
     */
    @get:XBridgeParamField(
        a = false, b = "extra", f = true
    )
    /**
     * This field is nullable and declares no default, unlike the other optional fields.
     */
    val extra: Map<String, Any>?
    companion object {
    }
}
companion object {
    @JvmField
    val params: Map<String, Any> = mapOf(
        "IDLVersion" to "1012",
        "UID" to "61433f75cd5b1d003b49e913",
        "TicketID" to "15948"
    )
}
/**
 * This model declares no fields, so results carry only what XBaseResultModel defines.
 */
@XBridgeResultModel
interface XOpenResultModel : XBaseResultModel {
}
}
