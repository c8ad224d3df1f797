/*
 * Declares the contract of the x.setUserDomainStorageItem bridge call, which stores a value under
 * a key. The parameter model takes the required key and data, an optional expiry and an optional
 * app-id isolation flag. The result model returns just a required status string. Through its
 * generic arguments the abstract class binds these models to the call, and it fixes the call name
 * and private access while a subclass does the writing.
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

abstract class AbsXSetUserDomainStorageItemMethodIDL :
    XCoreIDLBridgeMethod<AbsXSetUserDomainStorageItemMethodIDL.XSetUserDomainStorageItemParamModel, AbsXSetUserDomainStorageItemMethodIDL.XSetUserDomainStorageItemResultModel>() {
    
    companion object {
        @JvmField
        val ticketParams: Map<String, Any> = mapOf("TicketID" to "24853")
    }

    @XBridgeParamModel
    interface XSetUserDomainStorageItemParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            key = "key",
            isRequired = true,
            isGetter = true
        )
        val key: String

        /**
         * Required yet typed Any?, so the stored value may be of any type the bridge delivers,
         * including null.
         */
        @get:XBridgeParamField(key = "data", isRequired = true, isGetter = true)
        val data: Any?

        @get:XBridgeParamField(
            key = "expiredTime",
            isRequired = false,
            isGetter = true
        )
        /**
         * Number? accepts both integer and floating-point values from the caller, and the time
         * unit is not fixed by this declaration.
         */
        val expiredTime: Number?

        @get:XBridgeParamField(
                key = "enableAppIdIsolation",
                isRequired = false,
                isGetter = true
        )
        val enableAppIdIsolation: Boolean?
    }

    @XBridgeResultModel
    interface XSetUserDomainStorageItemResultModel : XBaseResultModel {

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
         * Marked required for both setter and getter, so a result without a status does not meet
         * the declared contract.
         */
        var status: String
    }

    @field:XBridgeMethodName(
        params = ["key", "data", "expiredTime"],
        results = ["status"]
    )
    override val name: String = "x.setUserDomainStorageItem"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE
}
