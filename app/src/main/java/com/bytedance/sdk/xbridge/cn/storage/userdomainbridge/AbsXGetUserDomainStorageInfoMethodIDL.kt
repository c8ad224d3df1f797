/*
 * Declares the contract of the x.getUserDomainStorageInfo bridge call, which takes an optional
 * app-id isolation flag and answers with a status string and a list of string keys. The abstract
 * class fixes the call name and the private access level. Through its two generic arguments it
 * binds the parameter and result interfaces that a concrete subclass works with, and it holds no
 * handling logic itself.
 */
package com.bytedance.sdk.xbridge.cn.storage.userdomainbridge

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXGetUserDomainStorageInfoMethodIDL :
        XCoreIDLBridgeMethod<AbsXGetUserDomainStorageInfoMethodIDL.XGetUserDomainStorageInfoParamModel, AbsXGetUserDomainStorageInfoMethodIDL.XGetUserDomainStorageInfoResultModel>() {
    
    companion object {
        @JvmField
        val ticketParams: Map<String, Any> = mapOf("TicketID" to "24859")
    }
    
    @XBridgeParamModel
    interface XGetUserDomainStorageInfoParamModel : XBaseParamModel {
        @get:XBridgeParamField(
                key = "enableAppIdIsolation",
                isRequired = false,
                isGetter = true
        )
        /**
         * Nullable because the field is marked as not required, so a handler must cope with the
         * flag being absent as well as true or false.
         */
        val enableAppIdIsolation: Boolean?
    }
    
    @XBridgeResultModel
    interface XGetUserDomainStorageInfoResultModel : XBaseResultModel {
    
        /**
         * The element type is given as nestedClassType because List<String> loses its String
         * element type to erasure at run time.
         */
        @set:XBridgeParamField(isGetter = false, nestedClassType = String::class, key = "keys", isRequired = false)
        @get:XBridgeParamField(isGetter = true, nestedClassType = String::class, key = "keys", isRequired = false)
        var keys: List<String>
    
        /**
         * Status is marked not required here, unlike the remove and set calls, where it is
         * required.
         */
        @set:XBridgeParamField(key = "status", isRequired = false, isGetter = false)
        @get:XBridgeParamField(key = "status", isRequired = false, isGetter = true)
        var status: String
    }
    
    @field:XBridgeMethodName(
            params = [""],
            results = ["status", "keys"]
    )
    override val name: String = "x.getUserDomainStorageInfo"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE
}
