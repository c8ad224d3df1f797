/*
 * Reduces a URL string to an identifying key chosen by its scheme. Web and unrecognised schemes
 * lose their query, while sslocal, aweme and hybrid keep only channel, bundle and a query-free
 * form of uri.getCacheUrl(). Lynxview URLs pass through unchanged. Each result and its elapsed
 * milliseconds are logged under UrlUsageTracker's tag.
 */
package com.bytedance.android.anniex.scene.utils

import android.net.Uri
import androidx.core.net.toUri
import com.bytedance.android.anniex.scene.core.UrlUsageTracker
import com.bytedance.android.anniex.utils.getCacheUrl
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger

fun normalizeUrl(url: String): String? {
    try {
        val beginTime = System.currentTimeMillis()
        val uri = url.toUri()
        val normalizeUrl = when (uri.scheme) {
            "http",
            "https" -> {
                uri.buildUpon().clearQuery().toString()
            }

            "sslocal",
            "aweme",
            "hybrid" -> {
                val channel = uri.getQueryParameter("channel")
                val bundle = uri.getQueryParameter("bundle")
                val cacheUrl = uri.getCacheUrl()
                val pureUrl = cacheUrl?.toUri()?.buildUpon()?.clearQuery()?.toString()
                // Both parameters must be present; otherwise the result is pureUrl, which is null
                // when getCacheUrl() gives null.
                if (channel != null && bundle != null) {
                    val uriBuilder = Uri.Builder()
                        .scheme(uri.scheme)
                    if (uri.authority != null) {
                        uriBuilder.authority(uri.authority)
                    }
                    uriBuilder.appendQueryParameter("channel", channel)
                        .appendQueryParameter("bundle", bundle)
                    if (pureUrl != null) {
                        uriBuilder.appendQueryParameter("url", pureUrl)
                    }
                    uriBuilder.build().toString()
                } else {
                    pureUrl
                }
            }

            "lynxview" -> {
                // Returned verbatim, query included.
                url
            }

            else -> {
                uri.buildUpon().clearQuery().toString()
            }
        }
        HybridLogger.a(
            UrlUsageTracker.getLogTag(),
            "getIdentifyUrl result:$normalizeUrl, cost: ${System.currentTimeMillis() - beginTime}"
        )
        return normalizeUrl
    } catch (e: Exception) {
        HybridLogger.d(
            UrlUsageTracker.getLogTag(),
            "getIdentifyUrl error: ${e.message}"
        )
        // Any exception yields null, just like a missing pureUrl.
        return null
    }
}
