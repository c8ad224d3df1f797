/*
 * Adapts the fragment's selection check into a two-argument function value, binding the config so
 * callers pass only the medias and an optional role.
 */
package com.bytedance.pippit.inputbox.album

import com.mimenix.media.PPMediaPickerResult

internal class AlbumSelectionFilter(
    private val fragment: HalfAlbumFragment,
    private val config: HalfAlbumConfig
) : (List<PPMediaPickerResult.MediaItem>, SelectedRoleItem?) -> Boolean {
    override fun invoke(
        medias: List<PPMediaPickerResult.MediaItem>,
        role: SelectedRoleItem?
    ): Boolean = fragment.isSelectionAllowed(medias, role, config)
}
