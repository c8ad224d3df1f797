/*
 * Builds and caches media providers for each folder. For a folder key, createProvider makes one
 * FolderTypeMediaProvider per strategy type, pairing a FolderQueryState with a type-specific
 * MediaProvider, and bundles them into a FolderMediaProvider. getOrCreateProvider memoizes the
 * results by key under a lock on the map, and clearProviders empties that cache.
 */
package com.mimenix.gallery.local.repo.factory

import com.mimenix.gallery.api.local.repo.config.LocalMediaConfiguration
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.common.ext.folderKeyName
import com.mimenix.gallery.local.repo.ext.getMediaDataStrategy
import com.mimenix.gallery.local.repo.provider.FolderMediaProvider
import com.mimenix.gallery.local.repo.provider.FolderQueryParam
import com.mimenix.gallery.local.repo.provider.FolderQueryState
import com.mimenix.gallery.local.repo.provider.FolderTypeMediaProvider

class FolderMediaProviderFactory(
    private var configuration: LocalMediaConfiguration
) {
    /**
     * The map itself is the lock object, and both accesses to it run inside
     * synchronized(folderProviders).
     */
    private var folderProviders: MutableMap<FolderKey, FolderMediaProvider> = mutableMapOf()
    private var mediaProviderFactory = MediaProviderFactory(configuration)

    fun getOrCreateProvider(folderKey: FolderKey): FolderMediaProvider {
        // Creation runs while the lock is held, so concurrent callers for one key share a single
        // instance. If createProvider throws, nothing is cached for that key.
        synchronized(folderProviders) {
            return folderProviders.getOrPut(folderKey) {
                createProvider(folderKey)
            }
        }
    }

    /**
     * Bypasses the cache and always builds a new instance. The name argument overrides the display
     * name that would otherwise come from folderKey.folderKeyName().
     */
    fun createProvider(folderKey: FolderKey, name: String? = null): FolderMediaProvider {
        val dataStrategy = configuration.getMediaDataStrategy()
        // mutableMapOf gives a LinkedHashMap, so providers keep the order of the strategy's types.
        // A type without a query param throws, which aborts the whole provider.
        val providers = dataStrategy.types.associateWithTo(mutableMapOf()) {
            val queryParam = dataStrategy.queryParams[it]
                ?: throw IllegalStateException("Not config type: $it query param!")
            // For any other folder, a null key also yields an empty folder filter.
            val folderQueryParam = FolderQueryParam(
                queryParam,
                dataStrategy.strategyName,
                // the default folder key queries without a folder filter
                (if (folderKey == FolderKey.all) null else folderKey)?.key ?: ""
            )

            val queryState = FolderQueryState(
                it,
                folderQueryParam,
                folderKey
            )
            val mediaProvider = mediaProviderFactory.createMediaProvider(it)
            FolderTypeMediaProvider(
                queryState,
                mediaProvider,
                name ?: folderKey.folderKeyName()
            )
        }

        return FolderMediaProvider(folderKey, providers)
    }

    /**
     * After clearing, the next getOrCreateProvider call rebuilds its provider. Instances already
     * returned stay with their callers.
     */
    fun clearProviders() {
        synchronized(folderProviders) {
            folderProviders.clear()
        }
    }
}
