/*
 * Holds the homepage model button's display name, optional icon URL, optional placeholder text and
 * the count of models it represents.
 */
package com.bytedance.pippit.homepageimpl.ui

internal data class HomepageStartupModelButtonState(
    val displayName: String,
    val iconUrl: String?,
    val placeholder: String?,
    val modelCount: Int
)
