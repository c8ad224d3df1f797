package com.bytedance.pippit.homepageimpl.lynx

enum class HomepageLynxCardAreaPositionPolicy(val wireValue: String) {
    PRESERVE("preserve"),
    FIRST("first"),
}
