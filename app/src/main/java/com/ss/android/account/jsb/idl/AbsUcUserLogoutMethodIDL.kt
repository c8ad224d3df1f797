/*
 * Declares account.logout as an abstract base with PRIVATE access, leaving the logout itself to a
 * concrete subclass. The parameters are a required scene and an optional concreteFrom string. The
 * result model exposes one mutable type string, and the companion holds metadata that can be read
 * without an instance.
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

abstract class AbsUcUserLogoutMethodIDL : XCoreIDLBridgeMethod<AbsUcUserLogoutMethodIDL.ParamModel, AbsUcUserLogoutMethodIDL.ResultModel>() {
    /**
     * Only scene appears in this list, which matches the single non-null parameter.
     */
    @field:XBridgeMethodName(a = ["scene"], b = [])
    override val name: String = "account.logout"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        /**
         * The annotation string keeps the snake_case form concrete_from while the Kotlin property
         * is camelCase, so renaming the property leaves that string unchanged.
         */
        @get:XBridgeParamField(a = false, b = "concrete_from")
        val concreteFrom: String?

        @get:XBridgeParamField(b = "scene")
        val scene: String
    }

    @XBridgeResultModel
    interface ResultModel : XBaseResultModel {
        /**
         * As with the login status, the getter and setter are annotated separately with the same
         * key, and the two have to be kept in step if the key changes.
         */
        @get:XBridgeParamField(a = false, b = "type", f = true)
        @set:XBridgeParamField(a = false, b = "type", f = false)
        var type: String

        
    }
    
    companion object{
        
val extensionMetaInfo: Map<String, Any> = mapOf(
"TicketID" to "21901"
)
    }
}
