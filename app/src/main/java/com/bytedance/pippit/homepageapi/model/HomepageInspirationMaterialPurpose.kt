package com.bytedance.pippit.homepageapi.model

enum class HomepageInspirationMaterialPurpose {
    INPUT_MATERIAL,
    IMITATION_VIDEO,
}
