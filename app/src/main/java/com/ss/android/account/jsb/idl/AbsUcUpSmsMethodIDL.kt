/*
 * Declares an abstract bridge method registered as account.sendSms, whatever the class name
 * suggests, with PRIVATE access and an empty result model. Its two parameters, a phone number and
 * the message content, are both non-null strings. A concrete subclass supplies the sending, and
 * the companion holds metadata that can be read without an instance.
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

abstract class AbsUcUpSmsMethodIDL : XCoreIDLBridgeMethod<AbsUcUpSmsMethodIDL.ParamModel, AbsUcUpSmsMethodIDL.ResultModel>() {
    /**
     * The listed keys are the same two ParamModel keys in the same order, with the phone number
     * first, so a renamed key has to change in both places.
     */
    @field:XBridgeMethodName(a = ["phoneNumber", "content"], b = [])
    override val name: String = "account.sendSms"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(a = true, b = "phoneNumber")
        val phoneNumber: String

        @get:XBridgeParamField(a = true, b = "content")
        val content: String
    }

    @XBridgeResultModel

    interface ResultModel : XBaseResultModel {
    }
    
    companion object{
        
val extensionMetaInfo: Map<String, Any> = mapOf(
"TicketID" to "21904"
)
    }
}
