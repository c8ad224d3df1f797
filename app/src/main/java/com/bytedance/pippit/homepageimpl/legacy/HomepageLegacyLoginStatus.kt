package com.bytedance.pippit.homepageimpl.legacy

enum class HomepageLegacyLoginStatus {
    UNKNOWN,
    LOGGED_OUT,
    LOGGED_IN,
}
