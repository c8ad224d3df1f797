package com.bytedance.pippit.homepageapi.model

enum class HomepageInputMode(val value: String) {
    INPUT_BOX("input_box"),
    DIRECT_SEND("direct_send"),
}
