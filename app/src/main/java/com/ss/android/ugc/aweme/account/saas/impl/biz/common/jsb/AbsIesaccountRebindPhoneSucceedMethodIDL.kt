/*
 * Declares the contract for a private bridge call named iesaccount.rebindPhoneSucceed, which
 * carries one mobile string from the caller. It returns a result model with no fields of its own,
 * and a subclass supplies handle.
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

abstract class AbsIesaccountRebindPhoneSucceedMethodIDL :
    XCoreIDLBridgeMethod<AbsIesaccountRebindPhoneSucceedMethodIDL.IesaccountRebindPhoneSucceedParamModel, AbsIesaccountRebindPhoneSucceedMethodIDL.IesaccountRebindPhoneSucceedResultModel>() {
    companion object {
        val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "38806")
    }

    /**
     * Lists the single param key; there is no result key array because the result declares no
     * fields.
     */
    @XBridgeMethodName(a = ["mobile"])
    override val name: String = "iesaccount.rebindPhoneSucceed"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface IesaccountRebindPhoneSucceedParamModel : XBaseParamModel {
        /**
         * The Kotlin type is non-null String under the same key as the openAuthSDK mobile field,
         * but this annotation sets a to false where that one sets true.
         */
        @get:XBridgeParamField(a = false, b = "mobile", f = true)
        val mobile: String
    }

    /**
     * Adds nothing to XBaseResultModel.
     */
    @XBridgeResultModel
    interface IesaccountRebindPhoneSucceedResultModel : XBaseResultModel
}
