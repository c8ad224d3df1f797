/*
 * Declares how Intents for role screens are built and how their results are read. Create methods
 * build an Intent from a Context plus options or a role value, and parse methods turn a request
 * code and result Intent back into role values. The remaining methods fetch, check, save and
 * delete roles outside that Intent flow.
 */
package com.bytedance.dreamina.storyapi

import android.content.Context
import android.content.Intent

interface RealPersonRoleApi {
    fun createIntent(context: Context): Intent

    fun createIntentWithOptions(
        context: Context,
        visibleMethodKeys: Set<String>,
        extra: Map<String, Any?>?,
    ): Intent

    fun createIntentWithFlag(context: Context, flag: Boolean): Intent

    fun createIntentWithFlagAndOptions(
        context: Context,
        flag: Boolean,
        extra: Map<String, Any?>?,
    ): Intent

    fun createRoleIntent(context: Context, role: RealPersonRoleInfo): Intent

    fun createEditableRoleIntent(context: Context, role: EditableRoleInfo): Intent

    fun createGeneratedImageIntent(context: Context, image: RealPersonGeneratedRoleImage): Intent

    fun createManageIntent(context: Context): Intent

    /**
     * The Intent is the activity result data as received, so it may be null.
     */
    fun isRealPersonResult(requestCode: Int, data: Intent?): Boolean

    /**
     * Each parse method suspends and takes the request code and data of an activity result. Its
     * nullable return lets it report no role, and parseEditOutcome reports an edit as Updated,
     * Deleted or Cancelled.
     */
    suspend fun parseRealPersonRoleResult(requestCode: Int, data: Intent?): RealPersonRoleInfo?

    suspend fun parseEditableRoleResult(
        requestCode: Int,
        data: Intent?,
        role: EditableRoleInfo,
    ): EditableRoleInfo?

    suspend fun parseRoleSelectResult(requestCode: Int, data: Intent?): EditableRoleInfo?

    suspend fun parseEditOutcome(
        requestCode: Int,
        data: Intent?,
        role: EditableRoleInfo?,
    ): EditableRoleEditOutcome?

    suspend fun fetchCurrentRealPersonRole(): RealPersonRoleInfo?

    suspend fun fetchRealPersonRoleInfo(): RealPersonRoleInfo?

    fun isRoleAvailable(roleId: String): Boolean

    suspend fun saveEditableRole(
        role: EditableRoleInfo,
        flag: Boolean,
    ): EditableRoleInfo

    fun deleteRole(roomId: String)
}
