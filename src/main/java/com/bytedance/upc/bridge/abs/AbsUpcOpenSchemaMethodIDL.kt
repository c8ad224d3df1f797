/*
 * Declares the abstract upc.openSchema bridge method, which takes one String url parameter. This
 * class declares no result interface and passes Any as the result type argument to
 * XCoreIDLBridgeMethod. It reports PRIVATE access, and its name comes from getName() rather than a
 * name property.
 */
package com.bytedance.upc.bridge.abs

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel

abstract class AbsUpcOpenSchemaMethodIDL :
    XCoreIDLBridgeMethod<AbsUpcOpenSchemaMethodIDL.UpcOpenSchemaParamModel, Any>() {

    @XBridgeParamModel
    interface UpcOpenSchemaParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            a = true,
            b = "url",
            f = true
        )
        val url: String
    }

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeMethodName(
        a = ["url"]
    )
    private val methodName: String = "upc.openSchema"


    /**
     * Supplies the name as a function override that returns the private methodName string.
     */
    override fun getName(): String = methodName

    companion object {
        @JvmField
        val ticketIdMap: Map<String, Any> = mapOf<String, Any>(
            "TicketID" to "21579"
        )
    }
}
