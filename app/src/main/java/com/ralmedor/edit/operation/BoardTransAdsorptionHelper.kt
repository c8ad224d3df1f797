/*
 * Computes a bit set of board-edge snap flags for a frame rotated by a multiple of 90 degrees,
 * comparing the scaled board size with the frame's half-size. Flags are set and cleared only
 * through VideoFramePainter.BoardTransAdsorption, and the helper keeps no state between calls.
 */
package com.ralmedor.edit.operation

import com.ralmedor.edit.operation.view.BaseBoardInfo
import com.ralmedor.edit.operation.view.VideoFramePainter
import com.mimenix.ui.util.AngleUtil
import kotlin.math.abs

class BoardTransAdsorptionHelper {

    companion object

    // Returns the board edges (flags 4, 8, 1, 2) that the frame lies within 5 units of.
    fun computeAdsorption(
        frameWidth: Float,
        frameHeight: Float,
        scaleXVal: Float,
        scaleYVal: Float,
        rotation: Int,
        baseBoardInfo: BaseBoardInfo,
    ): Int {

        // When AngleUtil.isMultipleOf90 rejects the rotation, the result is 0 and no flags are
        // set.
        if (!AngleUtil.isMultipleOf90(rotation)) return 0

        var adsorption = 0
        // The vertical checks compare full scaled height, half frame height and unscaled half
        // height: with baseBoardHalfHeight 100, scaleY 1 and frameHeight 600, flag 4 gives 200 -
        // 300 + 100 = 0 and is set, while flag 8 gives 200 + 300 - 100 = 400 and is not.
        val height = baseBoardInfo.baseBoardHalfHeight * scaleYVal * 2
        val width = baseBoardInfo.baseBoardHalfWidth * scaleXVal * 2
        val halfHeight = frameHeight / 2
        val halfWidth = frameWidth / 2

        adsorption = if (abs(height - halfHeight + baseBoardInfo.baseBoardHalfHeight) <= 5f) {
            VideoFramePainter.BoardTransAdsorption.addFlag(adsorption, 4)
        } else {
            VideoFramePainter.BoardTransAdsorption.removeFlag(adsorption, 4)
        }

        adsorption = if (abs(height + halfHeight - baseBoardInfo.baseBoardHalfHeight) <= 5f) {
            VideoFramePainter.BoardTransAdsorption.addFlag(adsorption, 8)
        } else {
            VideoFramePainter.BoardTransAdsorption.removeFlag(adsorption, 8)
        }

        // The horizontal flags 1 and 2 mirror flags 4 and 8, using width and baseBoardHalfWidth.
        adsorption = if (abs(width - halfWidth + baseBoardInfo.baseBoardHalfWidth) <= 5f) {
            VideoFramePainter.BoardTransAdsorption.addFlag(adsorption, 1)
        } else {
            VideoFramePainter.BoardTransAdsorption.removeFlag(adsorption, 1)
        }

        adsorption = if (abs(width + halfWidth - baseBoardInfo.baseBoardHalfWidth) <= 5f) {
            VideoFramePainter.BoardTransAdsorption.addFlag(adsorption, 2)
        } else {
            VideoFramePainter.BoardTransAdsorption.removeFlag(adsorption, 2)
        }

        return adsorption
    }
}
