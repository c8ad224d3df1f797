/*
 * Implements the profile module's public API. It routes into profile, notice and character detail
 * screens, builds profile fragments and reads or changes follow relations. openProfile checks the
 * follow feature flag, normalizes the request and may defer it behind a login prompt. It then
 * starts the activity through launchActivity and applies an enter animation chosen from the
 * request's raw parameters. Dependency-backed calls first run ProfileModuleLoader.ensureLoaded and
 * then resolve collaborators from the Koin GlobalContext. Follow calls sync the shared follow
 * state store to the current account before using it.
 */
package com.bytedance.pippit.profileimpl.spi

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.albumapi.AlbumProductPageApi
import com.bytedance.dreamina.doWithLogin
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.ProfileInteractiveSession
import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.bytedance.pippit.profileapi.follow.ProfileFollowRelationTarget
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateUpdateSource
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailResult
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileNoticeRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.activitycenter.ActivityCenterActivity
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileFollowRelationRefresher
import com.bytedance.pippit.profileimpl.data.ProfileFollowStateStoreProvider
import com.bytedance.pippit.profileimpl.data.ProfileNoticeUnreadCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileOwnerPreloadCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileRepository
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.ui.ProfileActivity
import com.bytedance.pippit.profileimpl.ui.ProfileCharacterDetailActivity
import com.bytedance.pippit.profileimpl.ui.ProfileFragment
import com.bytedance.pippit.profileimpl.ui.ProfileNoticeActivity
import com.bytedance.pippit.profileimpl.ui.ProfileProductFragment
import com.bytedance.pippit.profileimpl.ui.createInteractiveSession
import com.bytedance.pippit.profileimpl.ui.normalizeRequest
import com.bytedance.pippit.profileimpl.ui.toProfileAccountIdentity
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.concurrent.CancellationException
import org.koin.core.context.GlobalContext

class ProfileApiImpl : AlbumProductPageApi, ProfileApi {

