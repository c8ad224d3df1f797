/*
 * Declares the private bridge method "pia.rendering.execute" and the shapes of its data. Input is
 * a parameter model with an optional url string and an optional context map. Output is a result
 * model with one mutable result map. A subclass overrides handle, which receives the parameter
 * model and reports back through a completion block typed by the result model.
 */
package com.bytedance.sdk.xbridge.cn.web

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/**
 * Private bridge method "pia.rendering.execute": takes the page url and a
 * context object, returns a result object.
 */
@Suppress("ClassName", "TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING",
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "UNUSED")
abstract class AbsPiaRenderingExecuteMethodIDL:
    XCoreIDLBridgeMethod<
            AbsPiaRenderingExecuteMethodIDL.PiaRenderingExecuteParamModel,
            AbsPiaRenderingExecuteMethodIDL.PiaRenderingExecuteResultModel
            >()
{
    // The annotation lists the same keys, url, context and result, that the two models below
    // declare as properties.
    @XBridgeMethodName(a = ["url","context"],b = ["result"])
    override val name: String = "pia.rendering.execute"

    // Access is a getter that returns PRIVATE on every read, with no backing field.
    override val access: IDLXBridgeMethod.Access get() = IDLXBridgeMethod.Access.PRIVATE


    @XBridgeParamModel
    interface PiaRenderingExecuteParamModel: XBaseParamModel {


        @get:XBridgeParamField(
            b = "url",
            a = false,
            f = true
        )
        val url: String?

        @get:XBridgeParamField(
            b = "context",
            a = false,
            f = true
        )
        /**
         * Values may be of any type. JvmSuppressWildcards keeps the Java signature as Map<String,
         * Object> instead of a wildcard type.
         */
        val context: Map<String, @JvmSuppressWildcards Any>?

    }


    @XBridgeResultModel
    interface PiaRenderingExecuteResultModel: XBaseResultModel {


        @get:XBridgeParamField(
            b = "result",
            a = false,
            f = true
        )
        @set:XBridgeParamField(
            b = "result",
            a = false,
            f = false
        )
        /**
         * Unlike the read-only parameter fields, result is a var so a handler can fill it after
         * creating the model. Its getter and setter carry separate annotations.
         */
        var result: Map<String, @JvmSuppressWildcards Any>?


    }


    companion object {
        /**
         * JvmField exposes defaultParams to Java as a plain static field with no getter.
         */
        @JvmField
        val defaultParams: Map<String, Any> = mapOf(
            "TicketID" to "28092",
        )
    }
}
