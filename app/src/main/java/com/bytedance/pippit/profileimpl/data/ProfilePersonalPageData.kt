/*
 * Bundles a personal page: user and relation state are always present, while stats and character
 * summary are nullable.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileRelationState

data class ProfilePersonalPageData(
    val user: ProfilePersonalPageUser,
    val stats: ProfilePersonalPageStats?,
    val relationState: ProfileRelationState,
    val characterSummary: ProfileCharacterSummary?,
)
