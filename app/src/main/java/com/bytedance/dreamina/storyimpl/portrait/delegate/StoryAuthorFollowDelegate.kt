/*
 * Drives the follow button on a story feed page, switching one ImageView between hidden,
 * follow/pending and a short "followed" confirmation based on the current feed item and author
 * relation state held by the view model. A debounced tap runs followAuthor, which goes through
 * login and a network check, records the author as pending and dispatches a follow intent. The
 * view model answers with a FollowEvent that clears the pending mark and then either starts the
 * timed confirmation or shows a toast. pendingFollowAuthor and confirmingAuthor hold author ids
 * and are compared with the current item's id, so swiping to another author drops them.
 * onViewCreated must run before any updateFollowView call, because followView is set there.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.doWithLogin
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryAuthorFollowPresentation
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.all
import com.bytedance.dreamina.storyimpl.portrait.resolveFollowPresentation
import com.bytedance.dreamina.storyimpl.util.trimmedSecUid
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.util.isOwnItem
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.HardwareUtils
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.util.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoryAuthorFollowDelegate(val feedFragment: BaseStoryFeedFragment) : StoryFeedDelegate(feedFragment) {
    /**
     * Assigned in onViewCreated; any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var followView: ImageView
    /**
     * The last presentation applied to the view; updateFollowView compares against it so that an
     * unchanged state does not restart animations.
     */
    private var presentation = StoryAuthorFollowPresentation.HIDDEN
    /**
     * Id of the author whose follow request was dispatched and is still waiting for a user
     * FollowEvent.
     */
    var pendingFollowAuthor: String? = null
    /**
     * Id of the author whose confirmation icon is currently being held; the delayed job clears it.
     */
    var confirmingAuthor: String? = null
    var confirmationJob: Job? = null
    /**
     * Read once at construction, so changing the setting later has no effect on this delegate;
     * when false, getPresentation always returns HIDDEN.
     */
    private val followFeatureEnabled = isFollowEnabled()
    private val accountService = Broker.get().createAgent(IAccountService::class.java).get() as IAccountService

    /**
     * Subscriptions follow the view lifecycle rather than the fragment lifecycle, so they stop
     * when the view is destroyed.
     */
    override val subscriptionScope: CoroutineScope get() = feedFragment.viewLifecycleOwner.lifecycleScope

    /**
     * Clearing the job and both author marks keeps a pending delay from redrawing after teardown.
     */
    override fun onDelegateDestroy() {
        confirmationJob?.cancel()
        confirmationJob = null
        pendingFollowAuthor = null
        confirmingAuthor = null
        super.onDelegateDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        followView = view.findViewById(R.id.story_follow_animate_view)
        with(ViewUtils) {
            followView.setOnDebouncedClickListener { followAuthor() }
        }
        observeState()
    }

    private fun observeState() {
        subscribeState(storyFeedViewModel, StoryFeedState::data) {
            // On a new item for another author (or none), the old pending mark is dropped; for
            // example, with pending "a", swiping to author "b" resets it to null.
            if (getAuthorId() != pendingFollowAuthor) pendingFollowAuthor = null
            if (getAuthorId() != confirmingAuthor) cancelConfirmation()
            updateFollowView()
        }
        subscribeState(storyFeedViewModel, StoryFeedState::authorRelationState) {
            updateFollowView()
        }
        subscribeEvent(storyFeedViewModel, StoryFeedEvent.FollowEvent::class.java) { event ->
            if (!event.fromUser) return@subscribeEvent
            // Every user-originated event ends the pending state, whether the request succeeded or
            // not.
            pendingFollowAuthor = null
            if (event.success) {
                // The confirmation icon only appears when all three flags hold. Otherwise any
                // running confirmation is stopped.
                if (all(event.follow, event.success, event.fromUser)) {
                    showConfirmation()
                } else {
                    // Reached by a successful unfollow, because follow is false there.
                    cancelConfirmation()
                }
                updateFollowView()
                return@subscribeEvent
            }
            // Failure path: stop any confirmation, redraw, then toast the event's message or the
            // default retry text.
            cancelConfirmation()
            updateFollowView()
            SimpleTextToast.showInCenter(feedFragment.requireActivity(), event.failureMessage ?: getString(R.string.follow_portrait_failed_retry))
        }
    }

    /**
     * Trims the id and treats a blank one as null, so " " and "" never count as an author.
     */
    fun getAuthorId(): String? = storyFeedViewModel.currentState.data?.authorInfo?.trimmedSecUid?.trim()?.takeIf { it.isNotEmpty() }

    fun cancelConfirmation() {
        confirmationJob?.cancel()
        confirmationJob = null
        confirmingAuthor = null
    }

    fun showConfirmation() {
        // With no author on the current item, no confirmation starts.
        val authorId = getAuthorId() ?: return
        confirmingAuthor = authorId
        // A second success for the same author restarts the 1250 ms hold instead of stacking two
        // timers.
        confirmationJob?.cancel()
        // Keep the confirmation icon for a moment, then let the view settle into its next state.
        confirmationJob = feedFragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(STORY_FOLLOW_HOLD_DURATION_MILLIS)
            // The mark is cleared only if it still belongs to this author, so a newer confirmation
            // for someone else is left alone.
            if (confirmingAuthor == authorId) {
                confirmingAuthor = null
                updateFollowView()
            }
            confirmationJob = null
        }
    }

    private fun getPresentation(): StoryAuthorFollowPresentation = if (!followFeatureEnabled) {
        StoryAuthorFollowPresentation.HIDDEN
    } else {
        val item = storyFeedViewModel.currentState.data
        resolveFollowPresentation(
            useStoryAuthor = item?.isNestDrama() == true,
            rightSecUID = item?.authorInfo?.trimmedSecUid,
            showLegacyFollow = item?.isOwnItem == true,
            legacyFollowStatus = accountService.getAvatarUrl(),
            followRelationState = storyFeedViewModel.currentState.authorRelationState,
            followActionPending = accountService.isLoggedIn,
            hasPostLoginFollowAction = getAuthorId() == pendingFollowAuthor,
            loggedIn = getAuthorId() == confirmingAuthor,
        )
    }

    fun followAuthor() {
        // Taps count only in FOLLOW, so taps during pending or confirmation do not send a second
        // request.
        if (getPresentation() != StoryAuthorFollowPresentation.FOLLOW) return
        val authorId = getAuthorId() ?: return
        HardwareUtils.applyHardwareConfig()
        feedFragment.requireActivity().doWithLogin("story_follow") {
            // The login step may finish after the user has swiped; the request is dropped if the
            // item now shows another author.
            if (getAuthorId() != authorId) return@doWithLogin
            // A non-null message goes out as a failed user FollowEvent, so the observer shows the
            // toast and redraws the view.
            pickFailureMessage(
                NetworkUtils.isNetworkAvailable(),
                getString(R.string.network_unavailable_message),
            )?.let { message ->
                storyFeedViewModel.sendEvent(
                    StoryFeedEvent.FollowEvent(
                        follow = true,
                        success = false,
                        fromUser = true,
                        failureMessage = message,
                    ),
                )
                return@doWithLogin
            }
            // Marked before dispatching so getPresentation sees the pending request for this
            // author while the view model works.
            pendingFollowAuthor = authorId
            updateFollowView()
            storyFeedViewModel.dispatchIntent(StoryFeedIntent.ResumeFollowAfterLogin(authorId))
        }
    }

    fun updateFollowView() {
        val next = getPresentation()
        // Same state: only the enabled flag is refreshed and no animation is started.
        if (next == presentation) {
            followView.isEnabled = next == StoryAuthorFollowPresentation.FOLLOW
            return
        }
        val previous = presentation
        presentation = next
        // Cancelling stops any running fade; withEndAction runs only when an animation ends
        // normally, so a stale end action does not fire.
        followView.animate().cancel()
        when (next) {
            StoryAuthorFollowPresentation.HIDDEN -> {
                followView.isEnabled = false
                // Leaving confirmation fades out over 250 ms before the view is hidden; every
                // other path hides it at once.
                if (previous == StoryAuthorFollowPresentation.CONFIRMATION) {
                    followView.animate()
                        .alpha(0f)
                        .setDuration(STORY_FOLLOW_CONFIRMATION_EXIT_DURATION_MILLIS)
                        .withEndAction { resetFollowView() }
                        .start()
                } else {
                    followView.visibility = View.GONE
                    followView.alpha = 1f
                }
                return
            }

            StoryAuthorFollowPresentation.FOLLOW,
            StoryAuthorFollowPresentation.PENDING -> {
                // FOLLOW and PENDING share one icon; only FOLLOW leaves the view clickable.
                followView.setImageResource(R.drawable.base_vector_btn_follow_24)
                followView.alpha = 1f
                followView.visibility = View.VISIBLE
                followView.isEnabled = next == StoryAuthorFollowPresentation.FOLLOW
                return
            }

            StoryAuthorFollowPresentation.CONFIRMATION -> {
                followView.visibility = View.VISIBLE
                followView.isEnabled = false
                // From FOLLOW or PENDING the icon fades out over 125 ms, swaps and fades in over
                // 125 ms, 250 ms in total; from HIDDEN it appears at once.
                if (previous == StoryAuthorFollowPresentation.FOLLOW || previous == StoryAuthorFollowPresentation.PENDING) {
                    followView.animate()
                        .alpha(0f)
                        .setDuration(STORY_FOLLOW_CONFIRMATION_ENTER_DURATION_MILLIS)
                        .withEndAction { showConfirmationIcon() }
                        .start()
                } else {
                    followView.alpha = 1f
                    followView.setImageResource(R.drawable.base_vector_btn_followed_white_24)
                }
            }
        }
    }

    private fun showConfirmationIcon() {
        // Guards against the presentation having moved on before this end action runs.
        if (presentation != StoryAuthorFollowPresentation.CONFIRMATION) return
        followView.setImageResource(R.drawable.base_vector_btn_followed_white_24)
        followView.animate()
            .alpha(1f)
            .setDuration(STORY_FOLLOW_CONFIRMATION_ENTER_DURATION_MILLIS)
            .start()
    }

    private fun resetFollowView() {
        // Only hides the view if it is still meant to be hidden once the fade-out ends.
        if (presentation != StoryAuthorFollowPresentation.HIDDEN) return
        followView.visibility = View.GONE
        followView.alpha = 1f
    }

    companion object {
        /**
         * The hold timer starts alongside the 250 ms enter fade, so the finished icon stays fully
         * visible for about 1000 ms.
         */
        private const val STORY_FOLLOW_HOLD_DURATION_MILLIS = 1250L
        private const val STORY_FOLLOW_CONFIRMATION_ENTER_DURATION_MILLIS = 125L
        private const val STORY_FOLLOW_CONFIRMATION_EXIT_DURATION_MILLIS = 250L
    }
}
