/*
 * Decides whether a feed item's content URL is still before its expiry time and so may be kept in
 * the first-screen cache. Type 2 reads an x-expires query parameter, type 1 reads a hex timestamp
 * in the path, and any other type, or a null or empty URL, is not cacheable.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.core.ext.nonEmptyOrNull
import java.net.URI

object StoryFeedFirstScreenCachePolicy {

    private val videoUrlPattern = Regex("""/([a-fA-F0-9]+)/video(?:/|$)""")

    fun isCacheable(item: InspirationItem): Boolean {
        val url = item.contentInfo?.contentURL.nonEmptyOrNull() ?: return false
        return when (item.contentInfo?.contentType) {
            2 -> isUrlExpired(url)
            1 -> isVideoIdExpired(url)
            else -> false
        }
    }

    /**
     * Returns true while now is before the expiry, e.g. x-expires=1000 with now 900 gives true; a
     * missing or non-numeric value gives false.
     */
    fun isUrlExpired(url: String, nowSeconds: Long = System.currentTimeMillis() / 1000L): Boolean {
        val expires = getQueryParam(url, "x-expires")?.toLongOrNull()
        return expires != null && nowSeconds < expires
    }

    fun isVideoIdExpired(url: String, nowSeconds: Long = System.currentTimeMillis() / 1000L): Boolean {
        // The hex segment just before /video is parsed in base 16, so /ff/video gives 255; a value
        // too large for Long yields false.
        val idHex = videoUrlPattern.find(url)?.groups?.get(1)?.value ?: return false
        val expires = idHex.toLongOrNull(16)
        return expires != null && nowSeconds < expires
    }

    private fun getQueryParam(url: String, name: String): String? {
        return runCatching {
            URI(url)
                .rawQuery
                ?.split("&")
                ?.fold(null) { result: String?, pair ->
                    val eq = pair.indexOf("=")
                    val key: String = if (eq >= 0) pair.substring(0, eq) else pair
                    val value: String = if (eq >= 0) pair.substring(eq + 1) else ""
                    if (key == name) value else result
                }
        }.getOrNull()
    }
}
