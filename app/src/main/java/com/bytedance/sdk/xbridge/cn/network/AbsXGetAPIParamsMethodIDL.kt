/*
 * Declares the x.getAPIParams bridge method as an abstract base that leaves the behavior to
 * subclasses. It takes an empty parameter model and returns one required apiParams map. The name
 * getter returns the private methodName, whose annotation lists apiParams as the sole result key,
 * matching the key on the result model's field.
 */
package com.bytedance.sdk.xbridge.cn.network

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXGetAPIParamsMethodIDL : XCoreIDLBridgeMethod<AbsXGetAPIParamsMethodIDL.XGetAPIParamsParamModel,
        AbsXGetAPIParamsMethodIDL.XGetAPIParamsResultModel>() {

    companion object {

        @JvmField
        val extraParams = mapOf<String, Any>(
                "IDLVersion" to "1003",
                "UID" to "6108d7e837e39f003e7cc345",
                "TicketID" to "13012"
        )
    }

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeMethodName(
            results = ["apiParams"]
    )
    private val methodName = "x.getAPIParams"

    override val name: String get() {
        return methodName
    }

    @XBridgeParamModel
    interface XGetAPIParamsParamModel : XBaseParamModel {

    }

    @XBridgeResultModel
    interface XGetAPIParamsResultModel : XBaseResultModel {

        @get:XBridgeParamField(
                key = "apiParams",
                required = true,
                isGetter = true
        )
        @set:XBridgeParamField(
                key = "apiParams",
                required = true,
                isGetter = false
        )
        /**
         * Required in both directions; the getter and setter annotations must share the apiParams
         * key named in the results list above.
         */
        var apiParams: Map<String, Any>
    }
}
