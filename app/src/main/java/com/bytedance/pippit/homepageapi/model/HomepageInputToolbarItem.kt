package com.bytedance.pippit.homepageapi.model

enum class HomepageInputToolbarItem {
    MENTION,
}
