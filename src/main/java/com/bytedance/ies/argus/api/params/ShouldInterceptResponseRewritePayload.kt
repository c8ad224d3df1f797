/*
 * Carries an optional replacement WebResourceResponse and a reload URL as the rewrite result for
 * an intercepted response.
 */
package com.bytedance.ies.argus.api.params

import android.webkit.WebResourceResponse

import com.bytedance.ies.argus.bean.ArgusVerifyAction
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.util.putIfNotNull

import org.json.JSONObject

class ShouldInterceptResponseRewritePayload(
    var response: WebResourceResponse? = null,
    var reloadPageUrl: String? = null
) : BaseRewritePayload() {
    override fun toPrintJson(action: ArgusVerifyAction): JSONObject {
        return printObj
    }

    override fun toReportJson(action: ArgusVerifyAction): JSONObject? {
        // Only a PASS action reports the reload_page object; any other action reports nothing.
        return if (action == ArgusVerifyAction.PASS) {
            printObj
        } else {
            null
        }
    }

    /**
     * Built once on first access, so reloadPageUrl must be set before either JSON method first
     * runs.
     */
    private val printObj by lazy {
        val obj = JSONObject()
        obj.putIfNotNull("reload_page", reloadPageUrl)
        obj
    }
}
