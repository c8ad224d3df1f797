package com.bytedance.dreamina.report.pippit.homepage

/**
 * The action sent as new_onboarding's "action".
 */
enum class NewOnboardingAction(val value: String) {
    SHOW("show"),
    CONFIRM("confirm"),
    SKIP("skip")
}
