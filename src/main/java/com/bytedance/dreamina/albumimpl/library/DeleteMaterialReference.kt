/*
 * Wraps the repository's material deletion as a per-item suspend function, the shape
 * runBatchAction's perItem takes.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource

internal class DeleteMaterialReference(
    private val repository: MaterialLibraryRepository
) : suspend (MediaResource) -> Unit {
    override suspend fun invoke(item: MediaResource) {
        repository.deleteMaterial(item)
    }
}
