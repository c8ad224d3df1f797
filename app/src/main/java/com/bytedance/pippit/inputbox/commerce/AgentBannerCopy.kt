/*
 * Rendered banner result: text, the price it shows, and limited-free flag.
 */
package com.bytedance.pippit.inputbox.commerce

data class AgentBannerCopy(
    val text: String? = null,
    val price: PricePresentation? = null,
    val isLimitFree: Boolean = false,
)
