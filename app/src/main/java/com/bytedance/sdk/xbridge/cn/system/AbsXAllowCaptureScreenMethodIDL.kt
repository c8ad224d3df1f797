/*
 * Declares the x.allowCaptureScreen bridge call with PROTECT access: one Boolean input, allow,
 * comes in, and the result model declares no fields, so a concrete subclass reports nothing beyond
 * what the base result type holds.
 */
package com.bytedance.sdk.xbridge.cn.system

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXAllowCaptureScreenMethodIDL : XCoreIDLBridgeMethod<AbsXAllowCaptureScreenMethodIDL.XAllowCaptureScreenParamModel, AbsXAllowCaptureScreenMethodIDL.XAllowCaptureScreenResultModel>() {

    companion object {
        @JvmField
        val extraParams: Map<String, Any> = mapOf(
            "IDLVersion" to "1000",
            "UID" to "61c0628ff4c2890049781f3a",
            "TicketID" to "16552",
        )
    }

    /**
     * The first list repeats the single param key, allow.
     */
    @XBridgeMethodName(a = ["allow"], b = [""])
    private val methodName = "x.allowCaptureScreen"
    private val methodAccess = IDLXBridgeMethod.Access.PROTECT
    override val name: String get() = methodName
    override val access: IDLXBridgeMethod.Access get() = methodAccess

    /**
     * x.allowCaptureScreen
     */
    @XBridgeParamModel
    interface XAllowCaptureScreenParamModel : XBaseParamModel {
        @get:XBridgeParamField(a = true, b = "allow", f = true)
        val allow: Boolean

    }

    /**
     * Declares no fields of its own; only members inherited from XBaseResultModel are available.
     */
    @XBridgeResultModel
    interface XAllowCaptureScreenResultModel : XBaseResultModel {
    }

}
