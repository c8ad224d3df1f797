package com.bytedance.pippit.homepageimpl.data

/**
 * Whether the homepage cards are still loading, shown, or failed to load.
 */
enum class HomepageCardContentState {
    LOADING,
    CONTENT,
    FAILED,
}
