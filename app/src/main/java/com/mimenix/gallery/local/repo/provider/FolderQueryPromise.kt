/*
 * Defers querying one folder through the provider until the object is invoked from a coroutine.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.local.repo.provider.FolderKeysProvider.SimpleFolder

class FolderQueryPromise(
    private val provider: FolderKeysProvider,
    private val folder: SimpleFolder
) {
    suspend operator fun invoke() {
        provider.queryFolderInternal(folder)
    }
}
