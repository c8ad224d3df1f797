/*
 * Defines the actions the description editor accepts: seeding the starting text, editing it, going
 * back and saving.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.ui.mvi.MviUiIntent

internal sealed class ProfileDescriptionEditIntent : MviUiIntent {
    data class Initialize(val description: String?) : ProfileDescriptionEditIntent()
    data class ChangeDescription(val description: String) : ProfileDescriptionEditIntent()
    object ClickBack : ProfileDescriptionEditIntent()
    object ClickSave : ProfileDescriptionEditIntent()
}