    companion object {
        @JvmStatic
        fun launchActivity(activity: Activity, intent: Intent) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            StartMainActivityHook.fixIntentFlag(intent)
            activity.startActivity(intent)
        }
    }

    /**
     * Returns false when the feature is off or normalization yields no request, and returns true
     * as soon as a login-gated route is queued, even though navigation happens later.
     */
    override fun openProfile(activity: Activity, request: ProfileRouteRequest): Boolean {
        if (!isFollowEnabled()) {
            return false
        }

        // The transition key is stripped so it does not travel into the launched screen's request,
        // which is why resolveTransition below reads the original request rather than normalized.
        val normalized = normalizeRequest(request)?.removeTransitionStyle() ?: run {
            BLog.w("ProfileApiImpl", "native profile route ignored because targetSecUid is blank")
            return false
        }

        // Standalone pages slide in from the right unless the caller asked for no transition.
        val requestedTransition = request.resolveTransition()
        // Example: profile_transition_style=none gives NONE whatever the target; push_from_right
        // or no key with a target secUid gives PUSH_FROM_RIGHT; without a target secUid the
        // requested value stands, so an absent key gives DEFAULT.
        val transition = if (requestedTransition == ProfileOpenTransition.NONE) {
            ProfileOpenTransition.NONE
        } else if (normalized.hasTargetSecUid) {
            ProfileOpenTransition.PUSH_FROM_RIGHT
        } else {
            requestedTransition
        }
        // Only an owner route with no logged-in account found is deferred behind doWithLogin; the
        // animation is then applied inside the callback, after the route has been opened.
        if (normalized.shouldIntercept()) {
            activity.doWithLogin(normalized.source) {
                val handled = openProfileRoute(activity, normalized)
                applyTransition(activity, transition, handled)
            }
            return true
        }

        // also keeps the handled result as the return value, and the animation is overridden only
        // when a screen was actually opened.
        return openProfileRoute(activity, normalized).also { handled ->
            applyTransition(activity, transition, handled)
        }
    }

    override fun openGuestProfile(
        activity: Activity,
        targetSecUid: String?,
        source: String,
        rawParams: Map<String, String>,
    ): Boolean {
        // Null and whitespace-only secUids are rejected here before a request is built, so
        // openProfile receives the trimmed value.
        val normalizedTargetSecUid = targetSecUid?.trim().orEmpty()
        if (normalizedTargetSecUid.isEmpty()) {
            BLog.w("ProfileApiImpl", "native guest profile route ignored because targetSecUid is blank")
            return false
        }
        return openProfile(
            activity,
            ProfileRouteRequest(
                targetSecUid = normalizedTargetSecUid,
                source = source,
                rawParams = rawParams,
            ),
        )
    }

    /**
     * Trims the secUid and throws IllegalArgumentException if it is blank; the store is synced to
     * the current account before the mutation coordinator runs.
     */
    override suspend fun updateFollow(
        targetSecUid: String,
        follow: Boolean,
    ): ProfileRelationState {
        val normalizedTargetSecUid = targetSecUid.trim()
        require(normalizedTargetSecUid.isNotEmpty()) { "targetSecUid must not be blank" }
        ProfileModuleLoader.ensureLoaded()
        ProfileFollowStateStoreProvider.syncAccountState()
        return try {
            val mutationCoordinator = GlobalContext.get().get<ProfileFollowMutationCoordinator>()
            mutationCoordinator.applyFollowMutation(
                secUid = normalizedTargetSecUid,
                shouldFollow = follow,
            ).relationState
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown untouched, so a cancelled coroutine is not treated as a
            // failed follow and does not trigger a recalibration.
            throw cancellation
        } catch (error: Throwable) {
            // Recalibrate the stored state from the server, then report the original failure.
            try {
                refreshFollowState(normalizedTargetSecUid)
            } catch (cancellation: CancellationException) {
                // Cancellation during recalibration still propagates, but any other recalibration
                // failure is swallowed so the caller sees the mutation's error rather than the
                // refresh's.
                throw cancellation
            } catch (ignored: Throwable) {
            }
            throw error
        }
    }

    // Cached unless a refresh is asked for or nothing is stored yet.
    override suspend fun fetchRelationState(secUid: String, forceRefresh: Boolean): ProfileRelationState? =
        if (forceRefresh) {
            refreshFollowState(secUid)
        } else {
            // The lookup key is trimmed to match the trimmed secUid refreshFollowState uses; a
            // miss falls through to refreshFollowState, which throws on a blank secUid.
            followStateStore.getSnapshotBySecUid(secUid.trim())?.relationState ?: refreshFollowState(secUid)
        }

    override suspend fun fetchRelationStates(
        targets: List<ProfileFollowRelationTarget>,
    ): Map<String, ProfileRelationState> {
        // An empty map, not an error, is returned when no account service or identity is available
        // or the viewer is logged out.
        val accountService: IAccountService =
            Broker.get().with(IAccountService::class.java).first() ?: return emptyMap()
        val requestIdentity = accountService.toProfileAccountIdentity() ?: return emptyMap()
        // The store is updated from the identity key before the login check, so this also runs for
        // a logged-out viewer.
        ProfileFollowStateStoreProvider.updateFollowState(requestIdentity.identityKey())
        if (!requestIdentity.isLogin) {
            return emptyMap()
        }

        ProfileModuleLoader.ensureLoaded()
        val refresher = GlobalContext.get().get<ProfileFollowRelationRefresher>()
        return refresher.refreshRelations(
            targets = targets,
            viewerSecUid = requestIdentity.secUid,
            isActive = {
                accountService.toProfileAccountIdentity()?.identityKey() == requestIdentity.identityKey()
            },
        )
    }

    override fun openLogin(activity: Activity): Boolean {
        val intent = Intent(activity, ActivityCenterActivity::class.java)
        launchActivity(activity, intent)
        return true
    }

    fun openNotice(activity: Activity, request: ProfileNoticeRouteRequest): Boolean {
        ProfileModuleLoader.ensureLoaded()
        val intent = ProfileNoticeActivity.createIntent(activity, request)
        launchActivity(activity, intent)
        BLog.i("ProfileApiImpl", "native profile notice route handled, source=${request.source}")
        return true
    }

    override fun openProfileBySecUid(activity: Activity, schema: String?): Boolean {
        // A null schema is parsed as an empty string; a null parse result ends the route with
        // false and nothing is launched.
        val request = ProfileNoticeRouteRequest.fromUri(schema.orEmpty())
            ?: run {
                BLog.w("ProfileApiImpl", "native profile notice route ignored because schema is invalid")
                return false
            }
        return openNotice(activity, request)
    }

    fun openProfileRoute(activity: Activity, request: ProfileRouteRequest): Boolean {
        ProfileModuleLoader.ensureLoaded()
        // Without a target secUid the route is treated as the owner profile and goes to the main
        // profile tab instead of a new activity.
        if (!request.hasTargetSecUid) {
            val mainApi: MainApi? = Broker.get().with(MainApi::class.java).first()
            // Comparing with true turns a missing MainApi (null) into false, so the caller sees
            // the route as unhandled.
            val handled = mainApi?.openTab(
                tab = "profile",
                source = request.source,
            ) == true
            if (!handled) {
                BLog.w("ProfileApiImpl", "native owner profile route was not handled by MainApi")
            }
            return handled
        }

        val intent = ProfileActivity.createIntent(activity, request)
        launchActivity(activity, intent)
        BLog.i(
            "ProfileApiImpl",
            "native profile route handled, visitor=${request.needsResolution}, " +
                "standalone=${request.hasTargetSecUid}, source=${request.source}",
        )
        return true
    }

    override fun createProfileFragment(request: ProfileRouteRequest): DelegateFragment {
        ProfileModuleLoader.ensureLoaded()
        return ProfileFragment.newInstance(request)
    }

    override fun createCharacterDetailIntent(
        activity: Activity,
        request: ProfileCharacterDetailRouteRequest,
    ): Intent? {
        if (!isFollowEnabled()) {
            return null
        }

        // A null intent is returned both when the feature is off and when the trimmed characterId
        // is empty.
        val characterId = request.characterId.trim()
        if (characterId.isEmpty()) {
            BLog.w("ProfileApiImpl", "native character detail ignored because characterId is blank")
            return null
        }

        // Example: a targetSecUid of "  " trims to empty, becomes null, and the current account's
        // secUid is used instead; if that is also absent or blank, the intent carries null.
        val targetSecUid =
            request.targetSecUid
                ?.trim()
                ?.ifEmpty { null }
                ?: Broker.get().with(IAccountService::class.java).first()
                    ?.toProfileAccountIdentity()?.secUid
                    ?.trim()
                    ?.ifEmpty { null }
        // An explicit non-blank authorId wins; otherwise an account service value is used only for
        // owner requests when it is positive, and an empty string when neither applies.
        val authorId =
            request.authorId
                ?.trim()
                ?.ifEmpty { null }
                ?: Broker.get().with(IAccountService::class.java).first()
                    ?.updateTime
                    ?.takeIf { request.isOwner && it > 0L }
                    ?.toString()
                .orEmpty()

        ProfileModuleLoader.ensureLoaded()
        return ProfileCharacterDetailActivity.createIntent(
            activity = activity,
            characterId = characterId,
            isOwner = request.isOwner,
            targetSecUid = targetSecUid,
            authorId = authorId,
            enterFrom = "character_page",
        )
    }

    override fun parseCharacterDetailResult(
        resultCode: Int,
        data: Intent?,
    ): ProfileCharacterDetailResult? {
        return ProfileCharacterDetailActivity.parseResult(
            resultCode = resultCode,
            intent = data,
        )
    }

    /**
     * The getter syncs the provider with the current account on every read before returning the
     * shared store, so keep callers reading it fresh rather than caching it.
     */
    override val followStateStore: ProfileFollowStateStore
        get() {
            ProfileFollowStateStoreProvider.syncAccountState()
            return ProfileFollowStateStoreProvider.followStateStore
        }

    override fun startInteractiveSession(
        activity: Activity,
        container: ViewGroup,
        request: ProfileRouteRequest,
        onClosed: () -> Unit,
    ): ProfileInteractiveSession? {
        // Returns null when the feature flag is off, so callers must handle the missing session.
        if (!isFollowEnabled()) {
            return null
        }
        ProfileModuleLoader.ensureLoaded()
        return createInteractiveSession(activity, container, request, onClosed)
    }

    override fun getCurrentFragment(): Fragment {
        return ProfileProductFragment()
    }

    override fun createProductPage(): Fragment {
        return ProfileProductFragment.newInstance()
    }

    override fun refresh() {
        // Runs the same owner preload as prefetch, but only while the follow feature is enabled;
        // dispatch errors are logged, not thrown.
        if (!isFollowEnabled()) {
            return
        }
        try {
            ProfileModuleLoader.ensureLoaded()
            GlobalContext.get().get<ProfileOwnerPreloadCoordinator>().preload()
        } catch (throwable: Throwable) {
            BLog.e("ProfileApiImpl", "owner profile preload dispatch failed", throwable)
        }
    }

    override fun prefetch() {
        // Loads the owner's profile through the repository; failures are only logged.
        try {
            ProfileModuleLoader.ensureLoaded()
            GlobalContext.get().get<ProfileOwnerPreloadCoordinator>().preload()
        } catch (throwable: Throwable) {
            BLog.e("ProfileApiImpl", "owner profile prefetch failed", throwable)
        }
    }

    override fun finishSession() {
        ProfileModuleLoader.ensureLoaded()
        // Ends a session by asking the notice unread coordinator to refresh; release below calls
        // scheduleRefresh on the same coordinator instead.
        GlobalContext.get().get<ProfileNoticeUnreadCoordinator>().requestRefresh()
    }

    override fun release() {
        ProfileModuleLoader.ensureLoaded()
        GlobalContext.get().get<ProfileNoticeUnreadCoordinator>().scheduleRefresh()
    }

    /**
     * Used by fetchRelationState and by updateFollow's failure path; it rebuilds the relation from
     * a freshly loaded header and throws on a blank secUid.
     */
    suspend fun refreshFollowState(targetSecUid: String): ProfileRelationState {
        val normalizedTargetSecUid = targetSecUid.trim()
        require(normalizedTargetSecUid.isNotEmpty()) { "targetSecUid must not be blank" }

        ProfileModuleLoader.ensureLoaded()
        // Reading followStateStore also syncs the store to the current account.
        val followStateStore = this.followStateStore
        val authorRelationRead = ProfileAuthorRelationRead(followStateStore)
        val repository = GlobalContext.get().get<ProfileRepository>()
        // The trimmed id is passed twice, as the route target and as the expected secUid for the
        // loaded header.
        val headerData = repository.loadHeader(
            ProfileRouteRequest(
                targetSecUid = normalizedTargetSecUid,
            ),
            expectedSecUid = normalizedTargetSecUid,
        )
        // The header is wrapped as a CALIBRATED_HEADER snapshot and resolved through the store;
        // when resolveSnapshot yields null, the header's own relation state is returned instead.
        return authorRelationRead.resolveSnapshot(
            ProfileFollowStateSnapshot(
                targetSecUid = normalizedTargetSecUid,
                relationState = headerData.user.relationState,
                followerCount = headerData.user.followerCount,
                updateSource = ProfileFollowStateUpdateSource.CALIBRATED_HEADER,
                targetUid = headerData.user.uid,
            ),
        )?.relationState ?: headerData.user.relationState
    }
}

