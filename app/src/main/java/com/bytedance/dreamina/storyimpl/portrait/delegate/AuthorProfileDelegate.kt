/*
 * Opens the story author's native profile page from the story feed, either on a direct avatar
 * click or on a JumpAuthorProfileEvent that the delegate subscribes to in onViewCreated.
 * onAvatarClick reads the current inspiration item from the feed view model, resolves a profile
 * target and whether it belongs to the owner, and lets resolveProfileAction decide whether to
 * navigate. navigateToProfile needs the host context to be an Activity and passes tracking
 * parameters plus the author's nickname and avatar to StoryProfileNavigator.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryAuthorProfileAction
import com.bytedance.dreamina.storyimpl.portrait.StoryAuthorProfileTargetSource
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryProfileNavigator
import com.bytedance.dreamina.storyimpl.portrait.buildProfileParams
import com.bytedance.dreamina.storyimpl.portrait.isTargetOwner
import com.bytedance.dreamina.storyimpl.portrait.resolveProfileAction
import com.bytedance.dreamina.storyimpl.portrait.resolveTargetForItem
import com.bytedance.dreamina.storyimpl.util.isOwnItem
import com.bytedance.dreamina.utils.HardwareUtils

internal class AuthorProfileDelegate(fragment: BaseStoryFeedFragment) : StoryFeedDelegate(fragment) {
    /**
     * Takes the first agent that Broker returns for IAccountService and casts it to that
     * interface.
     */
    private val accountService =
        Broker.get().createAgent(IAccountService::class.java).first() as IAccountService

    private fun observeJumpAuthorProfile() {
        subscribeEvent(storyFeedViewModel, StoryFeedEvent.JumpAuthorProfileEvent::class.java) {
            // Each jump event runs the same path as a direct avatar tap.
            onAvatarClick()
        }
    }

    fun onAvatarClick() {
        // The click event is sent before the target is resolved, so it goes out even when the
        // resolved action is NONE.
        storyFeedViewModel.sendEvent(StoryFeedEvent.ClickAvatarEvent)
        val item = storyFeedViewModel.currentState.inspirationItem
        // A null item counts as not owned.
        val isOwner = item != null && item.isOwnItem
        val target = resolveTargetForItem(
            item = item,
            useStoryAuthor = isOwner,
            storyAuthorSecUID = accountService.getAvatarUrl()
        )
        val profileTypedId = target?.value
        val targetIsOwner = isTargetOwner(
            target = target,
            useStoryAuthor = isOwner,
            storyAuthorSecUID = accountService.getAvatarUrl()
        )
        when (resolveProfileAction(profileTypedId, targetIsOwner)) {
            StoryAuthorProfileAction.OPEN_TYPED_PROFILE -> {
                // Returns silently if the target or its value is null.
                val targetTypedId = target?.value ?: return
                navigateToProfile(targetTypedId, targetIsOwner, target.source)
            }
            StoryAuthorProfileAction.NONE -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeJumpAuthorProfile()
    }

    private fun navigateToProfile(
        typedId: String,
        isOwner: Boolean,
        targetTypedIdSource: StoryAuthorProfileTargetSource
    ) {
        // Runs before the Activity check, so it takes effect even when navigation is abandoned.
        HardwareUtils.applyHardwareConfig()
        // If the host context is not an Activity, no profile is opened.
        val hostActivity = requireHostContext() as? Activity ?: return
        val item = storyFeedViewModel.currentState.inspirationItem
        val authorInfo = item?.authorInfo

        // For an owner, is_owner is "1" and enter_from is "profile"; otherwise they are "0" and
        // "template_detail". A null impression id is sent as an empty string. On duplicate keys,
        // the entries from buildProfileParams win, because Kotlin's map plus keeps the right-hand
        // value.
        StoryProfileNavigator.openNativeProfile(
            activity = hostActivity,
            secUid = typedId,
            isSelf = isOwner,
            rawParams = mapOf(
                "is_owner" to if (isOwner) "1" else "0",
                "from_page" to storyViewModel.fromPage,
                "enter_from" to if (isOwner) "profile" else "template_detail",
                "template_type_id" to "story",
                "position" to "feed",
                "impression_id" to (storyFeedViewModel.impressionId ?: "")
            ) + buildProfileParams(
                nickname = authorInfo?.nickname,
                avatarUrl = authorInfo?.avatar,
                source = targetTypedIdSource
            )
        )
    }

    companion object
}
