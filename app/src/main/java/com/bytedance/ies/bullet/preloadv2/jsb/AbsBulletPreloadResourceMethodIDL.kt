/*
 * Declares the contract of the bullet.preloadResource bridge method. It sets the name, private
 * access, and a parameter model with an optional business id, config map and schema string, while
 * the result model adds no fields. BulletPreloadResourceBridge extends it and implements handle,
 * which uses the schema when present and the config otherwise.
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

abstract class AbsBulletPreloadResourceMethodIDL : XCoreIDLBridgeMethod<AbsBulletPreloadResourceMethodIDL.BulletPreloadResourceParamModel, AbsBulletPreloadResourceMethodIDL.BulletPreloadResourceResultModel>() {
    companion object {
        @JvmField
        val ticketParams: Map<String, Any> = mapOf(
            "TicketID" to "24664"
        )
    }

    @XBridgeParamModel
    interface BulletPreloadResourceParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            a = false,
            b = "bid",
            f = true
        )
        /**
         * When null or empty, the handler falls back to the hosting container's bizId, then to a
         * fixed default.
         */
        val bid: String?

        @get:XBridgeParamField(
            a = false,
            b = "config",
            f = true
        )
        /**
         * Read only when schema is null or empty; the handler turns it into a JSONObject to build
         * a PreloadConfig.
         */
        val config: Map<String, Any>?

        @get:XBridgeParamField(
            a = false,
            b = "schema",
            f = true
        )
        val schema: String?
    }

    @XBridgeResultModel
    interface BulletPreloadResourceResultModel : XBaseResultModel

    @field:XBridgeMethodName(
        a = [
            "bid",
            "schema",
            "config"
        ]
    )
    override val name: String = "bullet.preloadResource"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE
}
