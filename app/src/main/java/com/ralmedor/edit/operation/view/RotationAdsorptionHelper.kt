package com.ralmedor.edit.operation.view

import kotlin.math.abs

/**
 * Tells whether a rotation is close enough to its snap angle to be adsorbed onto it.
 */
class RotationAdsorptionHelper {

    /**
     * [targetRotation] is the snap candidate, or -1 when the rotation has none; within 10 degrees
     * of it the rotation is adsorbed.
     */
    fun computeRotationAdsorption(rotation: Int, targetRotation: Int): VideoFramePainter.RotationAdsorptionState {
        return if (targetRotation != -1 && abs(rotation - targetRotation) < 10) {
            VideoFramePainter.RotationAdsorptionState.ADSORBED
        } else {
            VideoFramePainter.RotationAdsorptionState.NONE
        }
    }
}
