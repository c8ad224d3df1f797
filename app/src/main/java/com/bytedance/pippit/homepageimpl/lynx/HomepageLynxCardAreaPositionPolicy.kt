package com.bytedance.pippit.homepageimpl.lynx

internal enum class HomepageLynxCardAreaPositionPolicy(val wireValue: String) {
    PRESERVE("preserve"),
    FIRST("first"),
}
