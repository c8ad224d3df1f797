/*
 * Holds the credit text and VIP button settings for the home entry.
 */
package com.bytedance.pippit.homepage.widget

data class HomeCreditVipEntryState(
    val creditText: String,
    val vipButtonText: String,
    val showVipCta: Boolean,
    val vipButtonSchemaUrl: String?,
)
