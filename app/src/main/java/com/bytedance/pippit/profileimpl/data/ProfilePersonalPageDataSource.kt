/*
 * Suspend contract for loading a personal page and follower or following pages, and for reading or
 * changing follow and block relations; each relation call yields the resulting relation state.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileRelationState

interface ProfilePersonalPageDataSource {
    suspend fun loadPersonalPage(secUid: String): ProfilePersonalPageData

    suspend fun loadRelationState(secUid: String): ProfileRelationState

    suspend fun refreshRelationState(secUid: String): ProfileRelationState

    suspend fun loadFollowerPage(secUid: String, cursor: String, pageSize: Int): ProfileRelationPage

    suspend fun loadFollowingPage(secUid: String, cursor: String, pageSize: Int): ProfileRelationPage

    suspend fun updateRelationState(secUid: String, follow: Boolean): ProfileRelationState

    /**
     * Takes a uid, unlike the other calls, which take a secUid.
     */
    suspend fun updateBlock(uid: String, block: Boolean): ProfileRelationState

    suspend fun getCurrentUid(): String?
}
