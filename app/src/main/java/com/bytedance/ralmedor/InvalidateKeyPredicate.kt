/*
 * Matches a PreviewEditedAlbumEntryKey only when its contentKey equals the target string exactly.
 */
package com.bytedance.ralmedor

internal class InvalidateKeyPredicate(private val targetKey: String) :
    (PreviewEditedAlbumEntryKey) -> Boolean {
    override fun invoke(key: PreviewEditedAlbumEntryKey): Boolean {
        return key.contentKey == targetKey
    }
}
