/*
 * Declares the contract for "x.reloadView", which takes no parameters and answers with a required
 * numeric code and an optional message. Subclasses implement the reload and fill
 * XReloadViewResultModel: code is declared as one of 1, 0, -1 or -2, and msg may stay null.
 */
package com.bytedance.sdk.xbridge.cn.ui

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXReloadViewMethodIDL :
    XCoreIDLBridgeMethod<AbsXReloadViewMethodIDL.XReloadViewParamModel,
            AbsXReloadViewMethodIDL.XReloadViewResultModel>() {
    companion object {
        // IDL metadata of this bridge method
        @JvmField
        val extraInfo: Map<String, Any> = mapOf("TicketID" to "25337")
    }
    /**
     * params is a single empty string, since the parameter model has no fields; results lists
     * "code" and "msg", the two keys of the result model.
     */
    @field:XBridgeMethodName(
        params = [""],
        results = ["code", "msg"]
    )
    private val methodName: String = "x.reloadView"

    override val name: String
        get() = methodName

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PRIVATE

    
	@XBridgeParamModel
	interface XReloadViewParamModel : XBaseParamModel {
	}
    
	@XBridgeResultModel
	interface XReloadViewResultModel : XBaseResultModel {
		companion object

		/**
		 * The same four-value set is put on both getter and setter, so reading and writing the
		 * code are tagged with one rule; a value such as 2 lies outside it. Typed as Number, so an
		 * Int such as -1 fits as well as any other numeric type.
		 */
		@get:XBridgeIntEnum(intValueSet = [1, 0, -1, -2])
		@get:XBridgeParamField(isRequired = true, isDynamic = true, key = "code", isEnum = true)
		@set:XBridgeIntEnum(intValueSet = [1, 0, -1, -2])
		@set:XBridgeParamField(isRequired = true, isDynamic = false, key = "code", isEnum = true)
		var code: Number

		/**
		 * Optional, so a result may set code alone and leave msg null.
		 */
		@get:XBridgeParamField(isRequired = false, isDynamic = true, key = "msg")
		@set:XBridgeParamField(isRequired = false, isDynamic = false, key = "msg")
		var msg: String?
	}
    
}
