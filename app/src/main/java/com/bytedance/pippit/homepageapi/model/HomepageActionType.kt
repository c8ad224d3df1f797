package com.bytedance.pippit.homepageapi.model

enum class HomepageActionType {
    OPEN_INPUT_PANEL,
    OPEN_NATIVE_ROUTE,
    OPEN_DEEP_LINK,
    OPEN_WEB,
    OPEN_LYNX_CHILD,
    OPEN_RESULT,
    OPEN_TAB,
    NOOP,
    UNSUPPORTED,
}
