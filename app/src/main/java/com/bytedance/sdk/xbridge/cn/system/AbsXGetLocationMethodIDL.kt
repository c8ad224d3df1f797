/*
 * Declares the x.getLocation bridge call with SECURE access: it takes no input and returns whether
 * location is on plus an optional position. A concrete subclass fills the result model through its
 * three setters.
 */
package com.bytedance.sdk.xbridge.cn.system

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXGetLocationMethodIDL : XCoreIDLBridgeMethod<AbsXGetLocationMethodIDL.XGetLocationParamModel, AbsXGetLocationMethodIDL.XGetLocationResultModel>() {

    companion object {
        @JvmField
        val extraParams: Map<String, Any> = mapOf(
            "TicketID" to "24348",
        )
    }

    /**
     * The second list repeats the three result keys in declaration order.
     */
    @XBridgeMethodName(a = [""], b = ["enable", "latitude", "longitude"])
    private val methodName = "x.getLocation"
    private val methodAccess = IDLXBridgeMethod.Access.SECURE
    override val name: String get() = methodName
    override val access: IDLXBridgeMethod.Access get() = methodAccess

    /**
     * No body: the call reads no caller arguments, so any keys a caller sends have no property
     * here to land in.
     */
    @XBridgeParamModel
    interface XGetLocationParamModel : XBaseParamModel

    /**
     * enable is typed Boolean? yet its first flag is true, while latitude and longitude have
     * false; all three setters take nullable types, so a subclass can set any of them to null.
     */
    @XBridgeResultModel
    interface XGetLocationResultModel : XBaseResultModel {
        // Boolean	是	true表示定位功能已打开，false表示定位功能未打开
        @get:XBridgeParamField(a = true, b = "enable", f = true)
        @set:XBridgeParamField(a = true, b = "enable", f = false)
        var enable: Boolean?

        @get:XBridgeParamField(a = false, b = "latitude", f = true)
        @set:XBridgeParamField(a = false, b = "latitude", f = false)
        var latitude: Number?

        @get:XBridgeParamField(a = false, b = "longitude", f = true)
        @set:XBridgeParamField(a = false, b = "longitude", f = false)
        var longitude: Number?

    }

}
