/*
 * Picks which pager sync strategy to build from experiment flags, which are checked in order.
 */
package com.ss.android.ugc.aweme.viewopt

import android.view.ViewGroup
import com.ss.android.ugc.aweme.experiment.ViewPagerSyncFrameStateOptExpV2

object ViewPagerSyncStrategyFactory {
    @JvmStatic
    fun create(viewPagerProxy: ISyncFrameOptViewPager, viewGroup: ViewGroup): IViewPagerSyncStrategy {
        return when {
            // The simple flag is checked first, so the no-op strategy wins even when drawing
            // children is also enabled.
            ViewPagerSyncFrameStateOptExpV2.simpleEnable() -> ViewPagerSyncStrategyEmpty()
            ViewPagerSyncFrameStateOptExpV2.enableDrawChild() -> ViewPagerSyncStrategyV2(viewPagerProxy, viewGroup, ViewPagerSyncFrameStateOptExpV2.delay())
            else -> ViewPagerSyncStrategyOpt(viewPagerProxy, viewGroup)
        }
    }
}
