/*
 * Sorts a URL into the lynx, web or unknown engine type. It checks host and path prefixes first,
 * then fixed host tag sets, and finally the http or https scheme. It also reads query parameters
 * with a fallback. Only the shared instance fills the tag sets. An instance made directly has
 * empty sets, so it matches only on prefixes and scheme.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.SLUri
import com.bytedance.rts.foundation.RTSSetContains
import com.bytedance.rts.foundation.RTSSetOf
import com.bytedance.rts.foundation.RTSStartsWith

open class AnnieXURLUtils {
    private var lynxTags: MutableSet<String> = RTSSetOf<String>()
    private var webTags: MutableSet<String> = RTSSetOf<String>()

    companion object {
        val instance = AnnieXURLUtils().apply {
            lynxTags.add("lynx_page")
            lynxTags.add("lynxview")
            lynxTags.add("lynx_popup")
            lynxTags.add("lynxview_popup")
            webTags.add("webview_popup")
            webTags.add("webview_page")
            webTags.add("webview")
        }
    }

    /**
     * The host prefix is tested first, then the path prefix, then exact host membership. A null
     * uri counts as not lynx.
     */
    private fun isLynxUri(uri: SLUri?) = if (uri == null) {
        false
    } else {
        val host = uri.getHost()
        val path = uri.getPath()
        when {
            host?.RTSStartsWith("lynxview") == true -> true
            path?.RTSStartsWith("lynxview") == true -> true
            host != null && RTSSetContains(lynxTags, host) -> true
            else -> false
        }
    }

    private fun isWebUri(uri: SLUri?) = if (uri == null) {
        false
    } else {
        val host = uri.getHost()
        val path = uri.getPath()
        when {
            host?.RTSStartsWith("webview") == true -> true
            path?.RTSStartsWith("webview") == true -> true
            host != null && RTSSetContains(webTags, host) -> true
            else -> false
        }
    }

    /**
     * Lynx checks come before web checks. For example, host lynx_popup gives lynx, while an https
     * URL whose host and path carry neither marker gives web through its scheme.
     */
    open fun resolveEngineType(url: String?): AnnieXSLEngineType {
        if (url == null) {
            return AnnieXSLEngineType.unknow
        } else {
            val uri = SLUri.create(url)
            return if (isLynxUri(uri)) {
                AnnieXSLEngineType.lynx
            } else if (isWebUri(uri)) {
                AnnieXSLEngineType.web
            } else {
                val webSchemes = RTSSetOf<String>()
                webSchemes.add("http")
                webSchemes.add("https")
                val scheme = uri?.getScheme()
                if (scheme != null && RTSSetContains(webSchemes, scheme)) {
                    AnnieXSLEngineType.web
                } else {
                    AnnieXSLEngineType.unknow
                }
            }
        }
    }

    /**
     * Returns the literal "unknown" when the schema cannot be parsed or has no such key.
     */
    open fun getSchemaParam(schema: String, key: String): String {
        return SLUri.create(schema)?.getQueryParameter(key) ?: "unknown"
    }
}
