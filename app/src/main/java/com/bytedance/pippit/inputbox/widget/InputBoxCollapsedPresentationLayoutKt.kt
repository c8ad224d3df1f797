/*
 * Pure helpers that turn collapse, readiness and presentation-mode flags into heights, paddings
 * and modifiers for the input box. createPresentationLayout produces an
 * InputBoxCollapsedPresentationLayout. resolveTopPadding and resolveAccessoryPadding choose
 * between their padding arguments from the same flags. None of these functions hold state, so
 * results depend only on their arguments. Each call returns a new Modifier.
 */
@file:JvmName("InputBoxCollapsedPresentationLayoutKt")

package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal fun collapsedSlotModifier(
    hidden: Boolean,
    height: Dp,
): Modifier {
    // A hidden slot keeps its place in the layout but takes zero height.
    return Modifier.height(if (hidden) 0.dp else height)
}

internal fun ColumnScope.aboveInputSlotModifier(
    hidden: Boolean,
    fixedHeight: Dp,
): Modifier {
    // When hidden, the slot is pinned to fixedHeight. Otherwise weight(1f) makes it share the
    // column's leftover space.
    return if (hidden) {
        Modifier.height(fixedHeight)
    } else {
        Modifier.weight(1f)
    }
}

internal fun resolveAccessoryPadding(
    topPadding: Dp,
    integratesCollapsedAccessory: Boolean,
    hasStructuredContent: Boolean,
): Dp {
    // Padding is kept if either flag is set. With both false, the result is 0.dp whatever
    // topPadding is.
    return if (hasStructuredContent || integratesCollapsedAccessory) topPadding else 0.dp
}

internal fun resolveTopPadding(
    collapsed: Boolean,
    integratesCollapsedAccessory: Boolean,
    isReady: Boolean,
    collapsedTopPadding: Dp,
    reusedCollapsedTopPadding: Dp?,
    startfromTemplateState: Boolean,
    fallbackCollapsedTopPadding: Dp = 92.dp,
    collapsedAccessoryContentPadding: Dp = RichInputExpansionMetrics.getGap(),
): Dp {
    // The template-state flag wins over every other flag and returns the collapsed accessory gap.
    if (startfromTemplateState) {
        return collapsedAccessoryContentPadding
    }
    // Expanded without an integrated accessory gives the fallback. Expanded with it, or collapsed
    // but not ready, prefers the reused padding when non-null. Only the collapsed-and-ready case
    // reaches the plain collapsedTopPadding below.
    if (!collapsed || !isReady) {
        return if (!collapsed && !integratesCollapsedAccessory) {
            fallbackCollapsedTopPadding
        } else {
            reusedCollapsedTopPadding ?: collapsedTopPadding
        }
    }

    return collapsedTopPadding
}

internal fun createPresentationLayout(
    collapsed: Boolean,
    isReady: Boolean,
    presentationMode: InputBoxPresentationMode,
    stableCollapsedTopPadding: Dp,
    containerHeight: Dp,
    verticalPadding: Dp,
    resetDuration: Dp,
    visualCollapsed: Boolean,
): InputBoxCollapsedPresentationLayout {
    // Integration needs all three conditions, so an expanded or not-yet-ready box never
    // integrates.
    val integratesCollapsedAccessory =
        collapsed && isReady && presentationMode == InputBoxPresentationMode.COLLAPSED
    val resetTopPadding =
        if (collapsed && visualCollapsed) {
            (containerHeight - verticalPadding - resetDuration).coerceAtLeast(0.dp)
        } else {
            stableCollapsedTopPadding
        }
    val targetTopPadding =
        if (integratesCollapsedAccessory) {
            0.dp
        } else if (collapsed) {
            // Example: stable 260.dp with reset 240.dp gives 240.dp. If visualCollapsed is false,
            // reset equals stable, so the stable value passes through unchanged.
            stableCollapsedTopPadding.coerceAtMost(resetTopPadding)
        } else {
            stableCollapsedTopPadding
        }

    return InputBoxCollapsedPresentationLayout(
        targetTopPadding = targetTopPadding,
        integratesCollapsedAccessory = integratesCollapsedAccessory,
    )
}