internal fun ProfileRouteRequest.isTransitionEnabled(): Boolean {
    return needsResolution
}

private fun ProfileRouteRequest.resolveTransition(): ProfileOpenTransition {
    // Matching is exact, so absent, unknown or differently cased values such as "None" all map to
    // DEFAULT.
    return when (rawParams["profile_transition_style"]) {
        "push_from_right" -> ProfileOpenTransition.PUSH_FROM_RIGHT
        "none" -> ProfileOpenTransition.NONE
        else -> ProfileOpenTransition.DEFAULT
    }
}

private fun ProfileRouteRequest.removeTransitionStyle(): ProfileRouteRequest {
    // Returns the same instance when the key is absent; otherwise it copies the request with a new
    // map lacking that key.
    if (!rawParams.containsKey("profile_transition_style")) return this
    return copy(
        rawParams = rawParams - "profile_transition_style"
    )
}

private fun applyTransition(
    activity: Activity,
    transition: ProfileOpenTransition,
    enabled: Boolean
) {
    // A false flag means nothing was launched, so no pending animation is overridden.
    if (!enabled) return
    when (transition) {
        // PUSH_FROM_RIGHT sets only the enter animation with 0 for exit, NONE passes 0 for both to
        // suppress animation, and DEFAULT leaves the system animation in place.
        ProfileOpenTransition.PUSH_FROM_RIGHT ->
            activity.overridePendingTransition(R.anim.profile_push_in_right, 0)
        ProfileOpenTransition.NONE ->
            activity.overridePendingTransition(0, 0)
        ProfileOpenTransition.DEFAULT -> Unit
    }
}

/**
 * The != true comparison counts a missing account service or identity as logged out, so owner
 * requests are intercepted in those cases too.
 */
private fun ProfileRouteRequest.shouldIntercept(): Boolean =
    isOwner && Broker.get().with(IAccountService::class.java).first()?.toProfileAccountIdentity()?.isLogin != true
