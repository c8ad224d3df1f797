package com.bytedance.dreamina.report.pippit.homepage

/**
 * The popup sent as guide_popup's "popup_type".
 */
enum class GuidePopupType(val value: String) {
    REAL_NAME_AUTHENTICATION("real_name_authentication")
}
