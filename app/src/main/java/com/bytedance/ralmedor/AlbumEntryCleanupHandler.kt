/*
 * Completion callback for an album entry's work: when that work ends with a throwable, it removes
 * the entry from the coordinator's shared album map under the coordinator lock.
 */
package com.bytedance.ralmedor

import kotlin.jvm.internal.Ref

internal class AlbumEntryCleanupHandler(
    private val key: PreviewEditedAlbumEntryKey,
    private val entryRef: Ref.ObjectRef<PreviewEditedExportCoordinator.AlbumEntry>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // A null throwable means normal completion, so the entry stays cached for reuse.
        if (throwable != null) {
            synchronized(PreviewEditedExportCoordinator.lock) {
                // Remove only if the map still holds this very entry.
                if (PreviewEditedExportCoordinator.albumEntries[key] === entryRef.element) {
                    PreviewEditedExportCoordinator.albumEntries.remove(key)
                }
            }
        }
    }
}
