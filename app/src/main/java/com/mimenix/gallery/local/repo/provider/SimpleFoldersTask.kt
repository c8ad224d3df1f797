/*
 * Holds a provider and a media type, so that invoking it from a coroutine returns the provider's
 * simple folder list for that type.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.provider.FolderKeysProvider.SimpleFolder

class SimpleFoldersTask(
    private val provider: FolderKeysProvider,
    private val type: LocalMediaData.Type
) {
    suspend operator fun invoke(): List<SimpleFolder> {
        return provider.createSimpleFoldersOptimize2(type)
    }
}
