/*
 * One page of items plus the cursor and flag for loading more.
 */
package com.bytedance.pippit.profileimpl.mvi

data class ProfileContentPage internal constructor(
    val items: List<ProfileContentItem>,
    val nextCursor: String?,
    val hasMore: Boolean
)
