/*
 * Declares a suspending batch lookup from user ids to relation results.
 */
package com.bytedance.pippit.profileimpl.data

interface ProfileFollowRelationReader {
    suspend fun readRelations(uids: List<String>): List<ProfileFollowRelationResult>
}
