/*
 * Maps the "ad-view" element to a LynxFeedAd, built with its flag false (native-ad-view passes
 * true) on each createUI call.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.ad.LynxFeedAd
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * ad-view
 * @title ad-view Behavior
 */
class AdViewBehavior() : Behavior("ad-view") {

    // 创建LynxFeedAd对象并返回
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxFeedAd(context, false)
    }

}
