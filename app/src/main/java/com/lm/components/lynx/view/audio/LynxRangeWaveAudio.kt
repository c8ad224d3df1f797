/*
 * Hosts a range-wave audio view in Lynx. createView gets the view from the range-wave provider in
 * CommonAudioInitializer's local config, sizes it to fill its parent and installs a callback.
 * initialize calls setUp on the view, and each layout update pushes padding plus border into the
 * view's padding. The music-info attribute and setCurrentTime validate their map entries before
 * forwarding, and return without touching the view when an entry is missing or invalid.
 */
package com.lm.components.lynx.view.audio

import android.content.Context
import android.widget.FrameLayout
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.ability.HLog
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.ui.view.UISimpleView

/**
 * File-level redirect read only by the anonymous callback's initializer, kept apart from the class
 * companion's redirect.
 */
private var callbackChangeQuickRedirect: ChangeQuickRedirect? = null

class LynxRangeWaveAudio(context: LynxContext) : UISimpleView<AbsRangeWaveAudioView?>(context) {
    /**
     * These stay null until the init block at the end of the class runs, and remain null if a
     * redirect intercepts it; logging calls orEmpty so a null tag becomes an empty string.
     */
    private var logTag: String? = null
    private var dragStartAction: String? = null
    private var dragEndAction: String? = null

    public override fun createView(context: Context?): AbsRangeWaveAudioView? {
        return createRangeWaveView(context)
    }

    override fun initialize() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140461).a) {
            return
        }
        super.initialize()
        // setUp follows base initialization and needs mView to exist, or !! throws.
        mView!!.setUp()
    }

    override fun onLayoutUpdated() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 140459).a) {
            return
        }
        super.onLayoutUpdated()
        // Each inset is padding plus border width on that side; for example, a left padding of 8
        // with a border of 2 gives the view a left padding of 10.
        val paddingLeft: Int = mPaddingLeft + mBorderLeftWidth
        val paddingRight: Int = mPaddingRight + mBorderRightWidth
        val paddingTop: Int = mPaddingTop + mBorderTopWidth
        val paddingBottom: Int = mPaddingBottom + mBorderBottomWidth
        mView!!.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    fun createRangeWaveView(context: Context?): AbsRangeWaveAudioView? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(context, this, redirect, false, 140457)
            if (result.a) {
                return result.b as AbsRangeWaveAudioView?
            }
        }
        // A null context yields no view before the provider is asked.
        if (context == null) return null
        val view: AbsRangeWaveAudioView =
            CommonAudioInitializer.getInstance().getLocalConfig().getRangeWaveAudioProvider()
                .invoke(context)
        view.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT))
        // The callback's initializer passes this element to PatchProxy only when the file-level
        // redirect is set.
        view.setCallback(object : AbsRangeWaveAudioView.ICallback {
            init {
                if (callbackChangeQuickRedirect != null) {
                    PatchProxy.a(this@LynxRangeWaveAudio,
                        this,
                        callbackChangeQuickRedirect,
                        false,
                        140455)
                }
            }
        })
        return view
    }

    @LynxProp(name = "music-info")
    fun setMusicInfo(params: ReadableMap?) {
        if (changeQuickRedirect != null && PatchProxy.a(params,
                this,
                changeQuickRedirect,
                false,
                140458).a) {
            return
        }
        if (params == null) return
        // All four entries are required: path must be present and non-empty, and each number
        // defaults to -1 so a missing entry fails its check while 0 passes. For example, path song
        // with totalDuration 30000, sourceStart 0 and sourceDuration 15000 reaches the view, but
        // dropping sourceStart returns silently.
        val path: String? = params.getString("path", "")
        if (path == null || path.length == 0) return
        val totalDuration: Long = params.getLong("totalDuration", -1L)
        if (totalDuration < 0) return
        val sourceStart: Long = params.getLong("sourceStart", -1L)
        if (sourceStart < 0) return
        val sourceDuration: Long = params.getLong("sourceDuration", -1L)
        if (sourceDuration < 0) return
        HLog.debug(logTag.orEmpty(), "$mView params: $path, $totalDuration, $sourceStart, $sourceDuration")
        mView!!.setMusicInfo(AbsRangeWaveAudioView.AudioRangeInfo(path,
            totalDuration,
            sourceStart,
            sourceDuration))
    }

    @LynxUIMethod
    fun setCurrentTime(params: ReadableMap?) {
        if (changeQuickRedirect != null && PatchProxy.a(params,
                this,
                changeQuickRedirect,
                false,
                140464).a) {
            return
        }
        if (params == null) return
        // A missing timestamp reads as -1 and is logged as an error, while 0 is accepted.
        val timestamp: Long = params.getLong("timestamp", -1L)
        if (timestamp < 0L) {
            HLog.error(logTag.orEmpty(), "setCurrentTime params error $timestamp")
            return
        }
        HLog.info(logTag.orEmpty(), "setCurrentTime $timestamp")
        mView!!.setCurrentTime(timestamp)
    }

    @LynxProp(name = "background")
    fun setBackground(color: String) {
        if (changeQuickRedirect != null && PatchProxy.a(color, this, changeQuickRedirect, false, 140463).a) {
            return
        }
        mView!!.setBackground(color)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // The fields are assigned only when no redirect reports the constructor call handled.
        if (changeQuickRedirect == null || !PatchProxy.a(context, this, changeQuickRedirect, false, 140456).a) {
            logTag = "LynxRangeWaveAudio"
            dragStartAction = "dragStart"
            dragEndAction = "dragEnd"
        }
    }
}
