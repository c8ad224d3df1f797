package com.bytedance.pippit.homepageapi.model

enum class HomepageInspirationMaterialTransferPolicy {
    CLIENT,
    FIRST_SUBMIT_SERVER,
}
