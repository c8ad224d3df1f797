/*
 * Declares the bridge contract for showing a toast. It fixes the method name and access level, and
 * its annotations describe the parameters a caller may send and the empty result it gets back.
 * Concrete subclasses supply handle. The param and result models are interfaces whose values the
 * bridge registry fills from the annotated getters.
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

/**
 * Provided to display a toast in frontend-component.
 */
internal abstract class AbsXShowToastMethodIDL : XCoreIDLBridgeMethod<AbsXShowToastMethodIDL.XShowToastParamModel, AbsXShowToastMethodIDL.XShowToastResultModel>() {
    companion object {
        @JvmField
        val defaultExtras: Map<String, Any> = mapOf(
            "TicketID" to "15577"
        )
    }

    /**
     * The params array names the same keys as the getters in XShowToastParamModel, and the single
     * empty string in results matches the result model having no fields.
     */
    @XBridgeMethodName(
        params = ["message", "type", "duration", "icon", "customIcon"],
        results = [""])
    override val name: String = "x.showToast"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PROTECT

    @XBridgeParamModel
    interface XShowToastParamModel : XBaseParamModel {
        companion object

        /**
         * Only message is required; every other field is optional.
         */
        @get:XBridgeParamField(
            isRequired = true,
            value = "message",
            isGetter = true)
        val message: String

        /**
         * type accepts only error or success, while icon below also allows warn.
         */
        @get:XBridgeStringEnum(["error","success"])
        @get:XBridgeParamField(
            isRequired = false,
            value = "type",
            isEnum = true,
            isGetter = true)
        val type: String

        @get:XBridgeParamField(
            isRequired = false,
            value = "duration",
            isGetter = true)
        val duration: Number

        @get:XBridgeStringEnum(["error","success","warn"])
        @get:XBridgeParamField(
            isRequired = false,
            value = "icon",
            isEnum = true,
            isGetter = true)
        val icon: String

        @get:XBridgeParamField(
            isRequired = false,
            value = "customIcon",
            isGetter = true)
        val customIcon: String

    }

    @XBridgeResultModel
    interface XShowToastResultModel : XBaseResultModel {
    }


}
