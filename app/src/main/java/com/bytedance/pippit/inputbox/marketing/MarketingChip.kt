/*
 * Describes one removable chip: type, name, kind and removal action.
 */
package com.bytedance.pippit.inputbox.marketing

internal data class MarketingChip(
    val type: String,
    val name: String,
    val kind: MarketingCreativeSelectionDraft.Kind,
    val removeAction: MarketingInputAction,
)
