/*
 * Exposes a feed ad view to Lynx. Both createView overloads end in the two-argument factory, which
 * asks the FeedAdInitializer's configured provider for a FEED-scene view, casts it to
 * CommonFeedAdView, and then sets its native-ad flag, an event reporter and wrap-content layout
 * params. After that, props drive loading: item_data and item_id each call loadAd with an id, and
 * item_info hands the whole map to applyProps.
 */
package com.lm.components.lynx.view.ad

import android.content.Context
import android.view.ViewGroup
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.ui.view.UISimpleView

/**
 *
 * @description 信息流原生广告lynx组件
 */
class LynxFeedAd
constructor(context: LynxContext, isNativeAd: Boolean = false) : UISimpleView<CommonFeedAdView>(context, isNativeAd) {

    companion object

    @LynxProp(name = "item_info")
    fun setItemInfo(itemInfo: ReadableMap) {
        mView.applyProps(itemInfo)
    }

    @LynxProp(name = "item_data")
    fun setItemData(itemData: ReadableMap) {

        val itemId = itemData.getString("item_id")
        // Set before loadAd so the load sees the flag; it is false when the key is absent.
        mView.disableGromore = itemData.getBoolean("disable_gromore", false)
        mView.loadAd(itemId)
    }


    /**
     * lynx 主动设置广告ID来加载广告
     */
    @LynxProp(name = "item_id")
    fun setItemId(id: String) {
        println("LynxFeedAd- item_id -> " + id)
        this.mView.loadAd(id)
    }

    @LynxUIMethod
    fun getAd() {
        this.mView.getAd()
    }

    override fun createView(context: Context): CommonFeedAdView {
        return createFeedAdView(context)
    }

    override fun createView(context: Context, isNativeAd: Any?): CommonFeedAdView {
        return createFeedAdView(context, isNativeAd)
    }

    fun createFeedAdView(context: Context): CommonFeedAdView {
        return createFeedAdView(context, false)
    }

    fun createFeedAdView(context: Context, isNativeAd: Any?): CommonFeedAdView {
        // Throws ClassCastException if the provider returns anything but a CommonFeedAdView for
        // this scene.
        return (FeedAdInitializer.getInstance().getLocalConfig().feedAdProvider(
            context,
            LynxAdScene.FEED
        ) as CommonFeedAdView).let {
            // Any value that is null or not a Boolean counts as false.
            it.setNativeAd(isNativeAd as? Boolean ?: false)
            it.reporter = InternalAdEventEmitter()
            it.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return@let it
        }
    }

    // An inner class, so each emitter holds a reference to its LynxFeedAd.
    private inner class InternalAdEventEmitter : IFeedAdEventEmitter {

    }
}
