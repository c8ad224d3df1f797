/*
 * Declares the abstract upc.getApiRecordStatus bridge method, which takes one numeric limit
 * parameter and returns an empty result model. It has PRIVATE access, and its behavior is left to
 * a subclass that uses these nested interfaces as its XCoreIDLBridgeMethod types.
 */
package com.bytedance.upc.bridge.abs

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsUpcGetApiRecordStatusMethodIDL :
    XCoreIDLBridgeMethod<AbsUpcGetApiRecordStatusMethodIDL.UpcGetApiRecordStatusParamModel, AbsUpcGetApiRecordStatusMethodIDL.UpcGetApiRecordStatusResultModel>() {

    @XBridgeParamModel
    interface UpcGetApiRecordStatusParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            a = true,
            b = "limit",
            f = true
        )
        /**
         * Declared as Number, so a subclass picks the conversion it needs. For example, toInt() on
         * 10.7 gives 10, and toLong() keeps large values that toInt() would wrap.
         */
        val limit: Number
    }

    interface UpcGetApiRecordStatusResultModel : XBaseResultModel {
    }

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeMethodName(
        a = ["limit"]
    )
    /**
     * Its annotation names only limit, the single param key, and supplies no second array.
     */
    private val methodName: String = "upc.getApiRecordStatus"


    override val name: String get() = methodName

    companion object {
        @JvmField
        val ticketIdMap: Map<String, Any> = mapOf<String, Any>(
            "TicketID" to "21576"
        )
    }
}
