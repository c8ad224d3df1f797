package com.bytedance.pippit.homepageimpl.lynx

internal enum class HomepageLynxCardAreaOrderPolicy(val wireValue: String) {
    REPLACE("replace"),
    PRESERVE_SLOTS("preserveSlots"),
}
