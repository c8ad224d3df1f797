/*
 * One page of ProfileProduct items, with a nullable next cursor and a hasMore flag.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfileProductPage(
    val items: List<ProfileProduct>,
    val cursor: String?,
    val hasMore: Boolean
)
