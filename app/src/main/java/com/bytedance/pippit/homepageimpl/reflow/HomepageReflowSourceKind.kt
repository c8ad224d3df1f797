package com.bytedance.pippit.homepageimpl.reflow

enum class HomepageReflowSourceKind(val rawValue: String) {
    UNKNOWN("unknown"),
    ORGANIC("organic"),
    SHARE_WORK("share_work"),
    TEMPLATE("template"),
    ANCHOR("anchor"),
}
