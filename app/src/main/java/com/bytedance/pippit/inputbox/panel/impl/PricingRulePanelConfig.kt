/*
 * Carries the title and body text that PricingRulePanel renders.
 */
package com.bytedance.pippit.inputbox.panel.impl

internal data class PricingRulePanelConfig(
    val title: String,
    val content: String
)
