/*
 * Exposes the draft state's current shot, which may be null.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState

internal val ShotsDraftUiState.initObserverCurShot: Shot?
    get() = curShot
