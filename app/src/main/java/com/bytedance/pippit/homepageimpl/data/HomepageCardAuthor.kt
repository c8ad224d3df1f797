/*
 * Pairs an author's uid with that author's profile relation state.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.profileapi.model.ProfileRelationState

data class HomepageCardAuthor(
    val uid: String,
    val relationState: ProfileRelationState,
)
