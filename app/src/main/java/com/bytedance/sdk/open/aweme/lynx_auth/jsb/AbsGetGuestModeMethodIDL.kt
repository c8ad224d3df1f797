/*
 * Declares the contract of the "getGuestMode" bridge call: it takes no parameters and returns one
 * nullable flag under the key guest_mode_enabled. GetGuestModeMethod extends it and fills that
 * flag from the host account service.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.jsb

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsGetGuestModeMethodIDL: XCoreIDLBridgeMethod<AbsGetGuestModeMethodIDL.GetGuestModeParamModel, AbsGetGuestModeMethodIDL.GetGuestModeResultModel>() {
    @XBridgeParamModel
    interface GetGuestModeParamModel: XBaseParamModel {
    }

    @XBridgeResultModel
    interface GetGuestModeResultModel: XBaseResultModel {
        /**
         * Both accessors carry the key guest_mode_enabled, so a rename must change both
         * annotations and the b list on name together.
         */
        @get:XBridgeParamField(a = true, b = "guest_mode_enabled", f = true)
        @set:XBridgeParamField(a = true, b = "guest_mode_enabled", f = false)
        var guestModeEnabled: Boolean?
    }

    /**
     * The b list names the single result key; there is no a list because the parameter model
     * declares no fields.
     */
    @field:XBridgeMethodName(b = ["guest_mode_enabled"])
    override val name: String = "getGuestMode"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    companion object {
        val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "26955")
    }
}
