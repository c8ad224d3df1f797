/*
 * Declares the contract of the "bindPhone" bridge call but not its behaviour: a parameter model
 * with the keys fromCharge and type, an empty result model, the exposed name and its access level.
 * BindPhoneMethod extends it and supplies handle, which receives a BindPhoneParamModel and answers
 * through a CompletionBlock typed to BindPhoneResultModel.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.jsb

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsBindPhoneMethodIDL: XCoreIDLBridgeMethod<AbsBindPhoneMethodIDL.BindPhoneParamModel, AbsBindPhoneMethodIDL.BindPhoneResultModel>() {
    @XBridgeParamModel
    interface BindPhoneParamModel: XBaseParamModel {
        @get:XBridgeParamField(a = true, b = "fromCharge", f = true)
        val fromCharge: Number

        @get:XBridgeParamField(a = true, b = "type", d = String::class, f = true)
        val type: String
    }

    @XBridgeResultModel
    interface BindPhoneResultModel: XBaseResultModel {
    }

    /**
     * The a list holds the same two keys the parameter model annotates; keep them in step when a
     * field is added or renamed.
     */
    @field:XBridgeMethodName(a = ["type", "fromCharge"])
    override val name: String = "bindPhone"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    companion object {
        val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "22088")
    }
}
