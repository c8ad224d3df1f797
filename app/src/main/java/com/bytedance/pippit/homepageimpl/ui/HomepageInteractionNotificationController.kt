/*
 * Holds at most one homepage interaction notification in a StateFlow that the UI observes. enqueue
 * replaces whatever is shown with a new id and picks its trailing button from the payload's first
 * actor and the shared follow-state snapshot. dismiss, followBack and onCardClicked take the id
 * the UI was given and act only while it is still current, so callbacks from a replaced card do
 * nothing. followBack sets a pending flag, fetches the relation state on the main-thread scope,
 * and writes the result back only if the same card is still shown.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.app.Activity
import android.widget.Toast
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.report.business.reporter.main.NotificationToastReporter
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationRequest
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.toFollowFailureMessage
import com.mimenix.core.ext.openScheme
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationCardType

object HomepageInteractionNotificationController {

    private const val TAG = "PippitHomepage"

    /**
     * SupervisorJob keeps one failed launch from cancelling later ones; Main.immediate keeps state
     * writes and the Toast on the main thread, with no extra dispatch when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val uiState = MutableStateFlow(HomepageInteractionNotificationUiState())

    private val uiStateFlow: StateFlow<HomepageInteractionNotificationUiState> = uiState.asStateFlow()

    private var notificationIdSeed = 1L

    fun getUiStateFlow(): StateFlow<HomepageInteractionNotificationUiState> = uiStateFlow

    fun enqueue(request: HomepageInteractionNotificationRequest): Boolean {
        // Post-increment: the first call gets id 1 and leaves the seed at 2, so each enqueue gets
        // a new id.
        val notificationId = notificationIdSeed++
        val followSnapshot = resolveFollowSnapshot(request)
        // The first actor's relationStatus is passed below as the actionId argument.
        val payloadRelationState = request.actors.firstOrNull()?.relationStatus
        // Example: a FOLLOW card with payload 3 and no snapshot gives FOLLOW_BACK, but a FOLLOWING
        // snapshot turns the same payload into NONE.
        val resolvedTrailing = resolveInteractionNotificationTrailing(
            request.cardType,
            payloadRelationState,
            followSnapshot?.relationState,
        )
        // Replaces rather than queues: any earlier card is dropped. The new state is built fresh,
        // so a pending flag from the old card is not carried over.
        uiState.value = HomepageInteractionNotificationUiState(
            notificationId = notificationId,
            request = request,
            trailing = resolvedTrailing,
        )
        NotificationToastReporter(
            toastType = request.cardType.cardTypeToKey(),
            isAggregate = if (request.actorTotalCount > 1) 1 else 0,
        ).report()
        BLog.info(
            TAG,
            "interaction notification queued, notificationId=$notificationId, cardType=${request.cardType}, " +
                "actorCount=${request.actors.size}, payloadRelation=$payloadRelationState, " +
                "sharedRelation=${followSnapshot?.relationState}, sharedSource=${followSnapshot?.updateSource}, " +
                "trailing=$resolvedTrailing",
        )
        // No path returns false.
        return true
    }

    fun dismiss(notificationId: Long, reason: String) {
        // Ignores ids that are no longer current, so a late dismiss of an old card cannot clear a
        // newer one.
        if (uiState.value.notificationId != notificationId) return
        uiState.value = HomepageInteractionNotificationUiState()
        BLog.info(
            TAG,
            "interaction notification dismissed, notificationId=$notificationId, reason=$reason",
        )
    }

    fun dismissCurrent(reason: String) {
        val currentState = uiState.value
        // Returns without change when the current state reports it is not displayable.
        if (!currentState.isDisplayable) return
        dismiss(currentState.notificationId, reason)
    }

    fun followBack(
        activity: Activity,
        notificationId: Long,
    ) {
        val currentState = uiState.value
        val currentRequest = currentState.request ?: return
        val actor = currentRequest.actors.firstOrNull() ?: return
        // Whitespace-only ids become empty and are rejected below.
        val secUid = actor.secUid?.trim() ?: ""
        // These guards return in order: a stale id, no follow-back button, a request already in
        // flight, or no usable secUid.
        if (currentState.notificationId != notificationId) return
        if (currentState.trailing != HomepageInteractionNotificationTrailing.FOLLOW_BACK) return
        if (currentState.isFollowPending) return
        if (secUid.isEmpty()) return
        // Setting pending before the launch makes a second tap return at the pending check instead
        // of starting another fetch.
        uiState.value = currentState.copy(isFollowPending = true)
        scope.launch {
            // A missing ProfileApi or a null relation state becomes a failure here, so both go
            // through onFailure.
            val result = runCatching {
                val profileApi = Broker.get().with(ProfileApi::class.java).firstOrNull()
                    ?: error("ProfileApi unavailable")
                profileApi.fetchRelationState(secUid = secUid, forceRefresh = true)
                    ?: error("relation state unavailable")
            }
            // State is read again after the suspension. If another card replaced this one during
            // the fetch, the result is dropped.
            val latestState = uiState.value
            if (latestState.notificationId != notificationId) return@launch
            // The copy is made from latestState, not currentState, so changes made during the
            // fetch are kept.
            result.onSuccess { relationState ->
                val updated = latestState.copy(
                    trailing = relationState.toTrailing(),
                    isFollowPending = false,
                )
                uiState.value = updated
                // Only MUTUAL is logged as success. Other states only log a warning, but the
                // trailing is still remapped; for example, FOLLOWED_BY keeps FOLLOW_BACK so the
                // user can tap again.
                if (relationState == ProfileRelationState.MUTUAL) {
                    BLog.info(
                        TAG,
                        "interaction notification follow succeeded, notificationId=$notificationId, relationState=$relationState",
                    )
                } else {
                    BLog.warn(
                        TAG,
                        "interaction notification follow contract mismatch, notificationId=$notificationId, " +
                            "relationState=$relationState, trailing=${updated.trailing}",
                    )
                }
            }.onFailure { throwable ->
                uiState.value = latestState.copy(isFollowPending = false)
                BLog.logThrowableWithMessage(
                    TAG,
                    "interaction notification follow failed, notificationId=$notificationId",
                    throwable,
                )
                // The retry string resource is passed to toFollowFailureMessage to build the toast
                // text.
                Toast.makeText(
                    activity.applicationContext,
                    throwable.toFollowFailureMessage(getString(R.string.pippit_homepage_follow_failed_retry)),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    fun onCardClicked(
        activity: Activity,
        notificationId: Long,
    ) {
        val currentState = uiState.value
        val currentRequest = currentState.request ?: return
        if (currentState.notificationId != notificationId) return
        // Exceptions from openScheme count as not opened. The card is dismissed only when the
        // scheme was handled, so it stays visible otherwise.
        val opened = runCatching {
            activity.openScheme(normalizeHomepageInteractionNotificationToastEnterFrom(currentRequest.jumpUrl))
        }.getOrDefault(false)
        BLog.info(
            TAG,
            "interaction notification card clicked, notificationId=$notificationId, " +
                "cardType=${currentRequest.cardType}, handled=$opened",
        )
        if (opened) {
            dismiss(notificationId, "card_clicked")
        }
    }

    private fun resolveFollowSnapshot(
        request: HomepageInteractionNotificationRequest,
    ): ProfileFollowStateSnapshot? {
        // A blank or missing secUid skips the shared store, so the trailing then depends on the
        // payload alone.
        val secUid = request.actors.firstOrNull()?.secUid?.takeIf { it.isNotBlank() } ?: return null
        return Broker.get().with(ProfileApi::class.java).firstOrNull()?.followStateStore?.getSnapshotBySecUid(secUid)
    }

    /**
     * Only MUTUAL and FOLLOWED_BY keep a trailing button after a fetch; every other state maps to
     * NONE.
     */
    private fun ProfileRelationState.toTrailing(): HomepageInteractionNotificationTrailing {
        return when (this) {
            ProfileRelationState.MUTUAL -> HomepageInteractionNotificationTrailing.MUTUAL
            ProfileRelationState.FOLLOWED_BY -> HomepageInteractionNotificationTrailing.FOLLOW_BACK
            ProfileRelationState.SELF,
            ProfileRelationState.BLOCKED,
            ProfileRelationState.NOT_FOLLOWING,
            ProfileRelationState.FOLLOWING,
            ProfileRelationState.UNKNOWN,
            -> HomepageInteractionNotificationTrailing.NONE
        }
    }
}

