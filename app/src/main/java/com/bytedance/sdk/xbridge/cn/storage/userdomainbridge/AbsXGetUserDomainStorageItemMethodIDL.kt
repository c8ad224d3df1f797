/*
 * Declares the contract of the x.getUserDomainStorageItem bridge call, which reads one stored
 * value by key. The parameter model carries the required key and an optional app-id isolation
 * flag. The result model returns a status string and the value, typed Any? so stored data of any
 * shape, or nothing, can be handed back. The abstract class binds both models through its generic
 * arguments and fixes the call name and private access, leaving the lookup itself to a subclass.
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

abstract class AbsXGetUserDomainStorageItemMethodIDL :
    XCoreIDLBridgeMethod<AbsXGetUserDomainStorageItemMethodIDL.XGetUserDomainStorageItemParamModel, AbsXGetUserDomainStorageItemMethodIDL.XGetUserDomainStorageItemResultModel>() {
    
    companion object {
        @JvmField
        val ticketParams: Map<String, Any> = mapOf("TicketID" to "24854")
    }

    @XBridgeParamModel
    interface XGetUserDomainStorageItemParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            key = "key",
            isRequired = true,
            isGetter = true
        )
        /**
         * Required, so every call must name the entry to read.
         */
        val key: String

        @get:XBridgeParamField(
                key = "enableAppIdIsolation",
                isRequired = false,
                isGetter = true
        )
        val enableAppIdIsolation: Boolean?
    }

    @XBridgeResultModel
    interface XGetUserDomainStorageItemResultModel : XBaseResultModel {

        @set:XBridgeParamField(key = "status",
                isRequired = false,
                isGetter = false)
        @get:XBridgeParamField(key = "status",
                isRequired = false,
                isGetter = true)
        var status: String

        @set:XBridgeParamField(isGetter = false, key = "value", isRequired = false)
        @get:XBridgeParamField(isGetter = true, key = "value", isRequired = false)
        var value: Any?
    }

    @field:XBridgeMethodName(
        params = ["key"],
        results = ["status", "value"]
    )
    override val name: String = "x.getUserDomainStorageItem"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE
}
