/*
 * Assembles the provider that loads folder keys. A FolderKeysProvider queries through the
 * configured cursor provider, using the strategy's query params, alternate query params, types and
 * data makers. It is then wrapped in an AllFolderKeysProvider, and both layers get the same
 * comparator.
 */
package com.mimenix.gallery.local.repo.factory

import com.mimenix.gallery.api.local.repo.config.LocalMediaConfiguration
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.repo.api.DataProvider
import com.mimenix.gallery.local.repo.ext.getCursorProvider
import com.mimenix.gallery.local.repo.ext.getMediaDataStrategy
import com.mimenix.gallery.local.repo.ext.requireExperimentConfig
import com.mimenix.gallery.local.repo.provider.AllFolderKeysProvider
import com.mimenix.gallery.local.repo.provider.FolderKeysProvider

class FolderKeysProviderFactory(
    private var configuration: LocalMediaConfiguration
) {

    /**
     * Configuration is read on every call, so each call builds a fresh provider pair. The
     * isQueryFolderOptimize flag comes from requireExperimentConfig().
     */
    fun createFolderKeysProvider(): DataProvider<FolderKey, List<FolderKey>> {
        val dataStrategy = configuration.getMediaDataStrategy()
        val cursorProvider = configuration.getCursorProvider()

        return AllFolderKeysProvider(
            dataStrategy.comparator,
            FolderKeysProvider(
                dataStrategy.comparator,
                dataStrategy.alternateQueryParams,
                dataStrategy.queryParams,
                dataStrategy.types,
                cursorProvider,
                dataStrategy.dataMakers,
                configuration.requireExperimentConfig().isQueryFolderOptimize
            )
        )
    }
}
