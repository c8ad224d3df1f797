/*
 * Declares the bridge method "x.getClipboardData", which reads clipboard text. It takes no
 * parameters and returns a result model with one nullable text field. Its access level differs
 * from that of the copy method.
 */
package com.bytedance.sdk.xbridge.cn.pasteboard.idl

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/**
 * 获取剪切板文本
 */
abstract class AbsXGetClipboardDataMethodIDL : XCoreIDLBridgeMethod<AbsXGetClipboardDataMethodIDL.XGetClipboardDataParamModel, AbsXGetClipboardDataMethodIDL.XGetClipboardDataResultModel>() {

    companion object {
        @JvmField
        val ticketInfo: Map<String, Any> = mapOf(
            "TicketID" to "21310"
        )
    }

    /**
     * The annotation lists "text", which is the key of the result model's only field.
     */
    @XBridgeMethodName(b = ["text"])
    override val name = "x.getClipboardData"

    override val access = IDLXBridgeMethod.Access.SECURE

    /**
     * 获取剪切板文本 参数类型
     */
    @XBridgeParamModel
    interface XGetClipboardDataParamModel : XBaseParamModel {
    }

    /**
     * 获取剪切板文本 返回类型
     */
    @XBridgeResultModel
    interface XGetClipboardDataResultModel : XBaseResultModel {
        /**
         * Unlike the copy parameters, this property is a var, so an implementation can set the
         * text before returning the result.
         */
        @get:XBridgeParamField(a = false, b = "text", f = true)
        @set:XBridgeParamField(a = false, b = "text", f = false)
        var text: String?
    }
}
