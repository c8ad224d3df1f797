/*
 * Declares the abstract "account.getCarrierToken" bridge method. It takes no parameters and
 * returns nullable token, carrier and appId strings, which a concrete subclass sets on the result
 * model.
 */
package com.ss.android.account.jsb.idl

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsUcGetCarrierTokenMethodIDL : XCoreIDLBridgeMethod<AbsUcGetCarrierTokenMethodIDL.ParamModel, AbsUcGetCarrierTokenMethodIDL.ResultModel>() {

    companion object {
        val extensionMetaInfo = mapOf<String, Any>(
                "TicketID" to "21907"
        )
    }

    /**
     * The empty first array matches the empty parameter model, and the second names the three
     * result keys.
     */
    @field:XBridgeMethodName(
        a = [],
        b = ["token", "carrier", "appId"]
    )
    override val name: String = "account.getCarrierToken"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    /**
     * This model declares no fields, so the call carries nothing beyond what XBaseParamModel
     * itself defines.
     */
    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {

    }
    @XBridgeResultModel
    interface ResultModel : XBaseResultModel {
        /**
         * Each result field pairs a setter annotation ending in false with a getter annotation
         * ending in true. Every one of these annotations passes false as its first argument.
         */
        @set:XBridgeParamField(a = false, b = "appId", f = false)
        @get:XBridgeParamField(a = false, b = "appId", f = true)
        var appId: String?
        @set:XBridgeParamField(a = false, b = "carrier", f = false)
        @get:XBridgeParamField(a = false, b = "carrier", f = true)
        var carrier: String?
        @set:XBridgeParamField(a = false, b = "token", f = false)
        @get:XBridgeParamField(a = false, b = "token", f = true)
        var token: String?

    }
}
