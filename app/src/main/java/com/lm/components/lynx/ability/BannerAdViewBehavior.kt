/*
 * Maps the "banner_ad_view" element to a LynxCutSameBannerAd, built fresh from the given context
 * on each createUI call.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.ad.banner.LynxCutSameBannerAd
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * banner_ad_view
 * @title banner_ad_view Behavior
 */
class BannerAdViewBehavior : Behavior("banner_ad_view") {

    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxCutSameBannerAd(context)
    }

}
