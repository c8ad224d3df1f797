package com.bytedance.pippit.profileimpl.mvi

import java.io.Serializable

/**
 * What the character list page is opened with: whose characters, whether the viewer owns them,
 * how many are public, and the author's id.
 */
data class ProfileCharacterListRouteRequest(
    val targetSecUid: String,
    val isOwner: Boolean,
    val publicCharacterCount: Long,
    val authorId: String,
) : Serializable
