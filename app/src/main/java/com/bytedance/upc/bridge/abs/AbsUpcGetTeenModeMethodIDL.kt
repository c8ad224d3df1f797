/*
 * Declares the abstract upc.getTeenMode bridge method, which takes no parameters of its own and
 * returns an empty result model. The method has PRIVATE access. A subclass receives the empty
 * parameter interface and implements the handling.
 */
package com.bytedance.upc.bridge.abs

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsUpcGetTeenModeMethodIDL :
    XCoreIDLBridgeMethod<AbsUpcGetTeenModeMethodIDL.UpcGetTeenModeParamModel, AbsUpcGetTeenModeMethodIDL.UpcGetTeenModeResultModel>() {

    /**
     * Declares no fields, so a handler receives only what XBaseParamModel provides.
     */
    @XBridgeParamModel
    interface UpcGetTeenModeParamModel : XBaseParamModel {
    }

    interface UpcGetTeenModeResultModel : XBaseResultModel {
    }

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeMethodName(
        a = [""],
        b = ["status"]
    )
    /**
     * The second annotation array lists status, even though the result model below declares no
     * status member.
     */
    private val methodName: String = "upc.getTeenMode"


    override val name: String get() = methodName

    companion object {
        @JvmField
        val ticketIdMap: Map<String, Any> = mapOf<String, Any>(
            "TicketID" to "21966"
        )
    }
}
