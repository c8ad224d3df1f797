/*
 * Declares the bridge method "x.copy", which copies text. It fixes the method name and access
 * level. It defines a parameter model with a nullable content string and a nullable isCached flag,
 * and a result model with no fields. Subclasses extend it to supply the behaviour.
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
 * 复制文本
 */
abstract class AbsXCopyMethodIDL :
    XCoreIDLBridgeMethod<AbsXCopyMethodIDL.XCopyParamModel, AbsXCopyMethodIDL.XCopyResultModel>() {

    companion object {
        @JvmField
        val ticketInfo: Map<String, Any> = mapOf(
            "TicketID" to "22634"
        )
    }

    /**
     * The annotation lists the same keys that the parameter model's fields use.
     */
    @XBridgeMethodName(a = ["content", "isCached"])
    override val name = "x.copy"

    override val access = IDLXBridgeMethod.Access.PRIVATE

    /**
     * 复制参数类型
     */
    @XBridgeParamModel
    interface XCopyParamModel : XBaseParamModel {

        @get:XBridgeParamField(a = true, b = "content", f = true)
        val content: String?

        @get:XBridgeParamField(a = false, b = "isCached", f = true)
        val isCached: Boolean?
    }

    /**
     * 复制 返回类型
     */
    @XBridgeResultModel
    interface XCopyResultModel : XBaseResultModel {
    }

}
