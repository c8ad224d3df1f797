/*
 * Reads and writes the user's settings, including the tool approve setting with its enabled flag
 * and condition.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveCondition
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveSetting
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings

interface IUserSettingsRepository {

    suspend fun setToolApproveEnabled(enabled: Boolean)
    suspend fun getToolApproveSetting(): ToolApproveSetting?
    suspend fun updateApproveEnabled(enabled: Boolean)
    suspend fun updateApproveCondition(condition: ToolApproveCondition?)
    suspend fun saveUserSettings(settings: UserSettings): UserSettings
    suspend fun getUserSettings(): UserSettings
    /**
     * The uid is given explicitly, so clearing targets one user's settings rather than an implied
     * current one.
     */
    suspend fun clearUserSettings(uid: String)
    /**
     * Unlike getUserSettings, this can return null. It takes a refresh flag and the caller's name
     * on each call.
     */
    suspend fun fetchUserSettings(forceRefresh: Boolean, callerName: String): UserSettings?
    /**
     * Records the "user_privacy_agreement" as accepted, the entry the creation screen reads back.
     */
    suspend fun signPrivacyAgreement()
}
