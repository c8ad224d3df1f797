/*
 * User identity: uid and secUid are required, while nickname, avatar URL and description are
 * nullable.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfilePersonalPageUser(
    val uid: String,
    val secUid: String,
    val nickname: String?,
    val avatarUrl: String?,
    val description: String?,
    val authorLabels: List<ProfilePersonalPageAuthorLabel>,
)
