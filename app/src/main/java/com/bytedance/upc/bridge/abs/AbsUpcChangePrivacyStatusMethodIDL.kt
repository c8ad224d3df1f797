/*
 * Declares the abstract upc.changePrivacyStatus bridge method, which takes two parameters: a
 * Boolean status and a String type. Its result model is empty, and handling is left to a subclass
 * through the XCoreIDLBridgeMethod type arguments. The access level is PRIVATE on every read, and
 * name returns the fixed method string.
 */
package com.bytedance.upc.bridge.abs

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsUpcChangePrivacyStatusMethodIDL :
    XCoreIDLBridgeMethod<AbsUpcChangePrivacyStatusMethodIDL.UpcChangePrivacyStatusParamModel, AbsUpcChangePrivacyStatusMethodIDL.UpcChangePrivacyStatusResultModel>() {

    @XBridgeParamModel
    interface UpcChangePrivacyStatusParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            a = true,
            b = "status",
            f = true
        )
        val status: Boolean

        @get:XBridgeParamField(
            a = true,
            b = "type",
            f = true
        )
        /**
         * Carries the same annotation arguments as status, but its value is read as a String
         * rather than a Boolean.
         */
        val type: String
    }

    interface UpcChangePrivacyStatusResultModel : XBaseResultModel {
    }

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeMethodName(
        a = ["type", "status"],
        b = ["status"]
    )
    /**
     * The annotation's first array names both param keys in the order type, status, which is the
     * reverse of their declaration order. Its second array repeats status.
     */
    private val methodName: String = "upc.changePrivacyStatus"


    override val name: String get() = methodName

    companion object {
        @JvmField
        val ticketIdMap: Map<String, Any> = mapOf<String, Any>(
            "TicketID" to "21575"
        )
    }
}
