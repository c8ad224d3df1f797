/*
 * Exposes the draft state's current selected item id without any change.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState

internal val ShotsDraftUiState.initObserverCurSelectItemId: String
    get() = curSelectItemId
