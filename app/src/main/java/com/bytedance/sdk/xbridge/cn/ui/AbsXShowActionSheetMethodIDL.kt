/*
 * Declares the contract for "x.showActionSheet": the caller passes an optional title and subtitle
 * plus a required list of action entries, and the result reports the action as "dismiss" or
 * "select". Each entry of actions maps to the nested actions bean named through nestedClassType,
 * and the result may carry a detail bean holding a required index. Subclasses implement the
 * display, set action, and attach detail when they have one.
 */
package com.bytedance.sdk.xbridge.cn.ui

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXShowActionSheetMethodIDL :
    XCoreIDLBridgeMethod<AbsXShowActionSheetMethodIDL.XShowActionSheetParamModel,
            AbsXShowActionSheetMethodIDL.XShowActionSheetResultModel>() {
    companion object {
        // IDL metadata of this bridge method
        @JvmField
        val extraInfo: Map<String, Any> = mapOf("TicketID" to "16545")
    }
    /**
     * The params and results arrays list the same keys that the parameter and result models
     * annotate, in the order they are declared.
     */
    @field:XBridgeMethodName(
        params = ["title", "subtitle", "actions"],
        results = ["action", "detail"]
    )
    private val methodName: String = "x.showActionSheet"

    override val name: String
        get() = methodName

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PROTECT

    
	/**
	 * Describes one entry of the actions list; its fields have getters only, since entries are
	 * read from the request and never written back.
	 */
	interface XBridgeBeanXShowActionSheetActionsBDXBridgeActionSheetActions: XBaseModel {
		companion object

		/**
		 * type is required yet carries a default of "default" through XBridgeDefaultValue, so an
		 * entry that omits type is declared to fall back to it; "warn" is the only other allowed
		 * value.
		 */
		@get:XBridgeParamField(isRequired = true, isDynamic = true, key = "type", isEnum = true, defaultValue = XBridgeDefaultValue(type = DefaultType.STRING, value = "default"))
		@get:XBridgeStringEnum(["default", "warn"])
		val type: String

		@get:XBridgeParamField(isRequired = false, isDynamic = true, key = "title")
		val title: String?

		@get:XBridgeParamField(isRequired = false, isDynamic = true, key = "subtitle")
		val subtitle: String?
	}
    
	/**
	 * Unlike the actions bean, this one is read-write because the handler builds it for the
	 * result; index is required, so a detail attached to the result must have its index set.
	 */
	interface XBridgeBeanXShowActionSheetDetail: XBaseModel {

		@get:XBridgeParamField(isRequired = true, isDynamic = true, key = "index")
		@set:XBridgeParamField(isRequired = true, isDynamic = false, key = "index")
		var index: Number
	}
    
	@XBridgeParamModel
	interface XShowActionSheetParamModel : XBaseParamModel {

		@get:XBridgeParamField(isRequired = false, isDynamic = true, key = "title")
		val title: String?

		@get:XBridgeParamField(isRequired = false, isDynamic = true, key = "subtitle")
		val subtitle: String?

		@get:XBridgeParamField(isRequired = true, isDynamic = true, key = "actions", nestedClassType = XBridgeBeanXShowActionSheetActionsBDXBridgeActionSheetActions::class)
		val actions: List<XBridgeBeanXShowActionSheetActionsBDXBridgeActionSheetActions>
	}
    
	@XBridgeResultModel
	interface XShowActionSheetResultModel : XBaseResultModel {
		companion object

		/**
		 * action is limited to "dismiss" or "select", and the enum and key are repeated on the
		 * setter so what the handler writes carries the same two-value rule as what is read.
		 */
		@get:XBridgeParamField(isRequired = true, isDynamic = true, key = "action", isEnum = true)
		@get:XBridgeStringEnum(["dismiss", "select"])
		@set:XBridgeParamField(isRequired = true, isDynamic = false, key = "action", isEnum = true)
		@set:XBridgeStringEnum(["dismiss", "select"])
		var action: String

		/**
		 * detail is optional, so a result may leave it null, for example on "dismiss";
		 * nestedClassType names the bean its fields map to.
		 */
		@get:XBridgeParamField(isRequired = false, isDynamic = true, key = "detail", nestedClassType = XBridgeBeanXShowActionSheetDetail::class)
		@set:XBridgeParamField(isRequired = false, isDynamic = false, key = "detail", nestedClassType = XBridgeBeanXShowActionSheetDetail::class)
		var detail: XBridgeBeanXShowActionSheetDetail?
	}
    
}
