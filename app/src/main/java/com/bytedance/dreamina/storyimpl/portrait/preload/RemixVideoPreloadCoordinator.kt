/*
 * Schedules and cancels video preloads for the feed items next to the one being viewed, and keeps
 * a small map of recently touched preload keys. schedulePreload refreshes the current URL's key,
 * gathers up to two neighbours on each side from both the horizontal and vertical lists, and
 * starts one preload per new URL. cancelPreload only reports whether a URL's key is still
 * retained, while cancelFeeds and cancelAllPreloads drop keys and cancel engine tasks. Retained
 * keys expire after 30 seconds and are capped at 16, with the oldest dropped first. The public
 * methods are synchronized on the object, which guards the shared map.
 */
package com.bytedance.dreamina.storyimpl.portrait.preload

import android.os.Build
import com.bytedance.dreamina.storyimpl.StoryBlockVisibility
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo
import com.ss.ttvideoengine.TTVideoEngine
import com.mimenix.libmedia.VideoCacheKeyResolver
import com.mimenix.libmedia.VideoPlayerManager
import com.mimenix.log.BLog

object RemixVideoPreloadCoordinator {

    /**
     * Maps each preload key (a URL hash) to the time it was last recorded; insertion order keeps
     * the oldest entry first, which trimRetainedKeys relies on.
     */
    private val retainedPreloadKeys = LinkedHashMap<String, Long>()

    @Synchronized
    fun schedulePreload(
        url: String?,
        horizontalList: List<StoryFeed>,
        horizontalCurrentIndex: Int,
        verticalList: List<StoryFeed>,
        verticalCurrentIndex: Int,
        reason: String,
    ) {
        if (!RemixVideoPlaybackStutterClientConfig.isEnabled()) {
            return
        }
        val now = System.currentTimeMillis()
        evictExpiredKeys(now)
        // Recording the playing URL makes a later cancelPreload for it report it as retained, and
        // also stops a neighbour with the same URL from being preloaded.
        recordKey(url, now)
        // Keyed by URL, so a video found in both lists is preloaded once, tagged with the
        // horizontal reason because that list is collected first.
        val urlToReason = linkedMapOf<String, String>()
        collectCandidates(
            target = urlToReason,
            list = horizontalList,
            currentIndex = horizontalCurrentIndex,
            radius = 2,
            reason = "horizontal_$reason",
        )
        collectCandidates(
            target = urlToReason,
            list = verticalList,
            currentIndex = verticalCurrentIndex,
            radius = 2,
            reason = "vertical_$reason",
        )
        urlToReason.forEach { (targetUrl, targetReason) ->
            startPreload(targetUrl, targetReason, now)
        }
    }

    @Synchronized
    fun cancelPreload(url: String, reason: String): Boolean {
        if (!RemixVideoPlaybackStutterClientConfig.isEnabled()) {
            return false
        }
        evictExpiredKeys(System.currentTimeMillis())
        val preloadKey = VideoCacheKeyResolver.computeUrlHash(url)
        // True when the key was recorded within the last 30 seconds, which tells the caller to
        // keep the preload; nothing is cancelled here.
        val skipped = retainedPreloadKeys.containsKey(preloadKey)
        BLog.i(
            "RemixVideoPlaybackOpt",
            "cancelPreload urlHash=${VideoCacheKeyResolver.resolveCacheKey(url)} " +
                "key=$preloadKey skippedByPolicy=$skipped reason=$reason"
        )
        return skipped
    }

    @Synchronized
    fun cancelFeeds(feeds: List<StoryFeed>) {
        feeds.mapNotNull(::resolveFeedUrl).forEach { url ->
            val preloadKey = VideoCacheKeyResolver.computeUrlHash(url)
            retainedPreloadKeys.remove(preloadKey)
            TTVideoEngine.cancelPreloadTask(preloadKey)
        }
    }

    @Synchronized
    fun cancelAllPreloads() {
        retainedPreloadKeys.keys.toList().forEach { key ->
            TTVideoEngine.cancelPreloadTask(key)
        }
        retainedPreloadKeys.clear()
    }

