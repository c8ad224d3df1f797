/*
 * Declares the abstract "account.setVerifyPortraitFlag" bridge method. It takes one non-null
 * string, flag, and its result model adds no fields beyond XBaseResultModel. A concrete subclass
 * provides the handling behind this name and PRIVATE access.
 */
package com.ss.android.account.jsb.idl

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

@Suppress("ClassName", "EnumEntryName")
abstract class AbsAccountSetVerifyPortraitFlagMethodIDL : XCoreIDLBridgeMethod<AbsAccountSetVerifyPortraitFlagMethodIDL.AccountSetVerifyPortraitFlagParamModel, AbsAccountSetVerifyPortraitFlagMethodIDL.AccountSetVerifyPortraitFlagResultModel>() {

    companion object {
        val extensionMetaInfo = mapOf<String, Any>(
                "TicketID" to "37083"
        )
    }

    /**
     * This lists flag, the only parameter key in the model below.
     */
    @field:XBridgeMethodName(
        a = ["flag"]
    )
    override val name: String = "account.setVerifyPortraitFlag"

    /**
     * All seven bridge methods in this package set this same PRIVATE access value.
     */
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface AccountSetVerifyPortraitFlagParamModel : XBaseParamModel {

        /**
         * Because flag is a non-null String, every implementation of this model must return a
         * value. Its annotation passes true as the first argument.
         */
        @get:XBridgeParamField(a = true, b = "flag", f = true)
        val flag: String
    }
    @XBridgeResultModel
    interface AccountSetVerifyPortraitFlagResultModel : XBaseResultModel {

    }
}
