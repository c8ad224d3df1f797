/*
 * Declares the bridge contract for a navigation call. The parameter model carries one nullable url
 * string, the result model has no fields, and the method is exposed under the name
 * "annie.redirectTo" with private access. Subclasses only supply handle, and the two type
 * arguments fix which models handle receives and completes with.
 */
package com.bytedance.annie.pro.bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

@Suppress("PropertyName")
abstract class AbsAnnieNavigateToMethodIDL :
    XCoreIDLBridgeMethod<AbsAnnieNavigateToMethodIDL.AnnieNavigateToParamModel, AbsAnnieNavigateToMethodIDL.AnnieNavigateToResultModel>() {

    @XBridgeParamModel
    interface AnnieNavigateToParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            a = true,
            b = "url",
            f = true
        )
        @set:XBridgeParamField(
            a = true,
            b = "url",
            f = false
        )
        /**
         * Nullable, so handlers must check it before use; the shown subclass skips loading when it
         * is null.
         */
        var url: String?
    }

    @XBridgeResultModel
    interface AnnieNavigateToResultModel : XBaseResultModel

    companion object {

        @JvmField
        val defaultParams: Map<String, Any?> = mapOf<String, Any?>("TicketID" to "29548")
    }

    @XBridgeMethodName(a = [""], b = ["url"])
    private val routeName: String = "annie.redirectTo"

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PRIVATE

    override val name: String
        get() = routeName
}
