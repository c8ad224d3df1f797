/*
 * Pairs a page mode with secUid, deriving owner and visitor checks from that mode.
 */
package com.bytedance.pippit.profileimpl.mvi

data class ProfilePageIdentity(
    val pageMode: ProfilePageMode,
    val secUid: String,
) {
    fun isVisitor(): Boolean = pageMode == ProfilePageMode.VISITOR

    val isOwner: Boolean
        get() = pageMode == ProfilePageMode.OWNER
}
