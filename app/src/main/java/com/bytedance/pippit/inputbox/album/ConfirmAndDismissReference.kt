/*
 * Wraps the fragment's confirmAndDismiss as a function value, so a picker can hand back the chosen
 * medias and an optional role.
 */
package com.bytedance.pippit.inputbox.album

import com.mimenix.media.PPMediaPickerResult

internal class ConfirmAndDismissReference(
    private val fragment: HalfAlbumFragment
) : (List<PPMediaPickerResult.MediaItem>, SelectedRoleItem?) -> Unit {
    override fun invoke(
        medias: List<PPMediaPickerResult.MediaItem>,
        role: SelectedRoleItem?
    ) {
        fragment.confirmAndDismiss(medias, role)
    }
}
