package com.bytedance.pippit.homepageapi.model

enum class HomepageCanonicalActionType(val wireValue: String) {
    AGENT_SUBMIT("agent_submit"),
    NATIVE_STATE("native_state"),
    CREATIVE_VIDEO_DETAIL("creative_video_detail"),
    DEEP_LINK("deep_link"),
    WEB("web"),
    LYNX_CHILD("lynx_child"),
    TAB("tab"),
    TOOL("tool"),
    EXTERNAL_RESULT("external_result"),
    FALLBACK("fallback"),
    NOOP("noop"),
    UNSUPPORTED("unsupported"),
}
