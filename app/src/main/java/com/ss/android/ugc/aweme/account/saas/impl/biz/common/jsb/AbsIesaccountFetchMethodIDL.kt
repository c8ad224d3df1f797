/*
 * Declares the contract for a private bridge call named iesaccount.fetch, through which the caller
 * describes an HTTP-style request: a path, an optional host, GET or POST, and params, data and
 * header maps, plus a callback schema. The result carries a status, an untyped response, a log id
 * and a UI-handled flag. It also reports errors twice, as one structured
 * XBridgeBeanIesaccountFetchErrorCodeTask and as a flat list of numeric codes. No handling lives
 * here; a subclass implements handle and fills IesaccountFetchResultModel, whose fields are all
 * nullable, so it may set any subset.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common.jsb

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsIesaccountFetchMethodIDL :
    XCoreIDLBridgeMethod<AbsIesaccountFetchMethodIDL.IesaccountFetchParamModel, AbsIesaccountFetchMethodIDL.IesaccountFetchResultModel>() {
    companion object {
        val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "40303")
    }

    /**
     * There are seven param keys and six result keys, and each must match a b value below. The
     * nested bean's keys (type, detail, errorCode, info) are not listed here, only the top-level
     * ones.
     */
    @XBridgeMethodName(
        a = ["path", "host", "methodName", "params", "data", "header", "callbackSchema"],
        b = ["status", "response", "logId", "hasHandledUI", "errorCodeTask", "rawErrorCodeList"]
    )
    override val name: String = "iesaccount.fetch"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface IesaccountFetchParamModel : XBaseParamModel {
        companion object

        /**
         * path and methodName are the only params declared non-null; the others read as null when
         * the caller omits them.
         */
        @get:XBridgeParamField(a = true, b = "path", f = true)
        val path: String

        @get:XBridgeParamField(a = false, b = "host", f = true)
        val host: String?

        @get:XBridgeParamField(
            a = false,
            b = "methodName",
            e = true,
            f = true
        )
        /**
         * Lists the two accepted spellings in upper case, so a handler that branches on methodName
         * should compare against exactly "GET" and "POST".
         */
        @get:XBridgeStringEnum(a = ["GET", "POST"])
        val methodName: String

        /**
         * params, data and header are all Map<String, Any>, so a handler must convert values to
         * the types it needs.
         */
        @get:XBridgeParamField(a = false, b = "params", f = true)
        val params: Map<String, Any>?

        @get:XBridgeParamField(a = false, b = "data", f = true)
        val data: Map<String, Any>?

        @get:XBridgeParamField(a = false, b = "header", f = true)
        val header: Map<String, Any>?

        @get:XBridgeParamField(a = false, b = "callbackSchema", f = true)
        val callbackSchema: String?
    }

    @XBridgeResultModel
    interface IesaccountFetchResultModel : XBaseResultModel {
        @get:XBridgeParamField(a = false, b = "status", f = true)
        @set:XBridgeParamField(a = false, b = "status", f = false)
        var status: Number?

        @get:XBridgeParamField(a = false, b = "response", f = true)
        @set:XBridgeParamField(a = false, b = "response", f = false)
        var response: Any?

        @get:XBridgeParamField(a = false, b = "logId", f = true)
        @set:XBridgeParamField(a = false, b = "logId", f = false)
        var logId: String?

        @get:XBridgeParamField(a = false, b = "hasHandledUI", f = true)
        @set:XBridgeParamField(a = false, b = "hasHandledUI", f = false)
        var hasHandledUI: Number?

        @get:XBridgeParamField(a = false, b = "errorCodeTask", c = XBridgeBeanIesaccountFetchErrorCodeTask::class, f = true)
        @set:XBridgeParamField(a = false, b = "errorCodeTask", c = XBridgeBeanIesaccountFetchErrorCodeTask::class, f = false)
        var errorCodeTask: XBridgeBeanIesaccountFetchErrorCodeTask?

        @get:XBridgeParamField(a = false, b = "rawErrorCodeList", d = Number::class, f = true)
        @set:XBridgeParamField(a = false, b = "rawErrorCodeList", d = Number::class, f = false)
        var rawErrorCodeList: List<Number>?
    }

    /**
     * Extends XBaseModel instead of the param or result base and carries no model annotation; it
     * appears here as the type of errorCodeTask. Each of its four fields is nullable.
     */
    interface XBridgeBeanIesaccountFetchErrorCodeTask : XBaseModel {
        @get:XBridgeParamField(a = false, b = "type", f = true)
        @set:XBridgeParamField(a = false, b = "type", f = false)
        var type: Number?

        @get:XBridgeParamField(a = false, b = "detail", f = true)
        @set:XBridgeParamField(a = false, b = "detail", f = false)
        var detail: String?

        @get:XBridgeParamField(a = false, b = "errorCode", f = true)
        @set:XBridgeParamField(a = false, b = "errorCode", f = false)
        var errorCode: Number?

        @get:XBridgeParamField(a = false, b = "info", f = true)
        @set:XBridgeParamField(a = false, b = "info", f = false)
        var info: String?
    }
}
