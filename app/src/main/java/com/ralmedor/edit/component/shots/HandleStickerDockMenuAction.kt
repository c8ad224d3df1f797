/*
 * Returns a callback that clears the draft's selected item by sending an empty id.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiIntent

internal fun ShotsComponent.handleStickerDockMenuAction(): () -> Unit = {
    shotsDraftViewModel.sendIntent(ShotsDraftUiIntent.UpdateCurSelectItemId(""))
}
