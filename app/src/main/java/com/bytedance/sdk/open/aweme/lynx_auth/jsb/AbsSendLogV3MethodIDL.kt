/*
 * Declares the contract of the "sendLogV3" bridge call: an event name and a map of event
 * parameters in, and an empty result out. SendLogV3Method extends it and forwards both to the host
 * event service.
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

abstract class AbsSendLogV3MethodIDL: XCoreIDLBridgeMethod<AbsSendLogV3MethodIDL.SendLogV3ParamModel, AbsSendLogV3MethodIDL.SendLogV3ResultModel>() {
    @XBridgeParamModel
    interface SendLogV3ParamModel: XBaseParamModel {
        @get:XBridgeParamField(a = true, b = "eventName", f = true)
        val eventName: String

        /**
         * Values are typed Any; SendLogV3Method copies them into a JSONObject, where a value that
         * JSONObject.put rejects, such as a NaN or infinite Double, raises JSONException.
         */
        @get:XBridgeParamField(a = true, b = "params", f = true)
        val params: Map<String, Any>
    }

    @XBridgeResultModel
    interface SendLogV3ResultModel: XBaseResultModel {
    }

    /**
     * Lists the same two keys as the parameter model.
     */
    @field:XBridgeMethodName(a = ["eventName", "params"])
    override val name: String = "sendLogV3"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    companion object {
        val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "36472")
    }
}
