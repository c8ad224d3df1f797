/*
 * Defines the profile module's public contract: opening owner, guest, login and character-detail
 * screens from an Activity, building embeddable profile fragments and interactive sessions, and
 * reading or changing follow relations through suspend calls and a shared follow-state store.
 */
package com.bytedance.pippit.profileapi

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.pippit.profileapi.follow.ProfileFollowRelationTarget
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailResult
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest

interface ProfileApi {
    fun getCurrentFragment(): Fragment?

    val followStateStore: ProfileFollowStateStore

    fun openProfile(activity: Activity, request: ProfileRouteRequest): Boolean

    fun openProfileBySecUid(activity: Activity, secUid: String?): Boolean

    /**
     * source defaults to "profile" and rawParams to an empty map, so callers may pass only the
     * activity and a nullable target.
     */
    fun openGuestProfile(
        activity: Activity,
        targetSecUid: String?,
        source: String = "profile",
        rawParams: Map<String, String> = emptyMap(),
    ): Boolean

    fun openLogin(activity: Activity): Boolean

    fun createProfileFragment(request: ProfileRouteRequest): DelegateFragment

    /**
     * A null result means no session was created, so callers must check it before calling show or
     * setProgress.
     */
    fun startInteractiveSession(
        activity: Activity,
        container: ViewGroup,
        request: ProfileRouteRequest,
        onDismissed: () -> Unit,
    ): ProfileInteractiveSession?

    fun finishSession()

    fun refresh()

    /**
     * Warms the profile module and the owner's profile data ahead of the first visit.
     */
    fun prefetch()

    fun release()

    /**
     * Pair with parseCharacterDetailResult, which decodes the returned result code and Intent and
     * may yield null.
     */
    fun createCharacterDetailIntent(
        activity: Activity,
        request: ProfileCharacterDetailRouteRequest,
    ): Intent?

    fun parseCharacterDetailResult(resultCode: Int, data: Intent?): ProfileCharacterDetailResult?

    suspend fun fetchRelationState(secUid: String, forceRefresh: Boolean): ProfileRelationState?

    suspend fun fetchRelationStates(targets: List<ProfileFollowRelationTarget>): Map<String, ProfileRelationState>

    /**
     * Returns non-null, so a failed update surfaces only as a thrown error.
     */
    suspend fun updateFollow(targetSecUid: String, follow: Boolean): ProfileRelationState
}
