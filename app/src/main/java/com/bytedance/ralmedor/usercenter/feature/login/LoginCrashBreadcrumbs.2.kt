package com.bytedance.ralmedor.usercenter.feature.login

fun formatLoginBreadcrumb(
    stage: String,
    event: String,
    activityClass: String,
    authAttempt: Int,
    lifecycle: String,
    finishing: Boolean,
    decorAttached: Boolean,
    destroyed: Boolean,
    windowHasFocus: Boolean,
    uptimeMs: Long,
): String {
    return buildString {
        append("issue=a44bf84c owner=login ")
        // Each free-text field is cut to its first 48 characters, so a 60-character class name
        // keeps only 48; numbers and flags are written whole.
        append("stage=").append(stage.take(48))
        append(" event=").append(event.take(48))
        append(" activity=").append(activityClass.take(48))
        append(" authAttempt=").append(authAttempt)
        append(" lifecycle=").append(lifecycle.take(48))
        append(" finishing=").append(finishing)
        append(" destroyed=").append(destroyed)
        append(" decorAttached=").append(decorAttached)
        append(" windowFocus=").append(windowHasFocus)
        append(" uptimeMs=").append(uptimeMs)
    }
}

fun buildLoginStageFields(
    stage: String,
    lifecycle: String,
    finishing: Boolean,
    decorAttached: Boolean,
    destroyed: Boolean,
    windowHasFocus: Boolean,
    uptimeMs: Long,
): Map<String, String> {
    // linkedMapOf keeps insertion order, so the fields come out in the order listed; unlike the
    // breadcrumb, values here are not truncated.
    return linkedMapOf(
        "pippit_login_stage" to stage,
        "pippit_login_lifecycle" to lifecycle,
        "pippit_login_finishing" to finishing.toString(),
        "pippit_login_decor_attached" to decorAttached.toString(),
        "pippit_login_destroyed" to destroyed.toString(),
        "pippit_login_window_focus" to windowHasFocus.toString(),
        "pippit_login_uptime_ms" to uptimeMs.toString(),
    )
}
