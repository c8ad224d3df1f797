/*
 * Repositions a commercial tip inside a ConstraintLayout by rewriting its layout params for one of
 * two placements. TOOLBAR centres it vertically on an anchor, between that anchor and an expand
 * button. OVERLAY pins it to the parent's top-right corner. Other placements leave params
 * untouched. Params are changed in place, so the view reflects them only once they are set on it
 * or a layout pass runs.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.ui.util.DisplayUtils

internal object CommercialTipPlacementHelper {
    fun applyPlacement(
        params: ConstraintLayout.LayoutParams,
        placement: CommercialTipPlacement,
        anchorId: Int,
        expandButtonId: Int,
    ) {
        when (placement) {
            CommercialTipPlacement.TOOLBAR -> applyCenteredLayout(params, anchorId, expandButtonId)
            CommercialTipPlacement.OVERLAY -> resetLayout(params)
            else -> Unit
        }
    }

    private fun resetLayout(params: ConstraintLayout.LayoutParams) {
        // Every constraint is either cleared or set explicitly, so no anchor or expand button
        // links survive a switch from TOOLBAR.
        params.apply {
            // 重新设置定位依赖：靠父布局右上角
            startToStart = ConstraintLayout.LayoutParams.UNSET
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            endToStart = ConstraintLayout.LayoutParams.UNSET
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET

            // 设置 margin
            marginStart = 0
            marginEnd = DisplayUtils.dpToPxRounded(12)
            topMargin = DisplayUtils.dpToPxRounded(8)
            bottomMargin = 0

            // 设置 bias
            horizontalBias = 1.0f
            verticalBias = 0.0f
            constrainedWidth = false
        }
    }

    private fun applyCenteredLayout(
        params: ConstraintLayout.LayoutParams,
        anchorId: Int,
        expandButtonId: Int,
    ) {
        params.apply {
            // 重新设置定位依赖：位于锚点与展开按钮之间
            startToStart = ConstraintLayout.LayoutParams.UNSET
            startToEnd = anchorId
            endToStart = expandButtonId
            endToEnd = ConstraintLayout.LayoutParams.UNSET
            topToTop = anchorId
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            bottomToBottom = anchorId

            // 设置 margin
            marginStart = DisplayUtils.dpToPxRounded(8)
            marginEnd = DisplayUtils.dpToPxRounded(8)
            topMargin = 0
            bottomMargin = 0

            // 设置 bias
            horizontalBias = 1.0f
            verticalBias = 0.5f
            constrainedWidth = true
        }
    }
}
