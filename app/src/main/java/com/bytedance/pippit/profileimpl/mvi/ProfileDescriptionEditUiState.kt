/*
 * Holds the text being edited, the text it started from and the length limit; the length and the
 * change flag are recomputed on each read.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.normalizeDescription
import com.mimenix.ui.mvi.MviUiState

internal data class ProfileDescriptionEditUiState(
    val description: String = "",
    val initialDescription: String = "",
    val maxLength: Int = 80
) : MviUiState {
    val descriptionLength: Int
        get() = countCharacters(description)

    /**
     * Both sides are normalized first, so two texts that normalize to the same value count as
     * unchanged.
     */
    val hasChanges: Boolean
        get() = normalizeDescription(description) != normalizeDescription(initialDescription)
}
