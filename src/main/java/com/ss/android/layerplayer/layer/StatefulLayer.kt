/*
 * A layer that hands event listening and handling to a State object created by reflection. After
 * handling an event, it pushes the state to receiveLayerState while its root view is visible.
 */
package com.ss.android.layerplayer.layer

import android.view.View
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.host.LayerHost
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

abstract class StatefulLayer<S: State> : BaseLayer() {

    private var mState: S? = null
    private var mLayerHost: LayerHost? = null

    internal override fun getListenPlayerEvent(): ArrayList<Enum<*>>? {
        val state = getState()
        return state?.listenVideoEvents()
    }


    abstract fun getStateClass(): Class<out S>

    /**
     * Lazily creates the state through the state class's no-arg constructor and attaches it once.
     */
    private fun getState(): S? {
        if (mState == null) {
            mState = getStateClass().newInstance()
            mState?.attachLayer(this)
        }
        return mState
    }

    /**
     * The state is pushed only when mRealRootView is VISIBLE, so hidden layers are not redrawn for
     * each event.
     */
    override fun dealVideoEvent(event: LayerEvent): Boolean? {
        if (interceptEventWhenHalf(event)) {
            return super.dealVideoEvent(event)
        }
        if (MetaVideoPlayerLog.isDebug()) {
            MetaVideoPlayerLog.debug(StatefulLayer::class.java.simpleName, event.toString())
        }
        val result = getState()?.handleVideoEvent(event)
        mRealRootView?.run {
            if (visibility == View.VISIBLE) {
                getState()?.let {
                    receiveLayerState(it)
                }
            }
        }
        return result
    }

    /**
     * Pushes the state whatever the visibility.
     */
    internal fun updateLayerState() {
        getState()?.let {
            receiveLayerState(it)
        }
    }

    abstract fun receiveLayerState(layerState: S)
}
