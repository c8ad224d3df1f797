package com.lm.components.lynx.ability

import com.lm.components.lynx.view.ad.LynxFeedAd
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * google_ad_view Behavior，用于在Lynx kit中注册google_ad_view组件
 */
class GoogleAdViewBehavior() : Behavior("google_ad_view") {
    /**
     * 创建LynxFeedAd UI组件
     * @param context LynxContext对象
     * @return LynxUI对象
     */
    override fun createUI(context: LynxContext): LynxUI<*> {
        // Uses the one-argument LynxFeedAd constructor, unlike ad-view and native-ad-view, which
        // pass an explicit flag.
        return LynxFeedAd(context)
    }
}
