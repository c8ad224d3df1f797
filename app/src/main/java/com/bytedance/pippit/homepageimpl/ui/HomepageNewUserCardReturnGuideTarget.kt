package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.R

/**
 * The card feed a new user is guided back to: the main tab that holds it, and the guide text shown
 * on that tab (the fallback when the resource reads blank).
 */
enum class HomepageNewUserCardReturnGuideTarget(
    val tabKey: String,
    val textRes: Int,
    val fallbackText: String,
) {
    INSPIRATION("inspiration", R.string.homepage_new_user_card_return_guide_inspiration, "More inspiration here"),
    THEATER("challenge", R.string.homepage_new_user_card_return_guide_theater, "More videos here"),
}
