package com.bytedance.pippit.profileapi.follow

/**
 * uid 与 secUid 的对应关系，用于注册进 store。
 */
data class ProfileFollowRelationTarget(
    val uid: String,
    val secUid: String
)
