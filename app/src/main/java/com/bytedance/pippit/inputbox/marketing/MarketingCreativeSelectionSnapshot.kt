/*
 * Holds the selected id for each creative tab, plus hook and style display names, and turns the
 * ids into a tab-keyed map that leaves the display names out.
 */
package com.bytedance.pippit.inputbox.marketing

/**
 * 营销创意各 tab 的选中摘要。
 */
data class MarketingCreativeSelectionSnapshot(
    val templateInspirationId: String? = null,
    val hookId: String? = null,
    val hookDisplayName: String? = null,
    val visualStyleId: String? = null,
    val visualStyleDisplayName: String? = null,
) {
    /** 按 tab 汇总选中的 id，空白 id 不计入。 */
    fun toSelectionsByTab(): Map<MarketingCreativeTab, String> {
        return buildMap {
            // A null or blank id drops its tab; e.g. hookId " " with visualStyleId "s1" yields
            // only STYLE to "s1".
            templateInspirationId
                ?.takeIf { it.isNotBlank() }
                ?.let { put(MarketingCreativeTab.TEMPLATE, it) }
            hookId
                ?.takeIf { it.isNotBlank() }
                ?.let { put(MarketingCreativeTab.HOOK, it) }
            visualStyleId
                ?.takeIf { it.isNotBlank() }
                ?.let { put(MarketingCreativeTab.STYLE, it) }
        }
    }
}
