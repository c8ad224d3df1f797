/*
 * Wraps a pluggable CommonAudioView as a Lynx UI element. createView obtains the view from the
 * audio provider in CommonAudioInitializer's local config. Each attribute setter or UI method logs
 * under the LynxAudioWave tag and forwards to that view. Lifecycle hooks map to the view's attach,
 * stop and release calls. Every forwarding method casts mView to CommonAudioView, so createView
 * must have produced that type first, and each method first offers the call to PatchProxy and
 * returns early when a redirect reports it handled.
 */
package com.lm.components.lynx.view.audio

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.ability.HLog
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.ui.view.UISimpleView

/**
 * Lynx音频组件封装
 */
class LynxCommonAudio(context: LynxContext) : UISimpleView<View>(context), IAudioController {
    /**
     * Returns the provider-built view, or whatever a patch redirect supplies inside
     * createCommonAudioView.
     */
    public override fun createView(context: Context): View? {
        return createCommonAudioView(context)
    }

    @LynxProp(name = "url")
    override fun setUrl(url: String) {
        if (changeQuickRedirect != null && PatchProxy.a(url,
                this,
                changeQuickRedirect,
                false,
                140441).a) {
            return
        }
        HLog.info("LynxAudioWave", "setURL: $url")
        (mView as CommonAudioView).setUrl(url)
    }

