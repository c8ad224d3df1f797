/*
 * Decides whether a URL is trusted by parsing it with Uri and matching its host against a mutable
 * list of allowed hosts. The list starts empty and is handed out directly for callers to fill, so
 * every URL is rejected until hosts are added.
 */
package com.lm.components.bridge.impl

import android.net.Uri
import android.text.TextUtils
import com.bytedance.sdk.bridge.js.auth.JSBridgePrivilegeService
import com.bytedance.sdk.bridge.js.util.StringUtil

class JSBridgePrivilegeServiceImpl : JSBridgePrivilegeService() {
    private val allowedHosts: MutableList<String> = ArrayList()

    fun getAllowedHosts(): MutableList<String> {
        return allowedHosts
    }

    override fun isTrustedUrl(url: String?): Boolean {
        if (!StringUtil.b(url)) {
            return false
        }
        try {
            val uri: Uri = Uri.parse(url)
            val host: String? = uri.getHost()
            return host != null && isAllowedHost(host)
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }
        return false
    }

    private fun isAllowedHost(host: String): Boolean {
        if (allowedHosts.isEmpty()) {
            return false
        }
        if (TextUtils.isEmpty(host)) {
            return false
        }
        for (allowHost in allowedHosts) {
            // Matches the host exactly or as a subdomain: with example.com allowed, example.com
            // and a.example.com pass, but badexample.com fails because the dot is required.
            if (TextUtils.equals(host, allowHost) || host.endsWith(".$allowHost")) {
                return true
            }
        }
        return false
    }
}
