/*
 * Each invoke builds a new ProfileTheaterBottomActionCoordinator. Its lambdas read the story view
 * model's currentState when they run, not when they are built, so they see the latest report
 * params and comment extra, while challenge clicks go to the delegate.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 创建 Profile Theater 底部操作协调器。
 */
class ProfileTheaterActionFactory(
    private val fragment: BaseStoryFeedFragment,
    private val delegate: PortraitBottomInfoDelegate,
) : () -> ProfileTheaterBottomActionCoordinator {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): ProfileTheaterBottomActionCoordinator {
        return ProfileTheaterBottomActionCoordinator(
            fragment,
            { delegate.storyViewModel.currentState.initParams.reportParams },
            { delegate.storyViewModel.currentState.initParams.defaultFeed?.commentExtra.orEmpty() },
            delegate::handleChallengeClick,
        )
    }
}
