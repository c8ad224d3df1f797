/*
 * Filters profile-screen analytics before handing them to ProfileBusinessTracking, or to
 * QuickEntranceReporter for quick entries. A session is switched on and off with setActive, and
 * most show events wait for that flag. Each show is reported once, tracked with one-shot flags and
 * sets of keys. onIntent routes each UI intent in two stages: first to quick-entry, content or
 * commercial-card tracking, then to a homepage action produced by toHomepageAction. reset clears
 * the per-profile state but leaves sessionActive and trackedActions as they are.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.dreamina.report.business.reporter.profile.QuickEntranceReporter
import com.bytedance.pippit.profileapi.model.ProfileRelationState

class ProfileBusinessTrackingSession(
    private val tracking: ProfileBusinessTracking,
) {
    /**
     * Checked by the homepage, content-show, quick-entry and card-show paths. Content clicks, card
     * clicks, intent-derived homepage actions and relation changes are reported even while
     * inactive.
     */
    private var sessionActive = false
    /**
     * One-shot flag, so the homepage SHOW fires at most once until reset, however often the
     * session is reactivated.
     */
    private var homepageShown = false
    /**
     * Cleared on deactivation, so the card SHOW is reported again on each activation, unlike the
     * homepage SHOW.
     */
    private var commercialCardShown = false
    /**
     * Identity key of the account that trackedQuickEntries belongs to; when it changes, that set
     * is emptied.
     */
    private var lastIdentityId: String? = null
    /**
     * Starts as Resolving, so no card show can fire until setCommercialCardState supplies a
     * Visible state.
     */
    private var commercialCardState: ProfileCommercialCardState = ProfileCommercialCardState.Resolving
    /**
     * Keys in the form "type:source:id" for content items already reported as shown.
     */
    private val trackedItemKeys = mutableSetOf<String>()
    /**
     * Deduplicates homepage show actions per viewer scope revision and viewer uid; reset does not
     * clear it.
     */
    private val trackedActions = mutableSetOf<Triple<Long, String, ProfilePersonalHomepageAction>>()
    /**
     * Tracking names of quick entries already reported as shown for lastIdentityId.
     */
    private val trackedQuickEntries = mutableSetOf<String>()

    /**
     * Both trackers run after the flag changes, so shows that were held back while inactive go out
     * as soon as the session turns active.
     */
    fun setActive(active: Boolean, state: ProfileUiState) {
        sessionActive = active
        if (!active) {
            commercialCardShown = false
        }
        trackHomepageShow(state)
        trackCommercialCardShow()
    }

    /**
     * A state with a null user leaves the flag unset, so a later call with a loaded user can still
     * report the show.
     */
    fun trackHomepageShow(state: ProfileUiState) {
        if (sessionActive && state.user != null && !homepageShown) {
            homepageShown = true
            tracking.trackPersonalHomepage(
                action = ProfilePersonalHomepageAction.SHOW,
                state = state,
            )
        }
    }

    fun trackHomepageAction(action: ProfilePersonalHomepageAction, snapshot: ProfileBlockInteractionSnapshot) {
        if (!sessionActive) {
            return
        }
        // A missing or blank viewer uid drops the event before any dedup entry is recorded.
        val viewerUid = snapshot.state.user
            ?.uid
            ?.takeIf { it.isNotBlank() }
            ?: return
        when (action) {
            // Show events are reported once per scope revision, user and action
            ProfilePersonalHomepageAction.SHOW_MORE,
            ProfilePersonalHomepageAction.SHOW_BLOCK,
            ProfilePersonalHomepageAction.SHOW_UNBLOCK,
            -> if (!trackedActions.add(Triple(snapshot.viewerScopeRevision, viewerUid, action))) return

            // Click actions skip dedup and are reported every time; any other action is ignored on
            // this path.
            ProfilePersonalHomepageAction.CLICK_MORE,
            ProfilePersonalHomepageAction.CLICK_BLOCK,
            ProfilePersonalHomepageAction.CLICK_UNBLOCK,
            -> Unit

            else -> return
        }
        tracking.trackPersonalHomepage(action = action, state = snapshot.state)
    }

    private fun trackCommercialCardShow() {
        if (!sessionActive || commercialCardShown) {
            return
        }
        // If the card is not Visible or has no tracking context, commercialCardShown stays false,
        // so a later setCommercialCardState can still trigger the show.
        val state = commercialCardState as? ProfileCommercialCardState.Visible ?: return
        if (state.trackingContext == null) {
            return
        }
        commercialCardShown = true
        tracking.trackCommercialCard(action = ProfileCommercialCardAction.SHOW, card = state)
    }

    fun reset() {
        trackedQuickEntries.clear()
        lastIdentityId = null
        homepageShown = false
        commercialCardShown = false
        commercialCardState = ProfileCommercialCardState.Resolving
        trackedItemKeys.clear()
    }

    /**
     * Stores the latest card state and reports its show right away if the session is active and
     * the card qualifies.
     */
    fun setCommercialCardState(state: ProfileCommercialCardState) {
        commercialCardState = state
        trackCommercialCardShow()
    }

    private fun trackContentShow(item: ProfileContentItem, state: ProfileUiState) {
        if (!sessionActive) {
            return
        }
        if (item.trackingContext == null) {
            return
        }
        // An item of type T from source S with id 7 gives "T:S:7", so the same id from a different
        // source counts as a separate item.
        val key = "${item.type}:${item.source}:${item.id}"
        if (!trackedItemKeys.add(key)) {
            return
        }
        tracking.trackContentItem(action = "show", item = item, state = state)
    }

    fun onIntent(intent: ProfileIntent, state: ProfileUiState) {
        when (intent) {
            is ProfileIntent.QuickEntryVisible -> trackQuickEntry(
                intent = ProfileIntent.ClickQuickEntry(intent.entry, intent.ownerSecUid),
                state = state,
                visibility = true,
            )

            is ProfileIntent.ClickQuickEntry -> trackQuickEntry(
                intent = intent,
                state = state,
                visibility = false,
            )

            is ProfileIntent.ContentBecameVisible -> trackContentShow(item = intent.item, state = state)

            is ProfileIntent.ClickContent -> tracking.trackContentItem(
                action = "click",
                item = intent.item,
                state = state,
            )
            // Members report CLICK_RENEWAL and non-members CLICK_SUBSCRIBE_VIP.
            ProfileIntent.ClickMembership ->
                trackCommercialCardClick(
                    state = state,
                    subscribedAction = ProfileCommercialCardAction.CLICK_RENEWAL,
                    unsubscribedAction = ProfileCommercialCardAction.CLICK_SUBSCRIBE_VIP,
                )
            // Credits store and benefit clicks report one action whether or not the user is a
            // member.
            ProfileIntent.ClickCreditsStore -> trackCommercialCardClick(
                state = state,
                subscribedAction = ProfileCommercialCardAction.CLICK_CREDIT_CENTER,
                unsubscribedAction = ProfileCommercialCardAction.CLICK_CREDIT_CENTER,
            )
            ProfileIntent.ClickCommercialBenefit ->
                trackCommercialCardClick(
                    state = state,
                    subscribedAction = ProfileCommercialCardAction.CLICK_RIGHT_ICON,
                    unsubscribedAction = ProfileCommercialCardAction.CLICK_RIGHT_ICON,
                )
            else -> Unit
        }
        // Second stage: one intent can produce two events, e.g. ClickCreditsStore gives a card
        // CLICK_CREDIT_CENTER and a homepage CLICK_CREDITS.
        val action = intent.toHomepageAction(state = state) ?: return
        val item = (intent as? ProfileIntent.ClickContent)?.item
        // The red-dot flag of messages or settings is passed as isFromOwner; it is null for every
        // other intent.
        val privacyEditable = when (intent) {
            is ProfileIntent.ClickMessages -> intent.hasRedDot
            is ProfileIntent.ClickSettings -> intent.hasRedDot
            else -> null
        }
        // subTab and isSelf are set only for ClickContent; isSelf is true when the content source
        // is PUBLISHED.
        tracking.trackPersonalHomepage(
            action = action,
            state = state,
            subTab = item?.contentId,
            isSelf = item?.contentSource?.let { it == ProfileContentSource.PUBLISHED },
            isFromOwner = privacyEditable,
        )
    }

    private fun trackCommercialCardClick(
        state: ProfileUiState,
        subscribedAction: ProfileCommercialCardAction,
        unsubscribedAction: ProfileCommercialCardAction,
    ) {
        // Reads the card from the UI state, not from the session's commercialCardState, and does
        // not check sessionActive.
        val visibleState = state.commercialCardState as? ProfileCommercialCardState.Visible ?: return
        val action = if (visibleState.isMember) subscribedAction else unsubscribedAction
        tracking.trackCommercialCard(action = action, card = visibleState)
    }

    private fun trackQuickEntry(
        intent: ProfileIntent.ClickQuickEntry,
        state: ProfileUiState,
        visibility: Boolean,
    ) {
        // With no current identity nothing is reported and the dedup set is left untouched.
        val identity = currentProfileAccountIdentity() ?: return
        // Shown entries are deduplicated per account
        if (lastIdentityId != identity.identityKey()) {
            // The set is emptied before the active check, so switching accounts resets dedup even
            // while the session is inactive.
            lastIdentityId = identity.identityKey()
            trackedQuickEntries.clear()
        }
        if (!sessionActive) return
        // Dropped when the state would not open the entry, so an entry that cannot open reports
        // neither show nor click.
        if (state.toOpenQuickEntryEvent(intent) == null) return
        // Only entries on the signed-in account's own profile are reported.
        if (identity.secUid != intent.ownerSecUid) return
        val entryKey = intent.entry.trackingName ?: return
        // Clicks are never deduplicated; a show is reported only the first time per entry name per
        // account.
        if (visibility && !trackedQuickEntries.add(entryKey)) return
        QuickEntranceReporter(
            action = if (visibility) "show" else "click",
            buttonLabel = entryKey,
        ).report()
    }

    fun trackRelationChange(
        before: ProfileRelationState,
        after: ProfileRelationState,
        viewerUid: String?,
        enterFrom: ProfileUserFollowEntry,
    ) {
        // A null or blank viewer uid drops the relation change.
        val actionViewer = viewerUid?.takeIf { it.isNotBlank() } ?: return
        tracking.trackRelationChange(
            before = before,
            after = after,
            toUserId = actionViewer,
            enterFrom = enterFrom,
        )
    }
}
