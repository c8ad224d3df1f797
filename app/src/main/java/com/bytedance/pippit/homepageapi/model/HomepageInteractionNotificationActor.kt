/*
 * Holds the user shown in an interaction notification: ids, nickname, avatar, relation status and
 * jump target.
 */
package com.bytedance.pippit.homepageapi.model

data class HomepageInteractionNotificationActor(
    val uid: String?,
    val secUid: String?,
    val nickname: String,
    val avatarUrl: String?,
    val relationStatus: Int,
    val jumpUrl: String?,
    val jumpUrlType: Int?
)
