/*
 * Holds preview state and folds each intent into a copy of it: InitData sets the list and makes
 * both positions the origin, ChangePosition moves only the current page, and SetImageLoadState
 * updates one entry of the per-position load map.
 */
package com.bytedance.dreamina.ui.photo

import com.mimenix.ui.mvi.BaseMviViewModel

internal class PhotoPreviewViewModel : BaseMviViewModel<PhotoPreViewState, PhotoPreviewIntent>() {

    override fun initState(): PhotoPreViewState {
        return PhotoPreViewState()
    }

    fun getCurrentBgColor(): Int? {
        // Returns null when no list is set or the current position falls outside it, e.g. position
        // 3 in a two-item list.
        return currentState.dataList?.getOrNull(currentState.currentPosition)?.bgColor
    }

    override fun handleIntent(uiIntent: PhotoPreviewIntent) {
        if (uiIntent is PhotoPreviewIntent.InitData) {
            setState {
                copy(
                    dataList = uiIntent.dataList,
                    originPosition = uiIntent.originPosition,
                    currentPosition = uiIntent.originPosition
                )
            }
        } else if (uiIntent is PhotoPreviewIntent.ChangePosition) {
            setState {
                copy(
                    currentPosition = uiIntent.position
                )
            }
        } else if (uiIntent is PhotoPreviewIntent.SetImageLoadState) {
            // The current map is copied rather than changed in place, and a repeated position
            // overwrites the old flag: {0=true} plus (0, false) gives {0=false}.
            val map = currentState.imageLoadStates.toMutableMap()
            map[uiIntent.position] = uiIntent.state
            setState {
                copy(
                    imageLoadStates = map
                )
            }
        }
    }
}
