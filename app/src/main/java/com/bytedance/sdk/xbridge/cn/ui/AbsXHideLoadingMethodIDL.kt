/*
 * Declares the contract for "x.hideLoading", a bridge call whose parameter and result models are
 * both empty, so the request carries no fields and the response has none to fill. The class only
 * fixes the name, the PROTECT access level and the extraInfo metadata; the work of hiding is left
 * to concrete subclasses.
 */
package com.bytedance.sdk.xbridge.cn.ui

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXHideLoadingMethodIDL :
    XCoreIDLBridgeMethod<AbsXHideLoadingMethodIDL.XHideLoadingParamModel,
            AbsXHideLoadingMethodIDL.XHideLoadingResultModel>() {
    companion object {
        // IDL metadata of this bridge method
        @JvmField
        val extraInfo: Map<String, Any> = mapOf(
            "IDLVersion" to "1005",
            "UID" to "61091d4837e39f003e7cc384",
            "TicketID" to "16539"
        )
    }
    /**
     * Only results is given, as a single empty string; params is omitted here, whereas reloadView
     * passes both arrays.
     */
    @field:XBridgeMethodName(
        results = [""]
    )
    private val methodName: String = "x.hideLoading"

    override val name: String
        get() = methodName

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PROTECT

    
	/**
	 * Both models are empty interfaces that exist to fill the two type arguments of
	 * XCoreIDLBridgeMethod.
	 */
	@XBridgeParamModel
	interface XHideLoadingParamModel : XBaseParamModel {
	}
    
	@XBridgeResultModel
	interface XHideLoadingResultModel : XBaseResultModel {
	}
    
}
