/*
 * Tooltip settings for one toolbar item; shouldShow defaults to false, dismissal to 3000 ms.
 */
package com.bytedance.pippit.inputbox.widget

data class ToolbarOneShotTooltipConfig(
    val targetItemId: String,
    val text: String,
    val autoDismissMillis: Long = 3_000L,
    val shouldShow: () -> Boolean = { false },
    val markShown: () -> Unit = {},
)
