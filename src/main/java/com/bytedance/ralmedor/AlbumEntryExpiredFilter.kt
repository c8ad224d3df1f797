/*
 * A predicate over album map entries that flags finished requests whose age has reached the expiry
 * window.
 */
package com.bytedance.ralmedor

internal class AlbumEntryExpiredFilter(
    private val nowMillis: Long
) : (Map.Entry<PreviewEditedAlbumEntryKey, PreviewEditedExportCoordinator.AlbumEntry>) -> Boolean {

    override fun invoke(entry: Map.Entry<PreviewEditedAlbumEntryKey, PreviewEditedExportCoordinator.AlbumEntry>): Boolean {
        // Entries whose request is unfinished never match. For example, createdAt 1,000 and now
        // 1,801,000 gives exactly 1,800,000, which counts as expired.
        val value = entry.value
        // Finished entries expire after 30 minutes.
        return value.request.isFinished && nowMillis - value.createdAt >= 1800000L
    }
}
