/*
 * Declares the abstract upc.delete bridge method, whose only parameter is a numeric type field.
 * The result model is empty and access is PRIVATE. A concrete subclass implements the work through
 * the XCoreIDLBridgeMethod type arguments.
 */
package com.bytedance.upc.bridge.abs

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsUpcDeleteMethodIDL :
    XCoreIDLBridgeMethod<AbsUpcDeleteMethodIDL.UpcDeleteParamModel, AbsUpcDeleteMethodIDL.UpcDeleteResultModel>() {

    @XBridgeParamModel
    interface UpcDeleteParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            a = true,
            b = "type",
            f = true
        )
        /**
         * Typed as Number, so the getter may return any Number subtype. A subclass that needs an
         * integer must convert it; for example, toInt() turns 1.9 into 1.
         */
        val type: Number
    }

    interface UpcDeleteResultModel : XBaseResultModel {
    }

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeMethodName(
        a = ["type"]
    )
    /**
     * This annotation gives only the first array, naming type; no second array is supplied.
     */
    private val methodName: String = "upc.delete"


    override val name: String get() = methodName

    companion object {
        @JvmField
        val ticketIdMap: Map<String, Any> = mapOf<String, Any>(
            "TicketID" to "21577"
        )
    }
}
