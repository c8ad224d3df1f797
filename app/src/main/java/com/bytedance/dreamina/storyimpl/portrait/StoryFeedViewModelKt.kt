/*
 * Maps ProfileRelationState values to follow flags. MUTUAL counts as both following and followed
 * by, and toFollowFlag collapses the seven states into true, false or null.
 */
@file:JvmName("StoryFeedViewModelKt")

package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.model.ProfileRelationState

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun ProfileRelationState.isFollowing(): Boolean {
    return this == ProfileRelationState.FOLLOWING || this == ProfileRelationState.MUTUAL;
 }

fun ProfileRelationState.isFollowedBy(): Boolean {
    return this == ProfileRelationState.FOLLOWED_BY || this == ProfileRelationState.MUTUAL;
 }

// null when the relation carries no follow state (blocked, self, unknown)
fun ProfileRelationState.toFollowFlag(): Boolean? {
    if (changeQuickRedirect != null) {
        val result = PatchProxy.proxy(this, null, changeQuickRedirect, true, 43302)
        if (result.isSupported) {
            return result.result as Boolean?
        }
    }
    // The result reflects only whether self follows the author, so FOLLOWED_BY maps to false. For
    // the four follow states it agrees with isFollowing().
    return when (this) {
        ProfileRelationState.NOT_FOLLOWING, ProfileRelationState.FOLLOWED_BY -> false
        ProfileRelationState.FOLLOWING, ProfileRelationState.MUTUAL -> true
        ProfileRelationState.BLOCKED, ProfileRelationState.SELF, ProfileRelationState.UNKNOWN -> null
    }
 }
