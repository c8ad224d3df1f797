/*
 * Declares the bridge contract for a method named "x.close": a parameter model with one container
 * ID, a list of container IDs and an animated flag, plus a result model with no fields of its own.
 * Concrete subclasses supply the behavior, while this class fixes the name, the access level and a
 * constant metadata map.
 */
package com.bytedance.sdk.xbridge.cn.route.idl

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXCloseMethodIDL :
    XCoreIDLBridgeMethod<AbsXCloseMethodIDL.XCloseParamModel, AbsXCloseMethodIDL.XCloseResultModel>() {
    @XBridgeParamModel
    interface XCloseParamModel : XBaseParamModel {
        @XBridgeParamField(a = false, b = "containerID", f = true)
        fun getContainerID(): String
        
        @XBridgeParamField(a = false, b = "containerIDs", d = String::class, f = true)
        fun getContainerIDs(): List<String>
        
        @XBridgeParamField(a = false, b = "animated", f = true, g = XBridgeDefaultValue(a = DefaultType.BOOL, e = false))
        fun getAnimated(): Boolean
        
    }
    @XBridgeResultModel
    interface XCloseResultModel : XBaseResultModel
    /**
     * The three keys listed here match the getter keys of XCloseParamModel, in the same order.
     */
    @field:XBridgeMethodName(
        a = ["containerID", "containerIDs", "animated"],
        b = [""]
    )
    override val name: String = "x.close"

    /**
     * Computed on each read rather than stored, so every instance reports PROTECT.
     */
    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PROTECT

    companion object {
        /**
         * JvmField lets Java code read the map as a static field without a getter.
         */
        @JvmField
        val idlMetadata: Map<String, Any> = mapOf(
            "IDLVersion" to "1006",
            "UID" to "6109029437e39f003e7cc362",
            "TicketID" to "16502"
        )
    }

}
