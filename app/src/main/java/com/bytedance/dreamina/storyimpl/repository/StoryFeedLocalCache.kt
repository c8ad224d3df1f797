/*
 * Keeps one Inspiration item ready for the story feed by storing its id in ReleaseSP and
 * rebuilding the item from ChallengeItemProxy or the local Inspiration DAO. There are two separate
 * slots. The first-screen slot is gated by the drama first-screen flag and is cleared on every
 * read. The by-id slot is gated by the remix flag, is kept, and also rejects expired items. Saves
 * run on the injected scope and store the id behind a key prefix; reads strip that prefix before
 * lookup.
 */
package com.bytedance.dreamina.storyimpl.repository

import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.bean.custom.toEntity
import com.bytedance.dreamina.bean.custom.toModel
import com.bytedance.dreamina.bean.proxy.ChallengeItemProxy
import com.bytedance.dreamina.settings.story.DramaFeedFirstScreenCacheAbSettings
import com.bytedance.dreamina.storyimpl.StoryBlockVisibility
import com.bytedance.dreamina.storyimpl.util.StoryFeedFirstScreenCachePolicy
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.tordetix.settings.RemixConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.nonEmptyOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoryFeedLocalCache(scope: CoroutineScope) {

    private val scope: CoroutineScope

    /**
     * Both flags are read once at construction and the getters return these stored values, so a
     * config change only applies to a new instance.
     */
    private val remixEnabled: Boolean =
        obtainConfig(RemixConfigSettings::class).enableLocalCache
    private val firstScreenCacheEnabled: Boolean =
        obtainConfig(DramaFeedFirstScreenCacheAbSettings::class).enable

    private val isRemixEnabled: Boolean get() = remixEnabled
    val isFirstScreenCacheEnabled: Boolean get() = firstScreenCacheEnabled

    init {
        this.scope = scope
    }

    fun loadCachedInspiration(): InspirationItem? {
        if (!isFirstScreenCacheEnabled) {
            clearSavedItem()
            return null
        }
        val cacheId = StoryBlockVisibility.stripKeyPrefix(
            ReleaseSP.storyTheaterFirstScreenCacheId.value
        )
        // Cleared before the lookup, so a stored id serves a single read even when the item then
        // turns out missing, uncacheable or blocked.
        clearSavedItem()
        if (cacheId.isNullOrEmpty()) return null
        // A hit in ChallengeItemProxy skips the database, and an exception from either source
        // counts as no item.
        val item = runCatching {
            ChallengeItemProxy.obtain(cacheId)?.value
                ?: LocalRepository.getInspirationItemDao().queryByGroupId(cacheId).firstOrNull()?.toModel()
        }.getOrNull() ?: return null
        if (!StoryFeedFirstScreenCachePolicy.isCacheable(item)) return null
        return item.takeUnless { StoryBlockVisibility.isBlockedItem(it) }
    }

    fun loadCachedInspirationById(id: String?): InspirationItem? {
        if (!isRemixEnabled) return null
        // When nonEmptyOrNull gives null, this falls back to the id last stored by
        // saveInspiration; this slot is not cleared on read.
        val cacheId = id.nonEmptyOrNull()
            ?: StoryBlockVisibility.stripKeyPrefix(ReleaseSP.storyLocalCacheId.value)
        if (cacheId.isNullOrEmpty()) return null
        val item = runCatching {
            ChallengeItemProxy.obtain(cacheId)?.value
                ?: LocalRepository.getInspirationItemDao().queryByGroupId(cacheId).firstOrNull()?.toModel()
        }.getOrNull()
        if (item == null || isExpired(item) || StoryBlockVisibility.isBlockedItem(item)) return null
        return item
    }

    fun saveInspiration(item: InspirationItem) {
        if (!isRemixEnabled || StoryBlockVisibility.isBlockedItem(item)) return
        // The key is taken before launching and compared again inside the coroutine and after the
        // cache write. If buildKey now returns something else, or the item has become blocked, the
        // id is not stored, though the item may already be in ChallengeItemProxy.
        val linkId = StoryBlockVisibility.buildKey("")
        scope.launch {
            if (linkId != StoryBlockVisibility.buildKey("") || StoryBlockVisibility.isBlockedItem(item)) return@launch
            runCatching {
                val entity = item.toEntity() ?: return@runCatching
                ChallengeItemProxy.cache(item, write = true)
                if (linkId != StoryBlockVisibility.buildKey("") || StoryBlockVisibility.isBlockedItem(item)) return@runCatching
                ReleaseSP.storyLocalCacheId.value = linkId + entity.id
            }
        }
    }

    fun saveTheaterFirstScreenInspiration(item: InspirationItem) {
        if (!isFirstScreenCacheEnabled || StoryBlockVisibility.isBlockedItem(item)) return
        // Same sequence as saveInspiration, but it writes the first-screen slot that
        // loadCachedInspiration reads.
        val linkId = StoryBlockVisibility.buildKey("")
        scope.launch {
            if (linkId != StoryBlockVisibility.buildKey("") || StoryBlockVisibility.isBlockedItem(item)) return@launch
            runCatching {
                val entity = item.toEntity() ?: return@runCatching
                ChallengeItemProxy.cache(item, write = true)
                if (linkId != StoryBlockVisibility.buildKey("") || StoryBlockVisibility.isBlockedItem(item)) return@runCatching
                ReleaseSP.storyTheaterFirstScreenCacheId.value = linkId + entity.id
            }
        }
    }

    // The hex segment before "/video" in the content URL is read as an expiry time in epoch seconds.
    fun isExpired(item: InspirationItem): Boolean {
        // For example, "/65f0a1b2/video" gives 1710268850 seconds, and the item expires once the
        // current epoch seconds pass that. A missing URL, no lowercase-hex match, or a value too
        // large for Long all return true.
        return runCatching {
            val url = item.contentInfo?.contentURL ?: return true
            val tokens = "/([a-f0-9]+)/video".toRegex().find(url)
            val expireTime = tokens?.groups?.get(1)?.value ?: return true
            expireTime.toLong(16) < System.currentTimeMillis() / 1000
        }.getOrDefault(true)
    }

    private fun clearSavedItem() {
        ReleaseSP.storyTheaterFirstScreenCacheId.value = ""
    }
}