    @LynxProp(name = "repeat")
    override fun setIsRepeat(isRepeat: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.a(isRepeat,
                this,
                changeQuickRedirect,
                false,
                140434).a) {
            return
        }
        HLog.info("LynxAudioWave", "setRepeat: $isRepeat")
        (mView as CommonAudioView).setIsRepeat(isRepeat)
    }

    @LynxProp(name = "autoplay")
    override fun setIsAutoPlay(isAutoPlay: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.a(isAutoPlay,
                this,
                changeQuickRedirect,
                false,
                140443).a) {
            return
        }
        HLog.info("LynxAudioWave", "setAutoplay: $isAutoPlay")
        (mView as CommonAudioView).setIsAutoPlay(isAutoPlay)
    }

    @LynxProp(name = "source")
    override fun setSource(source: Int) {
        if (changeQuickRedirect != null && PatchProxy.a(source, this, changeQuickRedirect, false, 140445).a) {
            return
        }
        HLog.info("LynxAudioWave", "setSource: $source")
        (mView as CommonAudioView).setSource(source)
    }

    @LynxProp(name = "title")
    override fun setTitle(title: String) {
        if (changeQuickRedirect != null && PatchProxy.a(title,
                this,
                changeQuickRedirect,
                false,
                140432).a) {
            return
        }
        HLog.info("LynxAudioWave", "setTitle: $title")
        (mView as CommonAudioView).setTitle(title)
    }

    @LynxProp(name = "duration")
    override fun setDuration(duration: Int) {
        if (changeQuickRedirect != null && PatchProxy.a(duration,
                this,
                changeQuickRedirect,
                false,
                140435).a) {
            return
        }
        HLog.info("LynxAudioWave", "setDuration: $duration")
        (mView as CommonAudioView).setDuration(duration)
    }

    @LynxProp(name = "music-id")
    fun setMusicId(id: String) {
        if (changeQuickRedirect != null && PatchProxy.a(id,
                this,
                changeQuickRedirect,
                false,
                140437).a) {
            return
        }
        // The music-id attribute is forwarded to the view as an audio source rather than kept
        // here, and the log labels it bindMusic.
        HLog.info("LynxAudioWave", "bindMusic: $id")
        (mView as CommonAudioView).setAudioSource(id)
    }

    @LynxProp(name = "force-autoplay")
    override fun setIsForceAutoPlay(forceAutoplay: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.a(forceAutoplay,
                this,
                changeQuickRedirect,
                false,
                140439).a) {
            return
        }
        HLog.info("LynxAudioWave", "setIsForceAutoPlay: $forceAutoplay")
        (mView as CommonAudioView).setIsForceAutoPlay(forceAutoplay)
    }

    /**
     * This key uses an underscore, unlike the hyphenated ones above, and must match the key the
     * props setter compares against exactly.
     */
    @LynxProp(name = "copyright_limit")
    override fun setCopyRightLimit(copyRightLimit: String) {
        if (changeQuickRedirect != null && PatchProxy.a(copyRightLimit,
                this,
                changeQuickRedirect,
                false,
                140436).a) {
            return
        }
        HLog.info("LynxAudioWave", "copyRightLimit: $copyRightLimit")
        (mView as CommonAudioView).setCopyRightLimit(copyRightLimit)
    }

    @LynxUIMethod
    fun play() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140438).a) {
            return
        }
        (mView as CommonAudioView).onPlay()
    }

    @LynxUIMethod
    fun pause() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140440).a) {
            return
        }
        (mView as CommonAudioView).onPause()
    }

    @LynxUIMethod
    fun stop() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140448).a) {
            return
        }
        (mView as CommonAudioView).onStop()
    }

    /**
     * playMusic and play both call onPlay, so scripts get the same effect from either name.
     */
    @LynxUIMethod
    fun playMusic() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140430).a) {
            return
        }
        (mView as CommonAudioView).onPlay()
    }

    /**
     * load calls onStop rather than a separate loading step, so it acts on the view exactly as
     * stop does.
     */
    @LynxUIMethod
    fun load() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140428).a) {
            return
        }
        (mView as CommonAudioView).onStop()
    }

    override fun destroy() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140447).a) {
            return
        }
        // super.destroy runs before the view is released, and mView is still read afterwards for
        // onRelease.
        super.destroy()
        HLog.info("LynxAudioWave", "destroy")
        (mView as CommonAudioView).onRelease()
    }

    override fun initialize() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140446).a) {
            return
        }
        // Base initialization runs first, then the view's onAttach is called once per initialize.
        super.initialize()
        HLog.info("LynxAudioWave", "initialize")
        (mView as CommonAudioView).onAttach()
    }

    override fun onPropsUpdated() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140433).a) {
            return
        }
        // Every props batch ends with onStop, so after any attribute change the view receives the
        // same call that stop and load make.
        super.onPropsUpdated()
        HLog.info("LynxAudioWave", "onPropsUpdated")
        (mView as CommonAudioView).onStop()
    }

    override fun onLayoutUpdated() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140444).a) {
            return
        }
        // Only logs after the base layout; unlike the range-wave element, it applies no padding.
        super.onLayoutUpdated()
        HLog.info("LynxAudioWave", "onLayoutUpdated")
    }

    /**
     * Builds the view from the provider function in CommonAudioInitializer's local config. When a
     * patch redirect handles the call, its result field b is returned as the view instead.
     */
    fun createCommonAudioView(context: Context): CommonAudioView? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(context, this, redirect, false, 140431)
            if (result.a) {
                return result.b as CommonAudioView?
            }
        }
        val view: CommonAudioView =
            CommonAudioInitializer.getInstance().getLocalConfig().getAudioProvider().invoke(context)
        // Each created view gets a new InternalAudioEventEmitter built with this element as owner.
        view.reporter = InternalAudioEventEmitter(this)
        // Wrap-content in both directions lets the view size itself to its content.
        view.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        return view
    }

    /**
     * Takes the owning element and passes it to PatchProxy only when this class's own redirect is
     * set.
     */
    private class InternalAudioEventEmitter(owner: LynxCommonAudio) : IAudioEventEmitter {
        init {
            if (changeQuickRedirect != null) {
                PatchProxy.a(owner, this, changeQuickRedirect, false, 140427)
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Shared by all instances; while it is null, every PatchProxy check is skipped and each method
     * runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Runs after the superclass constructor and does nothing when no redirect is set.
     */
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(context, this, changeQuickRedirect, false, 140429)
        }
    }
}
