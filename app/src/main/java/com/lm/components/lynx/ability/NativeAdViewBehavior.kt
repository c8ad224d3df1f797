package com.lm.components.lynx.ability

import com.lm.components.lynx.view.ad.LynxFeedAd
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * native-ad-view
 * @title native-ad-view Behavior
 */
class NativeAdViewBehavior : Behavior("native-ad-view") {

    /**
     * 创建LynxFeedAd对象，表示一个Native Ad 视图
     * @param context LynxContext对象
     * @return LynxUI对象
     */
    override fun createUI(context: LynxContext): LynxUI<*> {
        // Passes true where ad-view passes false; otherwise both tags share the same LynxFeedAd
        // class.
        return LynxFeedAd(context, true)
    }

}
