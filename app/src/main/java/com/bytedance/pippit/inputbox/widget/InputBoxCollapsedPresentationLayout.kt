/*
 * Holds the target top padding and whether the collapsed accessory is integrated.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.unit.Dp

internal data class InputBoxCollapsedPresentationLayout(
    val targetTopPadding: Dp,
    val integratesCollapsedAccessory: Boolean,
)
