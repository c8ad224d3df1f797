/*
 * One page of relation users, with a nullable next cursor and a hasMore flag.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfileRelationPage(
    val users: List<ProfileRelationUser>,
    val nextCursor: String?,
    val hasMore: Boolean
)
