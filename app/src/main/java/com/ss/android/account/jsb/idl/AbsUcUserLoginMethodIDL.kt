/*
 * Declares account.login as an abstract base with PRIVATE access, leaving the login itself to a
 * concrete subclass. The parameters are a required scene plus an optional context map and an
 * optional login method. The result model exposes one mutable status string, set through its own
 * annotated setter. The companion holds metadata that can be read without an instance.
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

abstract class AbsUcUserLoginMethodIDL : XCoreIDLBridgeMethod<AbsUcUserLoginMethodIDL.ParamModel, AbsUcUserLoginMethodIDL.ResultModel>() {
    /**
     * Only scene is listed here; the nullable context and loginMethod keys appear only in
     * ParamModel.
     */
    @field:XBridgeMethodName(a = ["scene"], b = [])
    override val name: String = "account.login"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(a = false, b = "context", f = true)
        val context: Map<String, Any>?

        @get:XBridgeParamField(a = false, b = "loginMethod", f = true)
        val loginMethod: String?

        @get:XBridgeParamField(b = "scene")
        val scene: String
    }

    @XBridgeResultModel
    interface ResultModel : XBaseResultModel {
        /**
         * The getter and setter carry separate annotations with the same key that differ only in
         * f, so a change to the key has to be made on both lines.
         */
        @get:XBridgeParamField(a = false, b = "status", f = true)
        @set:XBridgeParamField(a = false, b = "status", f = false)
        var status: String

        
    }
    
    companion object{
        
val extensionMetaInfo: Map<String, Any> = mapOf(
"TicketID" to "22003"
)
    }
}
