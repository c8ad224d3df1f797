package com.bytedance.pippit.homepageimpl.lynx

enum class HomepageLynxCardAreaOrderPolicy(val wireValue: String) {
    REPLACE("replace"),
    PRESERVE_SLOTS("preserveSlots"),
}
