/*
 * Declares the contract of the bullet.clearPreloadCache bridge method. It sets the method's name,
 * its private access level, a parameter model with one optional highPriority flag, and a result
 * model with no fields of its own. BulletClearPreloadCacheBridge extends it and supplies handle,
 * so calls to that name are decoded into the parameter model before handling.
 */
package com.bytedance.ies.bullet.preloadv2.jsb

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsBulletClearPreloadCacheMethodIDL : XCoreIDLBridgeMethod<AbsBulletClearPreloadCacheMethodIDL.BulletClearPreloadCacheParamModel, AbsBulletClearPreloadCacheMethodIDL.BulletClearPreloadCacheResultModel>() {
    companion object {
        @JvmField
        val ticketParams: Map<String, Any> = mapOf(
            "TicketID" to "24665"
        )
    }

    @XBridgeParamModel
    interface BulletClearPreloadCacheParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            a = false,
            b = "highPriority",
            f = true
        )
        /**
         * Nullable, so a call that omits the flag yields null here; the handling bridge treats
         * that as false.
         */
        val highPriority: Boolean?
    }

    @XBridgeResultModel
    interface BulletClearPreloadCacheResultModel : XBaseResultModel

    @field:XBridgeMethodName(
        a = ["highPriority"]
    )
    override val name: String = "bullet.clearPreloadCache"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE
}
