package com.bytedance.pippit.homepageapi.model

enum class HomepageInputMode {
    INPUT_BOX,
    DIRECT_SEND,
}
