/*
 * Declares the abstract contract for the copyToClipboard bridge method and leaves the handling to
 * a concrete subclass. The contract has a parameter model with one string field, an empty result
 * model, the PRIVATE access level and the method's name. The two nested interfaces are the type
 * arguments of XCoreIDLBridgeMethod, so a subclass works with exactly these parameter and result
 * types.
 */
package com.bytedance.upc.bridge.abs

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsCopyToClipboardMethodIDL :
    XCoreIDLBridgeMethod<AbsCopyToClipboardMethodIDL.CopyToClipboardParamModel, AbsCopyToClipboardMethodIDL.CopyToClipboardResultModel>() {

    @XBridgeParamModel
    interface CopyToClipboardParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            a = true,
            b = "content",
            f = true
        )
        val content: String
    }

    /**
     * Declares no fields of its own, so a result carries only what XBaseResultModel defines.
     */
    interface CopyToClipboardResultModel : XBaseResultModel {
    }

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeMethodName(
        a = ["content"],
        b = ["code"]
    )
    /**
     * Backing value for name; the annotation's first array repeats the key content that the param
     * field annotation uses.
     */
    private val methodName: String = "copyToClipboard"


    override val name: String get() = methodName

    companion object {
        @JvmField
        val ticketIdMap: Map<String, Any> = mapOf<String, Any>(
            "TicketID" to "20733"
        )
    }
}
