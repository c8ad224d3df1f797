/*
 * Gives story-feed delegates lazily created view models from the host fragment, plus an account
 * service fetched when the delegate is constructed.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.storyimpl.util.withChgPrefix

open class BaseBottomInfoDelegate(fragment: BaseStoryFeedFragment) :
    BaseStoryDelegate(fragment) {
    companion object {
        @JvmField
        val tag: String = "BottomInfoBaseDelegate".withChgPrefix()
    }

    /**
     * Scoped to this fragment, so each feed fragment holds its own instance; read it only once the
     * fragment is attached.
     */
    val feedViewModel: StoryFeedViewModel by fragment.viewModels()
    /**
     * Scoped to the host activity, so fragments in that activity share one instance.
     */
    val storyViewModel: StoryViewModel by fragment.activityViewModels()

    // Resolved through the service broker
    private val accountService: IAccountService =
        Broker.b.a().a(IAccountService::class.java).e() as IAccountService
}
