/*
 * Rewrites a plain-http video URL to https, but only when a remote setting turns this on, the
 * caller's tag is in a configured tag set and the URL's host is not in an exemption list.
 * forceVideoUrlHttps reads all three settings from MetaLibraSettingsManager and calls
 * isUriInAllowList for the host check. Every other case returns the URL unchanged.
 */
package com.ss.android.ttvideoplayer.utils

import android.net.Uri

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager

import java.util.Locale

object ForceDirectUrlHttpsHelper {
    @JvmStatic
    fun isUriInAllowList(uriStr: String, allowList: List<String>): Boolean {
        val uri = Uri.parse(uriStr)
        // The scheme check ignores case, so "HTTP" passes. Any other scheme, or no scheme at all,
        // counts as not exempt.
        if (!"http".equals(uri.scheme, true) && !"https".equals(uri.scheme, true)) {
            return false
        }
        val host = uri.host
        if (host.isNullOrEmpty()) {
            return false
        }
        // Hosts must match exactly, so a subdomain does not match an entry for its parent.
        return allowList.contains(host)
    }

    fun forceVideoUrlHttps(url: String, tag: String): String {
        val forceFeatureOpen = MetaLibraSettingsManager.getInstance().getForceVideoUrlHttps()
        var finalUrl = url
        MetaVideoPlayerLog.info(
            "ForceDirectUrlHttpsHelper",
            "[forceVideoUrlHttps] tag = $tag , url = $url, forceVideoUrlHttps = $forceFeatureOpen"
        )
        if (forceFeatureOpen) {
            if (url.lowercase(Locale.US).startsWith("http://")) {
                val forceVideoUrlTags =
                    MetaLibraSettingsManager.getInstance().getForceDirectUrlHttpsTagSet()
                val allowList =
                    MetaLibraSettingsManager.getInstance()
                        .getForceDirectUrlHttpsDomianExemptionSet()

                MetaVideoPlayerLog.info(
                    "ForceDirectUrlHttpsHelper",
                    "[forceVideoUrlHttps] forceVideoUrlTags = $forceVideoUrlTags, allowlist = $allowList"
                )
                if (forceVideoUrlTags.contains(tag)) {
                    MetaVideoPlayerLog.info("ForceDirectUrlHttpsHelper", "hit tag list")
                    if (!isUriInAllowList(url, allowList)) {
                        MetaVideoPlayerLog.info("ForceDirectUrlHttpsHelper", "not hit allow domain list")
                        finalUrl = "https://" + url.substring("http://".length)
                    }
                }
            }
            MetaVideoPlayerLog.info("ForceDirectUrlHttpsHelper", "[forceVideoUrlHttps] finalUrl = $finalUrl")
        }
        return finalUrl
    }
}
