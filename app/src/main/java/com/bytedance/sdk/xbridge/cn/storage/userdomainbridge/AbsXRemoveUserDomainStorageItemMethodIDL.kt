/*
 * Declares the contract of the x.removeUserDomainStorageItem bridge call, which deletes one stored
 * entry named by key. Its parameter model takes the required key plus an optional app-id isolation
 * flag, and its result model carries only a status string. The abstract class ties these models to
 * the call through its generic arguments and sets the name and private access. The deletion itself
 * is left to a subclass.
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

abstract class AbsXRemoveUserDomainStorageItemMethodIDL :
    XCoreIDLBridgeMethod<AbsXRemoveUserDomainStorageItemMethodIDL.XRemoveUserDomainStorageItemParamModel, AbsXRemoveUserDomainStorageItemMethodIDL.XRemoveUserDomainStorageItemResultModel>() {
    
    companion object {
        @JvmField
        val ticketParams: Map<String, Any> = mapOf("TicketID" to "24857")
    }
    
    @XBridgeParamModel
    interface XRemoveUserDomainStorageItemParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            key = "key",
            isRequired = true,
            isGetter = true
        )
        val key: String

        @get:XBridgeParamField(
                key = "enableAppIdIsolation",
                isRequired = false,
                isGetter = true
        )
        /**
         * Nullable and not required, so the handler has to treat an absent flag separately from an
         * explicit false.
         */
        val enableAppIdIsolation: Boolean?
    }

    @XBridgeResultModel
    interface XRemoveUserDomainStorageItemResultModel : XBaseResultModel {

        @set:XBridgeParamField(
            key = "status",
            isRequired = true,
            isGetter = false
        )
        @get:XBridgeParamField(
            key = "status",
            isRequired = true,
            isGetter = true
        )
        /**
         * Unlike in the get calls, status is marked required for both getter and setter here, so
         * each result is expected to set it.
         */
        var status: String
    }

    @field:XBridgeMethodName(
        params = ["key"],
        results = ["status"]
    )
    override val name: String = "x.removeUserDomainStorageItem"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE
}