internal fun HomepageInteractionNotificationCardType.cardTypeToKey(): String {
    return when (this) {
        HomepageInteractionNotificationCardType.LIKE -> "like"
        HomepageInteractionNotificationCardType.FOLLOW -> "follow"
        HomepageInteractionNotificationCardType.COMMENT -> "comment"
        // REMAKE and CONTINUATION share the "remix" report key.
        HomepageInteractionNotificationCardType.REMAKE,
        HomepageInteractionNotificationCardType.CONTINUATION -> "remix"
    }
}

/**
 * Replaces any enter_from query parameter with enter_from=toast, keeping the other
 * query parameters and the fragment.
 * 通知 toast enter_from 归一化
 */
internal fun normalizeHomepageInteractionNotificationToastEnterFrom(uriLike: String): String {
    val fragmentSeparator = uriLike.indexOf('#')
    val fragment = if (fragmentSeparator >= 0) uriLike.substring(fragmentSeparator) else ""
    val uriWithoutFragment = if (fragmentSeparator >= 0) {
        uriLike.substring(0, fragmentSeparator)
    } else {
        uriLike
    }
    val querySeparator = uriWithoutFragment.indexOf('?')
    val base = if (querySeparator >= 0) uriWithoutFragment.substring(0, querySeparator) else uriWithoutFragment
    val query = if (querySeparator >= 0) uriWithoutFragment.substring(querySeparator + 1) else ""
    // Empty segments from "&&" are dropped. A bare "enter_from" with no '=' is also removed,
    // because substringBefore returns the whole segment.
    val params = query.split('&')
        .filter { it.isNotEmpty() }
        .filterNot { it.substringBefore('=') == "enter_from" }
    val canonicalQuery = (params + "enter_from=toast").joinToString(separator = "&")
    return "$base?$canonicalQuery$fragment"
}

