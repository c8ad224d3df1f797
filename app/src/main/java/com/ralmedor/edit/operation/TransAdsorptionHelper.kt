/*
 * Classifies a relative translation into per-axis snap states and keeps the latest result in
 * state.
 */
package com.ralmedor.edit.operation

import com.ralmedor.edit.operation.view.VideoFramePainter.TransAdsorptionState
import kotlin.math.abs

class TransAdsorptionHelper {

    companion object {}

    private var state: TransAdsorptionState = TransAdsorptionState.NONE

    fun computeTransAdsorption(
        frameWidth: Float,
        frameHeight: Float,
        relativeTranslationX: Float,
        relativeTranslationY: Float,
    ): TransAdsorptionState {

        // An axis snaps when its offset is within 5 units of frame size: a frameWidth of 500 gives
        // 0.01, so 0.008 snaps X and 0.02 does not.
        val maxTranslationX = 5f / frameWidth
        val canXMove = abs(relativeTranslationX) <= maxTranslationX

        val maxTranslationY = 5f / frameHeight
        val canYMove = abs(relativeTranslationY) <= maxTranslationY
        state = when {
            canXMove && canYMove -> TransAdsorptionState.ALL
            canXMove -> TransAdsorptionState.X
            canYMove -> TransAdsorptionState.Y
            else -> TransAdsorptionState.NONE
        }
        return state
    }

}
