/*
 * Declares suspending profile-editing operations: changing the avatar from an activity, a file
 * path or a camera or gallery choice, and updating the name, description or several fields at
 * once. Avatar and name calls report an UpdateAvatarResult, while field updates return a numeric
 * code paired with a JSON body.
 */
package com.bytedance.dreamina.account.userinfo

import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

interface IBDUserInfoOperation {
    suspend fun updateAvatar(activity: FragmentActivity): UpdateAvatarResult
    suspend fun updateAvatar(path: String): UpdateAvatarResult
    suspend fun updateAvatarWithType(activity: FragmentActivity, type: OpenUpdateAvatarActivityType?): UpdateAvatarResult
    suspend fun updateUserName(userName: String): UpdateAvatarResult
    /**
     * Every parameter defaults to null, so a caller passes only the fields it changes.
     */
    suspend fun updateUserInfo(gender: String? = null, username: String? = null, avatarUri: String? = null, rappellation: String? = null, uploadApp: Int? = null): Pair<Int, JSONObject>
    /**
     * Sends only the profile description; the pair carries the result code (0 on success) and the
     * response body.
     */
    suspend fun updateDescription(description: String): Pair<Int, JSONObject?>
    enum class UpdateAvatarResult {
        SUCCESS, FAIL, IN_AUDIT_PROGRESS, NEVER_SELECT;
    }
    enum class OpenUpdateAvatarActivityType{
        CAMERA, GALLERY
    }
}
