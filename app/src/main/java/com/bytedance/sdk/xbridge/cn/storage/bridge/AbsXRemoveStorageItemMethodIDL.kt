/*
 * Declares the contract for the x.removeStorageItem bridge call, which takes a required key and an
 * optional biz and returns an empty result. A concrete subclass performs the removal. This class
 * only fixes the call name, PRIVATE access and the parameter mapping.
 */
package com.bytedance.sdk.xbridge.cn.storage.bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXRemoveStorageItemMethodIDL :
    XCoreIDLBridgeMethod<AbsXRemoveStorageItemMethodIDL.XRemoveStorageItemParamModel, AbsXRemoveStorageItemMethodIDL.XRemoveStorageItemResultModel>() {
    @XBridgeParamModel
    interface XRemoveStorageItemParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            isGetter = true,
            isRequired = true,
            keyPath = "key"
        )
        /**
         * Nullable despite isRequired, so handlers still need a null check before using the key.
         */
        val key: String?

        @get:XBridgeParamField(isGetter = true, isRequired = false, keyPath = "biz")
        val biz: String?
    }

    /**
     * Has no fields, so a successful call returns no payload.
     */
    @XBridgeResultModel
    interface XRemoveStorageItemResultModel : XBaseResultModel

    /**
     * Only params are declared, with no results entry, which matches the empty result model.
     */
    @field:XBridgeMethodName(
        params = ["key", "biz"]
    )
    private val methodName: String = "x.removeStorageItem"
    private val accessLevel = IDLXBridgeMethod.Access.PRIVATE

    override val access: IDLXBridgeMethod.Access get() = accessLevel

    override val name: String get() = methodName

    companion object {
        @JvmField
        val metaInfo = mapOf(
            "IDLVersion" to "1006",
            "UID" to "60f79ae840e1120046bafcf0",
            "TicketID" to "16572"
        )
    }

}
