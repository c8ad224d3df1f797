/*
 * Builds a combined entry that sums up all folders and puts it ahead of the per-folder keys. query
 * fetches every folder key from FolderKeysProvider and writes totals into the key it was given,
 * changing it in place. It then returns that key first, followed by the folder keys. Because the
 * key is mutated rather than copied, callers holding it see the new counts and media.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.model.LocalMediaData.Type.IMAGE
import com.mimenix.gallery.api.local.repo.model.LocalMediaData.Type.VIDEO
import com.mimenix.gallery.local.repo.api.DataProvider
import com.mimenix.gallery.local.trace.Logger
import java.util.Comparator

class AllFolderKeysProvider(
    private val comparator: Comparator<LocalMediaData>,
    private val folderKeysProvider: FolderKeysProvider
) : DataProvider<FolderKey, List<FolderKey>> {

    /**
     * The result is a new list with the given key at index 0, so three folders yield four entries.
     */
    override suspend fun query(folderKey: FolderKey): List<FolderKey> {
        val list = folderKeysProvider.query(Unit)
        setupAllFolderKey(folderKey, list)
        return mutableListOf<FolderKey>().apply {
            add(folderKey)
            addAll(list)
        }.toList()
    }

    // Merges counts and first/last media of every folder into the given key.
    private fun setupAllFolderKey(
        folderKey: FolderKey,
        list: List<FolderKey>
    ): FolderKey {
        val imageCount = list.sumOf { it.imageCount }
        val videoCount = list.sumOf { it.videoCount }
        // Candidates are only each folder's first and last item of the type, with missing entries
        // dropped. Two folders yield up to four videos, sorted by the injected comparator.
        val videoList =
            list.map { listOfNotNull(it.firstMediaMap[VIDEO], it.lastMediaMap[VIDEO]) }
                .flatten().sortedWith(comparator)
        val imageList =
            list.map { listOfNotNull(it.firstMediaMap[IMAGE], it.lastMediaMap[IMAGE]) }
                .flatten().sortedWith(comparator)
        // A type with no candidates gets no entry here.
        val firstMap = mutableMapOf<LocalMediaData.Type, LocalMediaData>().apply {
            imageList.firstOrNull()?.let {
                put(
                    IMAGE,
                    it
                )
            }
            videoList.firstOrNull()?.let {
                put(
                    VIDEO,
                    it
                )
            }
        }.toMap()
        val lastMap = mutableMapOf<LocalMediaData.Type, LocalMediaData>().apply {
            imageList.lastOrNull()?.let {
                put(
                    IMAGE,
                    it
                )
            }
            videoList.lastOrNull()?.let {
                put(
                    VIDEO,
                    it
                )
            }
        }.toMap()
        // putAll overwrites only the types present, so a type with no media keeps any value the
        // key already held.
        folderKey.firstMediaMap.putAll(firstMap)
        folderKey.lastMediaMap.putAll(lastMap)
        folderKey.mediaCounts[VIDEO] = videoCount
        folderKey.mediaCounts[IMAGE] = imageCount
        // With no videos anywhere, the key's video has-more flag is set false. ensure reports a
        // missing flag, and the ?. call then skips it.
        if (videoCount <= 0) {
            Logger.ensure("AllFolderKeysProvider", folderKey.mediaHasMore[VIDEO] != null) { "FolderKey.all is not support video" }
            folderKey.mediaHasMore[VIDEO]?.getAndSet(false)
        }
        if (imageCount <= 0) {
            Logger.ensure("AllFolderKeysProvider", folderKey.mediaHasMore[IMAGE] != null) { "FolderKey.all is not support image" }
            folderKey.mediaHasMore[IMAGE]?.getAndSet(false)
        }
        return folderKey
    }
}