    private fun collectCandidates(
        target: LinkedHashMap<String, String>,
        list: List<StoryFeed>,
        currentIndex: Int,
        radius: Int,
        reason: String,
    ) {
        // An index outside the list, such as -1, collects nothing.
        if (list.isEmpty() || currentIndex !in list.indices) {
            return
        }
        // The window is clamped to the list: with currentIndex 1, radius 2 and 10 items it spans
        // 0..3, and the current item itself is skipped.
        val startIndex = (currentIndex - radius).coerceAtLeast(0)
        val endIndex = (currentIndex + radius).coerceAtMost(list.lastIndex)

        for (index in startIndex..endIndex) {
            if (index == currentIndex) {
                continue
            }
            // Skip hidden media feed
            if (StoryBlockVisibility.isBlockedItem(list[index].inspiration)) {
                continue
            }
            val url = resolveFeedUrl(list[index]) ?: continue
            if (isHttpUrl(url)) {
                // Map.putIfAbsent needs API 24, so older devices use the equivalent containsKey
                // check; either way the first reason recorded for a URL stays.
                if (Build.VERSION.SDK_INT >= 24) {
                    target.putIfAbsent(url, reason)
                } else if (!target.containsKey(url)) {
                    target[url] = reason
                }
            }
        }
    }

    private fun startPreload(url: String, reason: String, now: Long) {
        val preloadKey = VideoCacheKeyResolver.computeUrlHash(url)
        // A key already retained, whether from playback or from an earlier preload within 30
        // seconds, is not preloaded again.
        if (retainedPreloadKeys.containsKey(preloadKey)) {
            BLog.i(
                "RemixVideoPlaybackOpt",
                "preloadSkip key=$preloadKey urlHash=${VideoCacheKeyResolver.resolveCacheKey(url)} reason=duplicated"
            )
            return
        }
        retainedPreloadKeys[preloadKey] = now
        trimRetainedKeys()
        BLog.i(
            "RemixVideoPlaybackOpt",
            "preloadStart key=$preloadKey urlHash=${VideoCacheKeyResolver.resolveCacheKey(url)} " +
                "reason=$reason preloadSizeBytes=3145728"
        )
        TTVideoEngine.preConnect(url)
        VideoPlayerManager.preloadVideo(
            url,
            preloadKey,
            callbackListener = object : IPreLoaderItemCallBackListener {
                // The callback only logs the outcome and cache sizes and never touches
                // retainedPreloadKeys, so a failed preload keeps its key until it expires or is
                // trimmed.
                override fun preloadItemInfo(info: PreLoaderItemCallBackInfo?) {
                    // key 2 marks a finished preload
                    val success = info != null && info.key == 2
                    val preloadInfo = VideoPlayerManager.getCacheInfo(preloadKey, url)
                    BLog.i(
                        "RemixVideoPlaybackOpt",
                        "preloadResult key=$preloadKey success=$success cacheSize=${preloadInfo?.mCacheSizeFromZero ?: 0L} " +
                            "mediaSize=${preloadInfo?.mMediaSize ?: 0L}"
                    )
                }
            },
            preloadSize = 3145728,
        )
    }

    private fun recordKey(url: String?, now: Long) {
        if (!isHttpUrl(url)) {
            return
        }
        val key = VideoCacheKeyResolver.computeUrlHash(url ?: "")
        // Removing the key and inserting it again moves it to the end, making it the newest so
        // trimming drops it last.
        retainedPreloadKeys.remove(key)
        retainedPreloadKeys[key] = now
        trimRetainedKeys()
    }

    private fun evictExpiredKeys(now: Long) {
        val iterator = retainedPreloadKeys.entries.iterator()
        while (iterator.hasNext()) {
            // Entries older than 30000 ms are dropped: a key stored at t=0 is kept at t=30000 and
            // gone at t=30001.
            if (now - iterator.next().value > 30000L) {
                iterator.remove()
            }
        }
    }

    private fun trimRetainedKeys() {
        // Removes the oldest entries until at most 16 remain, so a 17th insert evicts the first
        // key inserted.
        while (retainedPreloadKeys.size > 16) {
            val first = retainedPreloadKeys.entries.firstOrNull() ?: return
            retainedPreloadKeys.remove(first.key)
        }
    }

    private fun resolveFeedUrl(feed: StoryFeed): String? {
        return feed.inspiration?.contentInfo?.contentURL
    }

    private fun isHttpUrl(url: String?): Boolean {
        return url?.startsWith("http", ignoreCase = true) == true
    }
}
