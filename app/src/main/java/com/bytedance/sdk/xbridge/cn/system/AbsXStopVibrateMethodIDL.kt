/*
 * Declares the bridge method "x.stopVibrate" as an abstract base at PRIVATE access, with empty
 * parameter and result model interfaces, so a concrete subclass supplies the actual stopping
 * behavior.
 */
package com.bytedance.sdk.xbridge.cn.system

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXStopVibrateMethodIDL : XCoreIDLBridgeMethod<AbsXStopVibrateMethodIDL.XStopVibrateParamModel, AbsXStopVibrateMethodIDL.XStopVibrateResultModel>() {
    @XBridgeMethodName(name = "")
    override val name: String = "x.stopVibrate"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE
    companion object {
        @JvmField
        val ticketParams : Map<String, Any> = mapOf(Pair("TicketID", "22729"))
    }
    
    /**
     * Declares no fields of its own, so a call carries only what XBaseParamModel defines.
     */
    @XBridgeParamModel
    interface XStopVibrateParamModel: XBaseParamModel

    /**
     * Adds nothing to XBaseResultModel, so a reply holds only the base result data.
     */
    @XBridgeResultModel
    interface XStopVibrateResultModel: XBaseResultModel

}
