/*
 * Holds the title and optional description produced by createTitleContent.
 */
package com.bytedance.pippit.homepageimpl.ui

internal data class HomepageCardTitleContent(
    val title: String,
    val description: String?,
)
