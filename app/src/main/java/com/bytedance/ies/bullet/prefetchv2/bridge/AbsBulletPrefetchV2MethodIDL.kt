/*
 * Declares the bridge method named bullet.prefetchV2, with private access and annotated parameter
 * and result models that the xbridge registry reads. The parameters are a required schema string
 * and an optional bid. The result model adds no fields.
 */
package com.bytedance.ies.bullet.prefetchv2.bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsBulletPrefetchV2MethodIDL : XCoreIDLBridgeMethod<AbsBulletPrefetchV2MethodIDL.BulletPrefetchV2ParamModel, AbsBulletPrefetchV2MethodIDL.BulletPrefetchV2ResultModel>() {
    /**
     * The params array names the keys the method accepts, matching the keyPath values of the
     * parameter model.
     */
    @field:XBridgeMethodName(params = ["schema", "bid"])
    override val name: String = "bullet.prefetchV2"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    companion object {
        @JvmField
        val defaultParams: Map<String, Any> = mapOf("TicketID" to "26912")
    }
    @XBridgeParamModel
    interface BulletPrefetchV2ParamModel : XBaseParamModel {
        /**
         * Optional, so bid can be null when the caller leaves it out.
         */
        @get:XBridgeParamField(required = false, keyPath = "bid", isGetter = true)
        val bid: String?
        @get:XBridgeParamField(required = true, keyPath = "schema", isGetter = true)
        val schema: String
    }

    /**
     * No fields, so the result carries only what XBaseResultModel provides.
     */
    @XBridgeResultModel
    interface BulletPrefetchV2ResultModel : XBaseResultModel {

    }

}
