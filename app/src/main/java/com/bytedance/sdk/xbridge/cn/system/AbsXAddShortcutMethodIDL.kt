/*
 * Declares the x.addShortcut bridge call with PROTECT access, while a concrete subclass does the
 * work. Input reaches that subclass through the param model's getters, and the outcome goes back
 * by setting code on the result model; both models are annotated interfaces with no bodies here.
 */
package com.bytedance.sdk.xbridge.cn.system

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXAddShortcutMethodIDL :
        XCoreIDLBridgeMethod<AbsXAddShortcutMethodIDL.XAddShortcutParamModel, AbsXAddShortcutMethodIDL.XAddShortcutResultModel>() {

    companion object {
        @JvmField
        val extraParams: Map<String, Any> = mapOf(
            "TicketID" to "21473",
        )
    }

    /**
     * The two lists repeat the five param keys and the one result key declared below.
     */
    @XBridgeMethodName(a = ["id", "schema", "icon", "name", "middlePageUrl"], b = ["code"])
    private val methodName = "x.addShortcut"
    private val methodAccess = IDLXBridgeMethod.Access.PROTECT
    /**
     * The param model's own name property below is an input key, not this bridge method name.
     */
    override val name: String get() = methodName
    override val access: IDLXBridgeMethod.Access get() = methodAccess

    @XBridgeParamModel
    interface XAddShortcutParamModel : XBaseParamModel {
        // 入参
        @get:XBridgeParamField(a = true, b = "id", f = true)
        val id: String

        @get:XBridgeParamField(a = true, b = "schema", f = true)
        val schema: String

        /**
         * In this model the first flag is false exactly for the nullable properties, icon and
         * middlePageUrl.
         */
        @get:XBridgeParamField(a = false, b = "icon", f = true)
        val icon: String?

        @get:XBridgeParamField(a = true, b = "name", f = true)
        val name: String

        @get:XBridgeParamField(a = false, b = "middlePageUrl", f = true)
        val middlePageUrl: String?

    }

    /**
     * Only var code, typed Number, carries the result; its getter and setter annotations repeat
     * the same four-value list, so edit both together.
     */
    @XBridgeResultModel
    interface XAddShortcutResultModel : XBaseResultModel {
        // 返回参数
        @get:XBridgeIntEnum(a = [1, 0, -1, -2])
        @get:XBridgeParamField(a = true, b = "code", f = true, e = true)
        @set:XBridgeIntEnum(a = [1, 0, -1, -2])
        @set:XBridgeParamField(a = true, b = "code", f = false, e = true)
        var code: Number

        companion object
    }

}
