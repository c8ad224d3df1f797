/*
 * Declares the x.setScreenOn bridge call with PRIVATE access: the caller sends one Boolean, isOn,
 * and a concrete subclass acts on it and returns a result model that declares no fields.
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

abstract class AbsXSetScreenOnMethodIDL : XCoreIDLBridgeMethod<AbsXSetScreenOnMethodIDL.XSetScreenOnParamModel, AbsXSetScreenOnMethodIDL.XSetScreenOnResultModel>() {

    companion object {
        @JvmField
        val extraParams: Map<String, Any> = mapOf(
            "TicketID" to "23115",
        )
    }

    /**
     * Only the first list is given here, repeating the single param key; the second is left at the
     * annotation's default.
     */
    @XBridgeMethodName(a = ["isOn"])
    private val methodName = "x.setScreenOn"
    private val methodAccess = IDLXBridgeMethod.Access.PRIVATE
    override val name: String get() = methodName
    override val access: IDLXBridgeMethod.Access get() = methodAccess

    /**
     * isOn is typed as a non-null Boolean, so the subclass reads it without a null check.
     */
    @XBridgeParamModel
    interface XSetScreenOnParamModel : XBaseParamModel {
        // Boolean	是	true表示常亮，false表示不常亮
        @get:XBridgeParamField(a = true, b = "isOn", f = true)
        val isOn: Boolean

    }

    /**
     * Declares no fields of its own; only members inherited from XBaseResultModel are available.
     */
    @XBridgeResultModel
    interface XSetScreenOnResultModel : XBaseResultModel {
    }

}
