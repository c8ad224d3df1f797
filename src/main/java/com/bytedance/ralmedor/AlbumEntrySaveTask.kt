/*
 * Copies the exported file into the album and returns the same artifact with the resulting album
 * path filled in.
 */
package com.bytedance.ralmedor

import kotlinx.coroutines.CoroutineScope

internal class AlbumEntrySaveTask(
    private val artifact: PreviewEditedShareArtifact
) : suspend (CoroutineScope) -> PreviewEditedShareArtifact {

    override suspend fun invoke(scope: CoroutineScope): PreviewEditedShareArtifact {
        // getOrThrow rethrows a failed save, so this task fails rather than returning an artifact
        // without an album path.
        val albumPath = PreviewSaveTaskFileSaver.saveToAlbum(artifact.filePath).getOrThrow()
        return artifact.copy(albumPath = albumPath)
    }
}
