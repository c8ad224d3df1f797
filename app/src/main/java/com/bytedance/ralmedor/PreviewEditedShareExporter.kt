/*
 * Builds an album entry key that pairs a content key with an optional save-task token.
 */
package com.bytedance.ralmedor

internal fun createAlbumEntryKey(
    contentKey: String,
    saveTaskToken: String?
): PreviewEditedAlbumEntryKey {
    return PreviewEditedAlbumEntryKey(
        contentKey = contentKey,
        saveTaskToken = saveTaskToken
    )
}
