/*
 * Declares the contract for "x.getStatusStyleMode", which takes no parameters and answers with one
 * required string, statusFontMode. Subclasses implement the lookup and must set statusFontMode on
 * the result before returning it, because the field is marked required.
 */
package com.bytedance.sdk.xbridge.cn.ui

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXGetStatusStyleModeMethodIDL :
    XCoreIDLBridgeMethod<AbsXGetStatusStyleModeMethodIDL.XGetStatusStyleModeParamModel,
            AbsXGetStatusStyleModeMethodIDL.XGetStatusStyleModeResultModel>() {
    companion object {
        // IDL metadata of this bridge method
        @JvmField
        val extraInfo: Map<String, Any> = mapOf("TicketID" to "36573")
    }
    /**
     * params holds a single empty string for a method with no inputs; results names the one key
     * the result model declares.
     */
    @field:XBridgeMethodName(
        params = [""],
        results = ["statusFontMode"]
    )
    private val methodName: String = "x.getStatusStyleMode"

    override val name: String
        get() = methodName

    /**
     * Declared PRIVATE, unlike the PROTECT level on configureStatusBar, hideLoading and
     * showActionSheet.
     */
    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PRIVATE

    
	@XBridgeParamModel
	interface XGetStatusStyleModeParamModel : XBaseParamModel {
	}
    
	@XBridgeResultModel
	interface XGetStatusStyleModeResultModel : XBaseResultModel {

		/**
		 * The getter is marked dynamic and the setter is not, but both use the key
		 * "statusFontMode", so the value the handler writes is the one read back; no enum is
		 * declared, so any string is accepted.
		 */
		@get:XBridgeParamField(isRequired = true, isDynamic = true, key = "statusFontMode")
		@set:XBridgeParamField(isRequired = true, isDynamic = false, key = "statusFontMode")
		var statusFontMode: String
	}
    
}
