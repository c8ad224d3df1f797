/*
 * Declares the contract of the x.request bridge call as an abstract base that leaves the behavior
 * to subclasses. It fixes the method name, a PROTECT access level and the two annotated models
 * through which arguments arrive and results leave. Each param model getter is bound by
 * @XBridgeParamField to a key; only url, method and addCommonParams are marked required, and only
 * addCommonParams has a default. Each result field pairs getter and setter annotations under one
 * key, so the implementation can fill it in. The key lists in @XBridgeMethodName repeat those
 * keys, so renaming a field means editing both places.
 */
package com.bytedance.sdk.xbridge.cn.network

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXRequestMethodIDL : XCoreIDLBridgeMethod<AbsXRequestMethodIDL.XRequestParamModel,
        AbsXRequestMethodIDL.XRequestResultModel>() {

    companion object {

        @JvmField
        val defaultParams = mapOf<String, Any>(
                "TicketID" to "34610"
        )
    }

    /**
     * PROTECT here differs from x.getAPIParams, which declares PRIVATE access.
     */
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PROTECT

    @XBridgeMethodName(
            params = ["addCommonParams", "url", "method", "body", "bodyType", "params", "header", "useUIThread", "usePrefetch",
                "isCustomizedCookie", "extraInfo", "maxLength", "streamLoadType", "streamSessionId"],
            results = ["httpCode", "clientCode", "header", "response", "responseType", "rawResponse", "prefetchStatus"]
    )
    private val methodName = "x.request"

    override val name: String get() {
        return methodName
    }

    @XBridgeParamModel
    interface XRequestParamModel : XBaseParamModel {

        /**
         * Adds no members, but lets extension functions target XRequestParamModel.Companion; the
         * result model has the same empty companion.
         */
        companion object

        /**
         * Marked required yet given a BOOL default with useDefault set, which makes it the only
         * field with a default and the only non-null parameter type.
         */
        @get:XBridgeParamField(
                key = "addCommonParams",
                required = true,
                isGetter = true,
                defaultValue = XBridgeDefaultValue(
                        defaultType = DefaultType.BOOL,
                        useDefault = true
                )
        )
        val addCommonParams: Boolean

        /**
         * url and method are required by annotation but typed String?, so Kotlin code reading them
         * must still handle null.
         */
        @get:XBridgeParamField(
                key = "url",
                required = true,
                isGetter = true
        )
        val url: String?

        @get:XBridgeParamField(
                key = "method",
                required = true,
                isGetter = true
        )
        val method: String?

        @get:XBridgeParamField(
                key = "body",
                required = false,
                isGetter = true
        )
        /**
         * Typed Any?, so the body can arrive as any decoded value and needs a type check before
         * use.
         */
        val body: Any?

        @get:XBridgeParamField(
                key = "bodyType",
                required = false,
                isEnum = true,
                isGetter = true
        )
        /**
         * With isEnum set above, this restricts bodyType to the strings arraybuffer and base64,
         * the same pair declared for responseType.
         */
        @get:XBridgeStringEnum(
                ["arraybuffer", "base64"]
        )
        val bodyType: String?

        @get:XBridgeParamField(
                key = "params",
                required = false,
                isGetter = true
        )
        val params: Map<String,Any>?

        @get:XBridgeParamField(
                key = "header",
                required = false,
                isGetter = true
        )
        /**
         * Request headers; the result model declares its own header field under the same key.
         */
        val header: Map<String, Any>?

        @get:XBridgeParamField(
                key = "useUIThread",
                required = false,
                isGetter = true
        )
        /**
         * Optional flags are Boolean?, giving three states: true, false and null.
         */
        val useUIThread: Boolean?

        @get:XBridgeParamField(
                key = "usePrefetch",
                required = false,
                isGetter = true
        )
        val usePrefetch: Boolean?

        @get:XBridgeParamField(
                key = "isCustomizedCookie",
                required = false,
                isGetter = true
        )
        val isCustomizedCookie: Boolean?

        @get:XBridgeParamField(
                key = "extraInfo",
                required = false,
                isGetter = true
        )
        val extraInfo: Map<String, Any>?

        @get:XBridgeParamField(
                key = "maxLength",
                required = false,
                isGetter = true
        )
        /**
         * Number-typed, so readers choose the conversion: a decoded 1024.0 would need toInt() or
         * toLong() before use as a length.
         */
        val maxLength: Number?

        @get:XBridgeParamField(
                key = "streamLoadType",
                required = false,
                isGetter = true
        )
        val streamLoadType: Number?

        @get:XBridgeParamField(
                key = "streamSessionId",
                required = false,
                isGetter = true
        )
        val streamSessionId: String?
    }

    /**
     * Every result field is optional and annotated on both getter and setter under one key, so
     * implementations write results through the setters.
     */
    @XBridgeResultModel
    interface XRequestResultModel : XBaseResultModel {

        companion object

        @get:XBridgeParamField(
                key = "httpCode",
                required = false,
                isGetter = true
        )
        @set:XBridgeParamField(
                key = "httpCode",
                required = false,
                isGetter = false
        )
        /**
         * Like clientCode and prefetchStatus, this is typed Number, which leaves integer or
         * floating representation to whoever sets it.
         */
        var httpCode: Number?

        @get:XBridgeParamField(
                key = "clientCode",
                required = false,
                isGetter = true
        )
        @set:XBridgeParamField(
                key = "clientCode",
                required = false,
                isGetter = false
        )
        var clientCode: Number?

        @get:XBridgeParamField(
                key = "header",
                required = false,
                isGetter = true
        )
        @set:XBridgeParamField(
                key = "header",
                required = false,
                isGetter = false
        )
        var header: Map<String, Any>?

        @get:XBridgeParamField(
                key = "response",
                required = false,
                isGetter = true
        )
        @set:XBridgeParamField(
                key = "response",
                required = false,
                isGetter = false
        )
        /**
         * Untyped Any?, whereas rawResponse below accepts only a String.
         */
        var response: Any?

        @get:XBridgeParamField(
                key = "responseType",
                required = false,
                isEnum = true,
                isGetter = true
        )
        @set:XBridgeParamField(
                key = "responseType",
                required = false,
                isEnum = true,
                isGetter = false
        )
        /**
         * The enum list is repeated for the getter and the setter and must stay identical in both,
         * or reading and writing responseType would accept different values.
         */
        @get:XBridgeStringEnum(
            ["arraybuffer", "base64"]
        )
        @set:XBridgeStringEnum(
                ["arraybuffer", "base64"]
        )
        var responseType: String?

        @get:XBridgeParamField(
                key = "rawResponse",
                required = false,
                isGetter = true
        )
        @set:XBridgeParamField(
                key = "rawResponse",
                required = false,
                isGetter = false
        )
        var rawResponse: String?

        @get:XBridgeParamField(
                key = "prefetchStatus",
                required = false,
                isGetter = true
        )
        @set:XBridgeParamField(
                key = "prefetchStatus",
                required = false,
                isGetter = false
        )
        var prefetchStatus: Number?

    }
}
