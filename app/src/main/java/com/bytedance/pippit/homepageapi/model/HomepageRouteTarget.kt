package com.bytedance.pippit.homepageapi.model

enum class HomepageRouteTarget {
    INPUT_PANEL,
    AGENT,
    NATIVE_ROUTE,
    SKILL_DETAIL,
    TEMPLATE_LANDING,
    BASIC_VIDEO_PLAYER,
    DEEP_LINK,
    WEB,
    INDEPENDENT_LYNX,
    RESULT,
    TAB,
    FALLBACK,
    NOOP,
    UNSUPPORTED,
}
