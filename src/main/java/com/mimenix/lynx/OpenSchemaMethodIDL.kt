/*
 * Bridge method that turns a schema string into a SmartRouter call. handle casts the generic
 * params to OpenSchemaParamModel and passes them to openSchema. openSchema rejects an empty schema
 * with code -3, derives a route path, copies each query parameter onto the builder from
 * SmartRouter.a, calls builder.a(), and then completes the callback with a result built for
 * OpenSchemaResultModel.
 */
package com.mimenix.lynx

import android.content.Context
import android.net.Uri
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments

class OpenSchemaMethodIDL : AbsOpenSchemaMethodIDL() {
    companion object {
        var redirector: ChangeQuickRedirect? = null
    }

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: XBaseParamModel,
        callback: CompletionBlock<OpenSchemaResultModel>
    ) {
        // A params object of any other class makes this cast throw ClassCastException.
        openSchema(bridgeContext, params as OpenSchemaParamModel, callback)
    }

    fun openSchema(
        bridgeContext: IBDXBridgeContext,
        params: OpenSchemaParamModel,
        callback: CompletionBlock<OpenSchemaResultModel>
    ) {
        if (redirector != null && PatchProxy.a(bridgeContext, params, callback, this, redirector, false, 179269).a) {
            return
        }
        val schema = params.schema
        // Only an empty string is rejected here; a blank or malformed schema carries on.
        if (schema.isEmpty()) {
            callback.a(-3)
            return
        }
        val path = Uri.parse(schema)
        val builder = SmartRouter.a(bridgeContext.h() as Context, toRoutePath(schema))
        // Each key appears once, and getQueryParameter returns its first value, so a key repeated
        // in the query passes only that first value.
        path.queryParameterNames.forEach { key: String ->
            builder.a(key, path.getQueryParameter(key))
        }
        builder.a()
        // The callback is completed only after builder.a() returns; an exception there skips it.
        callback.a(XBridgeResultModelArguments.a.a(OpenSchemaResultModel::class.java))
    }

    private fun toRoutePath(schema: String): String {
        if (redirector != null) {
            val dispatch = PatchProxy.a(schema, this, redirector, false, 179270)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        // Only the first "://" counts; a schema without it is returned unchanged, without the
        // leading slashes.
        val xxIndex = schema.indexOf("://")
        if (xxIndex == -1) return schema
        // Example: if the text after "://" is "home/page/?id=1", the query is cut to leave
        // "home/page/", the trailing slash is removed, and "//home/page" is returned.
        val pathWithQuery = schema.substring(xxIndex + 3).substringBefore("?")
        val routePath = if (pathWithQuery.endsWith("/")) {
            pathWithQuery.removeSuffix("/")
        } else pathWithQuery
        return "//$routePath"
    }
}
