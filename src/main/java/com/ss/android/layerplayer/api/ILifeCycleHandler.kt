/*
 * Declares the callbacks a handler gets for a LayerPlayerView: host lifecycle stages, window
 * attach and detach, audio focus gain and loss, list scrolling and visibility changes. Each
 * callback is given the view it concerns, so one handler can serve several views.
 */
package com.ss.android.layerplayer.api

import com.ss.android.layerplayer.LayerPlayerView

interface ILifeCycleHandler {

    //生命周期触发

    fun onLifeCycleCreate(view: LayerPlayerView)

    fun onLifeCycleStart(view: LayerPlayerView)

    fun onLifeCycleResume(view: LayerPlayerView)

    fun onLifeCyclePause(view: LayerPlayerView)

    fun onLifeCycleStop(view: LayerPlayerView)

    fun onLifeCycleDestroy(view: LayerPlayerView)

    // Window触发

    fun onAttachedToWindow(view: LayerPlayerView)

    fun onDetachedFromWindow(view: LayerPlayerView)

    // 音频焦点触发

    fun onAudioFocusGain(view: LayerPlayerView, isAuto: Boolean)

    fun onAudioFocusLoss(view: LayerPlayerView, isAuto: Boolean)

    //列表滑动触发
    fun onScrollChange(view: LayerPlayerView)

    // 屏幕可见性改变触发
    fun onScrollChangeVisible(view: LayerPlayerView, visible: Boolean)
}
