/*
 * Groups the presentation settings for an input box preview into one immutable value whose
 * defaults apply when nothing is overridden: 12 dp accessory spacing, the bottom notice inside the
 * expanded input card, the navigation bar inset consumed when collapsed, and animated transitions.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class InputBoxPreviewPresentationOverride(
    val accessoryInputSpacing: Dp = 12.dp,
    val benefitPromoAppearance: InputBoxBenefitPromoAppearance = InputBoxBenefitPromoAppearance(),
    val bottomNoticeAppearance: InputBoxBottomNoticeAppearance = InputBoxBottomNoticeAppearance(),
    val bottomNoticePlacement: InputBoxBottomNoticePlacement =
        InputBoxBottomNoticePlacement.EXPANDED_INSIDE_INPUT_CARD,
    val consumeNavigationBarInsetWhenCollapsed: Boolean = true,
    val renderPanelInExternalOverlay: Boolean = false,
    val useCompactCollapsedRow: Boolean = false,
    val animatePresentationTransitions: Boolean = true,
    val onSingleKeyboardShowRequestFinished: ((Boolean) -> Unit)? = null,
)
