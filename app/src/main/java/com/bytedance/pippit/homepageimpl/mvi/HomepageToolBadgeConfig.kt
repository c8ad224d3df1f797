/*
 * Pairs a tool badge's text with the colours used to draw it.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal data class HomepageToolBadgeConfig(
    val text: String,
    val style: HomepageToolBadgeStyle,
)
