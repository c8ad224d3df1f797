/*
 * Declares the contract for a private bridge call named iesaccount.openAuthSDK that takes a
 * ticketInfo list and a mobile string. Its result model declares no fields of its own, so a
 * subclass's handle only has to complete the callback.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common.jsb

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsIesaccountOpenAuthSDKMethodIDL :
    XCoreIDLBridgeMethod<AbsIesaccountOpenAuthSDKMethodIDL.IesaccountOpenAuthSDKParamModel, AbsIesaccountOpenAuthSDKMethodIDL.IesaccountOpenAuthSDKResultModel>() {
    companion object {
        val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "40310")
    }

    /**
     * Only one key array is given because the result model has no fields to list.
     */
    @XBridgeMethodName(a = ["ticketInfo", "mobile"])
    override val name: String = "iesaccount.openAuthSDK"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface IesaccountOpenAuthSDKParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            a = true,
            b = "ticketInfo",
            f = true
        )
        /**
         * This list is non-null with elements typed Any. Unlike topMobileRegions, its annotation
         * names no element type, so a handler must inspect each entry itself.
         */
        val ticketInfo: List<Any>

        /**
         * mobile is non-null, and its annotation sets a to true, as with ticketInfo.
         */
        @get:XBridgeParamField(a = true, b = "mobile", f = true)
        val mobile: String
    }

    /**
     * Adds nothing to XBaseResultModel.
     */
    @XBridgeResultModel
    interface IesaccountOpenAuthSDKResultModel : XBaseResultModel
}
