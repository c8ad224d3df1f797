package com.bytedance.pippit.homepageapi.model

enum class HomepageInputCreationMode {
    VIDEO_EDIT,
}
