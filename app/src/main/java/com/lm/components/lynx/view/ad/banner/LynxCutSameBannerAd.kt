/*
 * Backs a Lynx banner ad element with a view from the FeedAdInitializer's configured provider for
 * the CUT_SAME_BANNER scene, with a banner-specific event emitter attached as its reporter. Both
 * createView overloads end in the two-argument factory, and setting the item_id prop loads the ad
 * with that id.
 */
package com.lm.components.lynx.view.ad.banner

import android.content.Context
import com.lm.components.lynx.view.ad.AbsLynxAdView
import com.lm.components.lynx.view.ad.FeedAdInitializer
import com.lm.components.lynx.view.ad.LynxAdScene
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.ui.view.UISimpleView

/**
 *
 * @description banner广告位
 */
class LynxCutSameBannerAd(context: LynxContext) : UISimpleView<AbsLynxAdView<ICutSameBannerAdEventEmitter>>(context) {

    companion object

    @LynxProp(name = "item_id")
    fun setItemId(id: String) {
        this.mView.loadAd(id)
    }

    override fun createView(context: Context): AbsLynxAdView<ICutSameBannerAdEventEmitter> {
        return createCutSameBannerAdView(context)
    }

    override fun createView(context: Context, isNativeAd: Any?): AbsLynxAdView<ICutSameBannerAdEventEmitter> {
        return createCutSameBannerAdView(context, isNativeAd)
    }

    fun createCutSameBannerAdView(context: Context): AbsLynxAdView<ICutSameBannerAdEventEmitter> {
        // Passes null as isNativeAd, but the factory does not use that argument either way.
        return createCutSameBannerAdView(context, null)
    }

    fun createCutSameBannerAdView(
        context: Context,
        isNativeAd: Any?
    ): AbsLynxAdView<ICutSameBannerAdEventEmitter> {
        // Generic types are erased, so at runtime only the AbsLynxAdView class is checked, not its
        // emitter type.
        return (FeedAdInitializer.getInstance().getLocalConfig().feedAdProvider(
            context, LynxAdScene.CUT_SAME_BANNER
        ) as AbsLynxAdView<ICutSameBannerAdEventEmitter>).also {
            it.reporter = CutSameBannerAdEventEmitterImpl()
        }
    }

    private inner class CutSameBannerAdEventEmitterImpl : ICutSameBannerAdEventEmitter {

    }

}
