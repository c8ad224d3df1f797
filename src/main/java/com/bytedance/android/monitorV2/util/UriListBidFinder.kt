/*
 * Finds a bid for a URL by testing it against the configured regex list, where the first match
 * wins. Each result, including the empty string for no match, is memoised in the shared bidCache
 * keyed by the full source. Each lookup reports its match time and whether it hit the cache.
 */
package com.bytedance.android.monitorV2.util

import android.net.Uri
import com.bytedance.android.monitorV2.HybridMultiMonitor
import com.bytedance.android.monitorV2.InternalWatcher

internal object UriListBidFinder : AbsBidFinder("regex_list_bid") {

    private fun stripQueryParams(s: String): String = try {
        // Throws for opaque URIs, in which case the source is used unchanged
        Uri.parse(s).getQueryParameter("url")
        if (s.startsWith("http")) s.split("?").first() else s
    } catch (e: Throwable) {
        s
    }

    override fun findBid(s: String?, extra: String?): BidMatchResult {
        val regexList = HybridMultiMonitor.getInstance().settings.bidRegexList
        if (regexList.isNullOrEmpty()) {
            return emptyResult()
        }

        val safeSrc = s ?: return emptyResult()
        val startTime = System.currentTimeMillis()
        // Keyed by the unstripped source, so URLs that differ only in their query get separate
        // entries.
        val cachedBid = AbsBidFinder.bidCache[safeSrc]
        return if (cachedBid != null) {
            logRegexPerf(true, safeSrc, startTime)
            buildResult(cachedBid)
        } else {
            val stripedS = stripQueryParams(safeSrc)
            // The order of regexList sets precedence when several patterns match.
            val result = regexList.firstOrNull { it.regex.containsMatchIn(stripedS) }?.bid ?: ""
            // Misses are cached as "" too, so a non-matching URL is not scanned again.
            AbsBidFinder.bidCache[safeSrc] = result
            logRegexPerf(false, safeSrc, startTime)
            buildResult(result)
        }
    }

    private fun logRegexPerf(hitCache: Boolean, url: String, startTime: Long) {
        InternalWatcher.report(
            null,
            "regex_perf",
            mapOf("url" to url, "hit_cache" to hitCache.toString()),
            mapOf("regex_match_time" to System.currentTimeMillis() - startTime)
        )
    }
}
