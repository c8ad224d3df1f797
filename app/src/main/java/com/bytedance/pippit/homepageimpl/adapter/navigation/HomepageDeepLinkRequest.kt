/*
 * Carries the trimmed deep link string that passed the scheme check.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

data class HomepageDeepLinkRequest(
    val schema: String,
)
