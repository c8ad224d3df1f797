/*
 * Declares the contract for the x.getStorageItem bridge call. Callers pass a required key and an
 * optional biz, and the result carries one required data value of any type. A concrete subclass
 * does the lookup; this class fixes the call name, PRIVATE access and the field mapping the
 * annotations describe.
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

abstract class AbsXGetStorageItemMethodIDL :
    XCoreIDLBridgeMethod<AbsXGetStorageItemMethodIDL.XGetStorageItemParamModel, AbsXGetStorageItemMethodIDL.XGetStorageItemResultModel>() {

    @XBridgeParamModel
    interface XGetStorageItemParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            isGetter = true,
            isRequired = true,
            keyPath = "key"
        )
        /**
         * Declared nullable although marked required, so an implementation still has to handle a
         * null key.
         */
        val key: String?

        @get:XBridgeParamField(isGetter = true, isRequired = false, keyPath = "biz")
        val biz: String?
    }

    @XBridgeResultModel
    interface XGetStorageItemResultModel : XBaseResultModel {

        @get:XBridgeParamField(
            isGetter = true,
            isRequired = true,
            keyPath = "data"
        )
        @set:XBridgeParamField(
            isGetter = false,
            isRequired = true,
            keyPath = "data"
        )
        /**
         * Typed Any? so a stored value of any type, or null, can be handed back; getter and setter
         * share the "data" keyPath.
         */
        var data: Any?
    }

    /**
     * params lists key then biz, and results lists data; these names match the keyPaths on the
     * model getters.
     */
    @field:XBridgeMethodName(
        params = ["key", "biz"],
        results = ["data"]
    )
    private val methodName: String = "x.getStorageItem"
    private val accessLevel = IDLXBridgeMethod.Access.PRIVATE

    override val access: IDLXBridgeMethod.Access get() = accessLevel

    override val name: String get() = methodName

    companion object {
        @JvmField
        val metaInfo = mapOf(
            "IDLVersion" to "1009",
            "UID" to "60f9059d79e5d2003e565712",
            "TicketID" to "16625"
        )
    }

}
