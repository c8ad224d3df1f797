package com.bytedance.dreamina.storyimpl.shortdrama.data

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCasePage
import com.mimenix.log.BLog
import java.util.concurrent.atomic.AtomicLong

/**
 * Process-wide cache for the list_story_play page. A write is accepted only if it carries the
 * latest version.
 */
object ShortDramaListStoryPlayCache {
    private val latestVersion = AtomicLong(0L)

    @Volatile
    var cachedPage: DramaCasePage? = null
        private set

    /**
     * Shares the object lock with cachePage, so no new version can be issued between cachePage's
     * check and its write.
     */
    @Synchronized
    fun nextVersion(): Long {
        return latestVersion.incrementAndGet()
    }

    // 只有版本号等于最新版本的请求才能写入缓存，过期请求的结果直接丢弃。
    @Synchronized
    fun cachePage(
        version: Long,
        page: DramaCasePage,
        requestLabel: String,
    ): Boolean {
        val latest = latestVersion.get()
        if (version != latest) {
            log("skip stale cache, requestLabel = $requestLabel, version = $version, latestVersion = $latest")
            return false
        }
        cachedPage = page
        log("cache list_story_play page, requestLabel = $requestLabel, selectedTabKey = ${page.selectedTabKey}, itemCount = ${page.items.size}")
        return true
    }

    // The page the preloader's first-page request left here, if any.
    fun getInitialCache(): DramaCasePage? = cachedPage

    // Only a first request for the default tab may be answered from the cache.
    fun canUseInitialCache(tabKey: String?, requestCount: Int): Boolean =
        tabKey == null && requestCount == 1 && cachedPage != null

    // Hands the cached page over once; the next first-page load goes to the network.
    @Synchronized
    fun takeInitialPage(): DramaCasePage? = cachedPage.also { cachedPage = null }

    /**
     * True only when the value is null or blank and flag is exactly 1.
     */
    fun isBlankWithFlag(value: String?, flag: Int): Boolean {
        val isNullOrBlank = value.isNullOrBlank()
        return isNullOrBlank && flag == 1
    }

    private fun log(message: String) {
        // A logging failure is swallowed, so caching never throws because of it.
        try {
            BLog.i("ListStoryPlayCache", message)
        } catch (_: Throwable) {
        }
    }
}
