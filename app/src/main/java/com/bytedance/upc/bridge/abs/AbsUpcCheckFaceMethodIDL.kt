/*
 * Declares the abstract upc.checkFace bridge method, whose parameter model has two String fields,
 * idCard and name. A subclass supplies the behavior using these parameter and result interfaces as
 * its XCoreIDLBridgeMethod types. The method reports PRIVATE access and returns the fixed name
 * string from name.
 */
package com.bytedance.upc.bridge.abs

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsUpcCheckFaceMethodIDL :
    XCoreIDLBridgeMethod<AbsUpcCheckFaceMethodIDL.UpcCheckFaceParamModel, AbsUpcCheckFaceMethodIDL.UpcCheckFaceResultModel>() {

    @XBridgeParamModel
    interface UpcCheckFaceParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            a = true,
            b = "idCard",
            f = true
        )
        val idCard: String

        @get:XBridgeParamField(
            a = true,
            b = "name",
            f = true
        )
        /**
         * Both String fields share identical annotation arguments and differ only in their key.
         */
        val name: String
    }

    /**
     * Has no members, although the method annotation below lists errorCode and errorMsg in its
     * second array.
     */
    interface UpcCheckFaceResultModel : XBaseResultModel {
    }

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeMethodName(
        a = ["name", "idCard"],
        b = ["errorCode", "errorMsg"]
    )
    /**
     * The first annotation array lists name then idCard, the reverse of the field order above.
     */
    private val methodName: String = "upc.checkFace"


    override val name: String get() = methodName

    companion object {
        @JvmField
        val ticketIdMap: Map<String, Any> = mapOf<String, Any>(
            "TicketID" to "24983"
        )
    }
}
