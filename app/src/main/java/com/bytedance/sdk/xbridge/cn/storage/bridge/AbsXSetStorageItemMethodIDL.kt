/*
 * Declares the contract for the x.setStorageItem bridge call. It takes a required key, a required
 * data value of any type and an optional biz, and returns an empty result. A concrete subclass
 * does the writing, while this class fixes the call name and PRIVATE access.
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

abstract class AbsXSetStorageItemMethodIDL :
    XCoreIDLBridgeMethod<AbsXSetStorageItemMethodIDL.XSetStorageItemParamModel, AbsXSetStorageItemMethodIDL.XSetStorageItemResultModel>() {
    @XBridgeParamModel
    interface XSetStorageItemParamModel : XBaseParamModel {

        @get:XBridgeParamField(isGetter = true, isRequired = true, keyPath = "key")
        val key: String

        @get:XBridgeParamField(isGetter = true, isRequired = true, keyPath = "data")
        val data: Any?

        @get:XBridgeParamField(isGetter = true, isRequired = false, keyPath = "biz")
        val biz: String?
    }

    @XBridgeResultModel
    interface XSetStorageItemResultModel : XBaseResultModel

    /**
     * The params order key, data, biz matches the keyPaths declared on the model.
     */
    @field:XBridgeMethodName(
        params = ["key", "data", "biz"]
    )
    private val methodName: String = "x.setStorageItem"
    private val accessLevel = IDLXBridgeMethod.Access.PRIVATE

    override val access: IDLXBridgeMethod.Access get() = accessLevel

    override val name: String get() = methodName

    companion object {
        /**
         * Unlike the sibling declarations, this map holds a single entry.
         */
        @JvmField
        val metaInfo = mapOf(
            "TicketID" to "23322"
        )
    }

}
