package com.bytedance.pippit.homepageimpl.legacy

enum class HomepageOldUserGiftPointsDialogEvaluationReason(val rawValue: String) {
    SURFACE_UNAVAILABLE("surface_unavailable"),
    USER_LOGGED_OUT("user_logged_out"),
    SETTINGS_DISABLED("settings_disabled"),
    GRANT_REQUEST_FAILED("grant_request_failed"),
    GRANT_STATUS_FALSE("grant_status_false"),
    GRANT_AMOUNT_EMPTY("grant_amount_empty"),
    NATIVE_DIALOG_WILL_SHOW("native_dialog_will_show"),
}
