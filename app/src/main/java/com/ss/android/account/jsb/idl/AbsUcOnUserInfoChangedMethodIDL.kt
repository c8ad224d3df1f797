/*
 * Declares the account.onUserInfoChanged bridge method as an abstract base, leaving its behaviour
 * to a concrete subclass. The base fixes the method's name, its PRIVATE access level, and its
 * typed parameter and result shapes. The only parameter is a non-null scene string, and the result
 * model declares no fields.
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

abstract class AbsUcOnUserInfoChangedMethodIDL : XCoreIDLBridgeMethod<AbsUcOnUserInfoChangedMethodIDL.ParamModel, AbsUcOnUserInfoChangedMethodIDL.ResultModel>() {
    @field:XBridgeMethodName(a = ["scene"], b = [])
    override val name: String = "account.onUserInfoChanged"
    /**
     * Access is set to PRIVATE here, so every subclass gets this level unless it overrides the
     * property again.
     */
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(b = "scene")
        val scene: String
    }

    @XBridgeResultModel

    interface ResultModel : XBaseResultModel {
    }
    
    /**
     * Because the metadata map sits on the companion, it can be read from the class without
     * creating a method instance.
     */
    companion object{
        
val extensionMetaInfo: Map<String, Any> = mapOf(
"TicketID" to "22004"
)
    }
}
