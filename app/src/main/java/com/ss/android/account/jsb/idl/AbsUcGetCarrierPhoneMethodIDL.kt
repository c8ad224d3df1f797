/*
 * Declares the abstract "account.getCarrierPhone" bridge method. The caller passes a required
 * scene string and an optional ignoreCache flag. A concrete subclass fills in the nullable phone
 * and carrier strings that come back.
 */
package com.ss.android.account.jsb.idl

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsUcGetCarrierPhoneMethodIDL : XCoreIDLBridgeMethod<AbsUcGetCarrierPhoneMethodIDL.ParamModel, AbsUcGetCarrierPhoneMethodIDL.ResultModel>() {

    companion object {
        val extensionMetaInfo = mapOf<String, Any>(
                "TicketID" to "21906"
        )
    }

    /**
     * The first array names scene and flow, but the parameter model below declares scene and
     * ignoreCache and has no flow field. The second array matches the two result keys.
     */
    @field:XBridgeMethodName(
        a = ["scene", "flow"],
        b = ["phone", "carrier"]
    )
    override val name: String = "account.getCarrierPhone"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {

        /**
         * The annotation on ignoreCache carries an XBridgeDefaultValue set to true. Both parameter
         * annotations here leave out the trailing f argument that the other parameter fields in
         * this package pass.
         */
        @get:XBridgeParamField(a = false, b = "ignoreCache", g = XBridgeDefaultValue(e = true))
        val ignoreCache: Boolean?
        @get:XBridgeParamField(a = true, b = "scene")
        val scene: String

    }
    @XBridgeResultModel
    interface ResultModel : XBaseResultModel {
        @set:XBridgeParamField(a = false, b = "carrier", f = false)
        @get:XBridgeParamField(a = false, b = "carrier", f = true)
        var carrier: String?
        @set:XBridgeParamField(a = false, b = "phone", f = false)
        @get:XBridgeParamField(a = false, b = "phone", f = true)
        var phone: String?

    }
}
