package com.bytedance.pippit.homepageimpl.legacy

enum class HomepageOldUserCreditsPopupAction {
    CLAIM,
    CLOSE,
}
