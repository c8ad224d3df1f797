/*
 * Declares the contract for the bridge call "x.configureStatusBar": an abstract method whose
 * parameter model has three optional fields and whose result model has no fields. Concrete
 * subclasses supply the handling, while this class fixes the exposed name, the PROTECT access
 * level and the annotated models. The extraInfo map sits in the companion so it can be read as
 * static metadata without an instance.
 */
package com.bytedance.sdk.xbridge.cn.ui

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXConfigureStatusBarMethodIDL :
    XCoreIDLBridgeMethod<AbsXConfigureStatusBarMethodIDL.XConfigureStatusBarParamModel,
            AbsXConfigureStatusBarMethodIDL.XConfigureStatusBarResultModel>() {
    companion object {
        // IDL metadata of this bridge method
        @JvmField
        val extraInfo: Map<String, Any> = mapOf(
            "IDLVersion" to "1000",
            "UID" to "61b6b82bf5e2ab0030b35296",
            "TicketID" to "16446"
        )
    }
    /**
     * The params array lists the keys "style", "visible" and "backgroundColor", which are also the
     * keys on the getters of XConfigureStatusBarParamModel.
     */
    @field:XBridgeMethodName(
        params = ["style", "visible", "backgroundColor"]
    )
    private val methodName: String = "x.configureStatusBar"

    /**
     * Returns the annotated private field, so the name the registry sees and the name carried by
     * the annotation are the same string.
     */
    override val name: String
        get() = methodName

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PROTECT

    
	@XBridgeParamModel
	interface XConfigureStatusBarParamModel : XBaseParamModel {
		companion object

		/**
		 * Only "dark" or "light" are declared for style; all three fields are optional, so a
		 * request that omits one leaves its getter null.
		 */
		@get:XBridgeParamField(isRequired = false, isDynamic = true, key = "style", isEnum = true)
		@get:XBridgeStringEnum(["dark", "light"])
		val style: String?

		@get:XBridgeParamField(isRequired = false, isDynamic = true, key = "visible")
		val visible: Boolean?

		@get:XBridgeParamField(isRequired = false, isDynamic = true, key = "backgroundColor")
		val backgroundColor: String?
	}
    
	@XBridgeResultModel
	interface XConfigureStatusBarResultModel : XBaseResultModel {
	}
    
}
