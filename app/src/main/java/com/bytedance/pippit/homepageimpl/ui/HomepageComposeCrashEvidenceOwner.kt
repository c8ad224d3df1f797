package com.bytedance.pippit.homepageimpl.ui

/**
 * The homepage compose host whose lifecycle is kept in the crash evidence trail; value is the
 * name written into the trail.
 */
enum class HomepageComposeCrashEvidenceOwner(val value: String) {
    HOMEPAGE_ROOT("homepage_root"),
    HISTORY_OVERLAY("history_overlay"),
    ONBOARDING_HOST("onboarding_host"),
}
