/*
 * Builds a StoryChildPagerAdapter from the horizontal pager fragment plus the pager and
 * page-change callback held by the ChildPagerDelegate. An installed hotfix redirect may return its
 * own adapter instead.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryFeedHorizontalPagerFragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class PagerAdapterLambda internal constructor(
    private val fragment: StoryFeedHorizontalPagerFragment,
    private val delegate: ChildPagerDelegate,
) : () -> StoryChildPagerAdapter {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, delegate, this, redirect, false, 40763).a) {
        }
    }

    override fun invoke(): StoryChildPagerAdapter {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 40762)
            if (result.a) {
                return result.b as StoryChildPagerAdapter
            }
        }
        // The delegate's pager and pageChangeCallback are read at call time, not at construction.
        // Each call creates a separate adapter.
        return StoryChildPagerAdapter(
            this.fragment, this.delegate.pager, this.delegate.pageChangeCallback
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
