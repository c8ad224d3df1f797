/*
 * Binds a FolderKeysProvider to one media type, so invoking the collector returns the simple
 * folders that provider creates for that type.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import kotlinx.coroutines.CoroutineScope

class SimpleFoldersCollector(
    private val provider: FolderKeysProvider,
    private val type: LocalMediaData.Type
) {

    suspend operator fun invoke(scope: CoroutineScope): List<FolderKeysProvider.SimpleFolder> {
        return provider.createSimpleFolders(type)
    }
}
