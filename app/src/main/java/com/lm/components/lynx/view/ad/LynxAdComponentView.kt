/*
 * Lynx UI that hosts an ad object inside an AdComponentView. The "ad-id" prop looks the ad object
 * up in the Lynx context's shared data, and the "type" prop picks VIDEO, INTERACTION or LOGO. Each
 * setter calls bindItem, which waits until both are known, so the props may arrive in either
 * order. destroy clears the children and removes this UI's listeners from the ad object.
 */
package com.lm.components.lynx.view.ad

import android.content.Context
import android.view.ViewGroup
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.internal.EmptyAdComponentView
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.ui.view.UISimpleView

/**
 * 可以在 lynx 中容纳广告类内容的容器
 */
class LynxAdComponentView(context: LynxContext) : UISimpleView<AdComponentView>(context), AdComponentView.AdInteractionListener,
    AdComponentView.VideoAdListener {

    private var adObject: AdComponentView.IAdObject? = null
    private var adType: AdComponentView.Type? = null

    override fun destroy() {
        super.destroy()
        mView.removeAllViews()
        // The casts fix which overload receives the null.
        adObject?.setVideoAdListener(null as AdComponentView.VideoAdListener?)
        adObject?.setAdInteractionListener(null as AdComponentView.AdInteractionListener?)
    }

    private fun bindItem() {
        HLog.info("LynxAdComponentView", "bindItem: ${adType}")
        // Returns early until both values are set, so the second prop to arrive does the binding;
        // a later ad-id binds again.
        val adObject = this.adObject ?: return
        val type = this.adType ?: return
        // Clears earlier children so that a re-bind does not stack views.
        mView.removeAllViews()
        when (type) {
            AdComponentView.Type.VIDEO -> {
                // With no video view the method returns before bindAd, leaving the container
                // empty.
                val view = adObject.getVideoView(mView.context) ?: return
                mView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            AdComponentView.Type.INTERACTION -> {
                // INTERACTION adds no child and only registers this UI for video and interaction
                // events.
                adObject.setVideoAdListener(this as AdComponentView.VideoAdListener)
                adObject.setInteractionListener(this as AdComponentView.AdInteractionListener)
            }
            AdComponentView.Type.LOGO -> {
                mView.addView(adObject.getLogoView(mView.context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        mView.bindAd(adObject, type)
    }

    override fun createView(context: Context): AdComponentView {
        // Uses the module's custom element provider and falls back to EmptyAdComponentView when it
        // returns null.
        return YxLynxModule.ctx.customElementProvider.createCustomView(context) ?: EmptyAdComponentView(context)
    }

    @LynxProp(name = "ad-id")
    fun setAdId(id: String) {
        HLog.info("LynxAdComponentView", "setAdId: ${id}")
        // The id is the shared-data key; a missing or differently typed value gives null, and
        // bindItem then returns early.
        adObject = lynxContext.getSharedData<Any>(id) as? AdComponentView.IAdObject
        bindItem()
    }

    @LynxProp(name = "type")
    fun setType(type: String) {
        HLog.info("LynxAdComponentView", "setType: ${type}")
        // 类型只允许设置一次
        if (adType != null) {
            return
        }
        // An unknown string leaves adType null and skips bindItem, so a later valid type can still
        // be set.
        adType = when (type) {
            AdComponentView.Type.VIDEO.type -> AdComponentView.Type.VIDEO
            AdComponentView.Type.INTERACTION.type -> AdComponentView.Type.INTERACTION
            AdComponentView.Type.LOGO.type -> AdComponentView.Type.LOGO
            else -> return
        }
        bindItem()
    }

    companion object

}
