/*
 * Loads a new source into the player, where the pair holds a path and a URL key.
 */
package com.mimenix.gallery.preview.compose.ui

suspend fun updatePlayVideoSource(
    player: VideoPlayer,
    model: PreviewViewModel,
    index: Int,
    source: Pair<String, String>
) {
    val path = source.first
    val urlKey = source.second
    // A load happens if either value is non-empty; when both are empty the current source stays as
    // it is.
    if (path.isNotEmpty() || urlKey.isNotEmpty()) {
        player.stop()
        player.setDataSource(path, urlKey)
        if (model.isIndexSelected(index)) {
            player.pause()
        }
    }
}