/**
 * Resolves the trailing affordance from the action id and the relation state.
 * 关注尾随状态
 */
internal fun resolveInteractionNotificationTrailing(
    cardType: HomepageInteractionNotificationCardType,
    actionId: Int?,
    relationState: ProfileRelationState?,
): HomepageInteractionNotificationTrailing {
    // Non-FOLLOW cards always get VIEW, whatever the relation state.
    if (cardType != HomepageInteractionNotificationCardType.FOLLOW) {
        return HomepageInteractionNotificationTrailing.VIEW
    }
    // Action id 4 yields NONE before the relation state is looked at.
    if (actionId == 4) return HomepageInteractionNotificationTrailing.NONE
    // A known shared relation state wins over the action id. Null, NOT_FOLLOWING and UNKNOWN fall
    // to the else branch, where only action id 3 gives FOLLOW_BACK.
    return when (relationState) {
        ProfileRelationState.BLOCKED,
        ProfileRelationState.SELF,
        ProfileRelationState.FOLLOWING -> HomepageInteractionNotificationTrailing.NONE

        ProfileRelationState.MUTUAL -> HomepageInteractionNotificationTrailing.MUTUAL
        ProfileRelationState.FOLLOWED_BY -> HomepageInteractionNotificationTrailing.FOLLOW_BACK
        else ->
            if (actionId == 3) HomepageInteractionNotificationTrailing.FOLLOW_BACK else HomepageInteractionNotificationTrailing.NONE
    }
}
