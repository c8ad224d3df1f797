package com.bytedance.dreamina.report.pippit.homepage

/**
 * The action sent as guide_popup's "action".
 */
enum class GuidePopupAction(val value: String) {
    SHOW("show"),
    AGREE("agree"),
    REJECT("reject"),
    CLOSE("close")
}
