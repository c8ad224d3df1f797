package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.profileapi.model.ProfileRelationState

internal data class HomepageCardAuthor(
    val uid: String,
    val relationState: ProfileRelationState,
)
