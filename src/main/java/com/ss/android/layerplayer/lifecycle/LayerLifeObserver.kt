/*
 * Bridges an androidx LifecycleOwner and audio-focus callbacks to a pluggable ILifeCycleHandler
 * and ListenerDispatcher for one LayerPlayerView. Every lifecycle event goes to the dispatcher
 * first and then to the handler. Attach, detach, scroll, visibility and audio-focus calls go only
 * to the handler. Both targets are nullable and set through setters, and events that arrive while
 * a target is unset are dropped for it. On destroy the observer unregisters itself and may notify
 * MetaVideoPlayerManager.
 */
package com.ss.android.layerplayer.lifecycle

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.api.ILifeCycleHandler
import com.ss.android.layerplayer.audio.IMetaAudioFocusListener
import com.ss.android.layerplayer.host.ListenerDispatcher
import com.ss.android.metaplayer.player.v2.MetaVideoPlayerManager

/**
 * 生命周期 Observer
 *
 * 监听系统生命周期，驱动事件回调
 */
class LayerLifeObserver(
    private val context: Context?,
    private val playerView: LayerPlayerView,
    val lifecycleOwner: LifecycleOwner? = null
) : LifecycleEventObserver, IMetaAudioFocusListener {

    private var mHandler: ILifeCycleHandler? = null
    private var mDispatcher: ListenerDispatcher? = null
    private var isInit = false
    fun onAttached() {
        mHandler?.onAttachedToWindow(playerView)
    }

    fun onDetached() {
        mHandler?.onDetachedFromWindow(playerView)
    }

    fun onScrollChange() {
        mHandler?.onScrollChange(playerView)
    }

    /**
     * addObserver replays the events needed to reach the owner's current state, so the handler and
     * dispatcher should be set before this call to receive them.
     */
    fun init() {
        isInit = true
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun release() {
        // removeObserver does nothing for an observer that was never added, so calling release
        // without init or twice is harmless.
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        //移除 context 上的生命周期监听
        val lifecycleOwner = (context as? LifecycleOwner)
        // Also removes the observer from the context's lifecycle when the context is a
        // LifecycleOwner.
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    fun setLifeCycleHandler(handler: ILifeCycleHandler?) {
        mHandler = handler
    }

    fun setListenerDispatcher(dispatcher: ListenerDispatcher?) {
        mDispatcher = dispatcher
    }

    override fun onAudioFocusGain(isAuto: Boolean) {
        mHandler?.onAudioFocusGain(playerView, isAuto)
    }

    override fun onAudioFocusLoss(isAuto: Boolean) {
        mHandler?.onAudioFocusLoss(playerView, isAuto)
    }

    fun onScrollChangeVisible(visible: Boolean) {
        mHandler?.onScrollChangeVisible(playerView, visible)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_ANY falls into the empty else branch.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                mDispatcher?.onLifeCreate()
                mHandler?.onLifeCycleCreate(playerView)
            }
            Lifecycle.Event.ON_START -> {
                mDispatcher?.onLifeStart()
                mHandler?.onLifeCycleStart(playerView)
            }
            Lifecycle.Event.ON_RESUME -> {
                mDispatcher?.onLifeResume()
                mHandler?.onLifeCycleResume(playerView)
            }
            Lifecycle.Event.ON_PAUSE -> {
                mDispatcher?.onLifePause()
                mHandler?.onLifeCyclePause(playerView)
            }
            Lifecycle.Event.ON_STOP -> {
                mDispatcher?.onLifeStop()
                mHandler?.onLifeCycleStop(playerView)
            }
            Lifecycle.Event.ON_DESTROY -> {
                mDispatcher?.onLifeDestroy()
                mHandler?.onLifeCycleDestroy(playerView)
                //移除生命周期监听的回调
                source.lifecycle.removeObserver(this)
                //页面已销毁时通知 MetaVideoPlayerManager
                val currentLifeCycle = (context as? LifecycleOwner)
                // The context's lifecycle can differ from the event source, so the manager is
                // notified only once the context itself reports DESTROYED.
                if (currentLifeCycle?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
                    MetaVideoPlayerManager.onLifeCycleDestroy(currentLifeCycle)
                }
            }
            else -> {
            }
        }
    }
}
