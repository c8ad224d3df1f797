/*
 * Runs one folder query while holding a permit from a shared semaphore, which caps how many such
 * queries run at once.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.local.repo.provider.FolderKeysProvider.SimpleFolder
import kotlinx.coroutines.sync.Semaphore

class SemaphoreFolderPromise(
    private val semaphore: Semaphore,
    private val provider: FolderKeysProvider,
    private val folder: SimpleFolder
) {
    suspend operator fun invoke() {
        semaphore.acquire()
        try {
            provider.queryFolderInternal(folder)
        } finally {
            semaphore.release()
        }
    }
}
