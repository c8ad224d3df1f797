/*
 * A layer that owns child layers, split into a half-screen set and a full-screen set, and routes
 * player events first to itself and then to its children. getListenPlayerEvent records the group's
 * own event list, and dealVideoEvent reads it later. onRegister creates or finds the children
 * through the layer host and records which events each child listens to. toggleVisible builds each
 * mode's child views lazily, the first time the group is shown in that mode, and refreshes the
 * children's UI on every show.
 */
package com.ss.android.layerplayer.layer

import com.ss.android.layerplayer.event.BasicEventType
import com.ss.android.layerplayer.event.FullScreenChangeEvent
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

abstract class GroupLayer : BaseLayer() {

    /**
     * Kept parallel to mLayerList, so index i in both refers to the same child; the full-screen
     * branch of onRegister relies on this.
     */
    private val mChildLayerClass = ArrayList<Class<out BaseLayer>>()
    val mLayerList = ArrayList<BaseLayer>()
    val mLayerMapList = HashMap<Class<out BaseLayer>, BaseLayer>()
    /**
     * A class listed for both modes has one instance, and that instance appears in both
     * mHalfLayerList and mFullLayerList.
     */
    val mHalfLayerList = ArrayList<BaseLayer>()
    val mFullLayerList = ArrayList<BaseLayer>()
    /**
     * These flags keep initHalfChildView and initFullChildView to at most one call each.
     */
    private var mIsHalfChildViewInited = false
    private var mIsFullChildViewInited = false

    abstract fun initHalfChildView()

    abstract fun initFullChildView()

    abstract fun updateChildUIState(isFullScreen: Boolean)

    open override fun getLayoutRes(): Int? {
        return getGroupLayerRes()
    }

    abstract fun listenVideoEvents(): ArrayList<Enum<*>>?

    abstract fun handleVideoEvent(event: LayerEvent): Boolean

    abstract fun getGroupLayerRes(): Int

    abstract fun getHalfChildLayer(): ArrayList<Class<out BaseLayer>>?

    abstract fun getFullChildLayer(): ArrayList<Class<out BaseLayer>>?

    private var mSelfListener: ArrayList<Enum<*>>? = null

    /**
     * A child in both the half and full lists has onCreate called once from each loop.
     */
    override fun onCreate() {
        for (layer in this.mHalfLayerList) {
            layer.onCreate()
        }

        for (layer in this.mFullLayerList) {
            layer.onCreate()
        }
    }

    /**
     * Fullscreen change is always added so that dealVideoEvent can call updateChildUIState, even
     * if the subclass never asks for it.
     */
    internal override fun getListenPlayerEvent(): ArrayList<Enum<*>>? {
        val result = listenVideoEvents() ?: ArrayList<Enum<*>>()
        if (!result.contains(BasicEventType.BASIC_EVENT_FULLSCREEN_CHANGE)) {
            result.add(BasicEventType.BASIC_EVENT_FULLSCREEN_CHANGE)
        }
        mSelfListener = result
        return result
    }

    /**
     * Event lists captured once at registration. A child whose list was null has no entry here and
     * gets no events from dealVideoEvent.
     */
    private val mListeners = HashMap<BaseLayer, ArrayList<Enum<*>>>()

    /**
     * Half-screen children are always created new through initLayer with this group's z-index. A
     * null result is skipped.
     */
    internal override fun onRegister() {
        super.onRegister()
        val halfLayerList = getHalfChildLayer()
        val fullLayerList = getFullChildLayer()

        halfLayerList?.run {
            for (layerClass in halfLayerList) {
                MetaVideoPlayerLog.debug(TAG, "init sub half layer${layerClass}")
                val layer = getLayerHost()?.initLayer(layerClass, getZIndex(), this@GroupLayer)
                if (layer != null) {
                    layer.getListenPlayerEvent()?.let {
                        mListeners[layer] = it
                    }
                    mLayerList.add(layer)
                    mChildLayerClass.add(layerClass)
                    mLayerMapList[layerClass] = layer
                    mHalfLayerList.add(layer)
                    layer.onCreate()
                }
            }
        }

        fullLayerList?.run {
            for (layerClass in this) {
                var layer: BaseLayer? = null
                //如果半屏已经添加layer，全屏不需要再添加了
                if (!mChildLayerClass.contains(layerClass)) {
                    MetaVideoPlayerLog.debug(TAG, "init sub full layer${layerClass}")
                    // A full-screen child already known to the host is reused. Otherwise it is
                    // created, and if creation fails the class is skipped and stays out of
                    // mFullLayerList.
                    layer = getLayerHost()?.findLayer(layerClass)
                    if (layer == null) {
                        layer = getLayerHost()?.initLayer(layerClass, getZIndex(), this@GroupLayer)
                        if (layer == null) {
                            continue
                        }
                    }

                    layer.getListenPlayerEvent()?.let {
                        mListeners[layer] = it
                    }
                    mLayerList.add(layer)
                    mLayerMapList[layerClass] = layer
                    mChildLayerClass.add(layerClass)
                    layer.onCreate()
                } else {
                    // Finds the instance created by the half-screen loop by using the parallel
                    // index in mChildLayerClass.
                    val index = mChildLayerClass.indexOf(layerClass)
                    layer = mLayerList[index]
                }
                mFullLayerList.add(layer)
            }
        }
        MetaVideoPlayerLog.debug(TAG, "half layer {$mHalfLayerList} \n full layer {$mFullLayerList} ")
    }

    /**
     * Looks the class up through the host, not the local map, so it can return a layer this group
     * does not own.
     */
    fun getChildrenLayer(layerClass: Class<out BaseLayer>): BaseLayer? {
        return getLayerHost()?.findLayer(layerClass)
    }

    /**
     * Hiding only calls super. Showing picks the mode from the player state, treating an unknown
     * state as half-screen.
     */
    override fun toggleVisible(visibility: Boolean) {
        super.toggleVisible(visibility)
        if (visibility) {
            val isFullScreen = getPlayerStateInquirer()?.isFullScreen() ?: false
            if (!isFullScreen) {
                if (!mIsHalfChildViewInited) {
                    mIsHalfChildViewInited = true
                    initHalfChildView()
                }
            } else {
                if (!mIsFullChildViewInited) {
                    mIsFullChildViewInited = true
                    initFullChildView()
                }
            }
            updateChildUIState(isFullScreen)
        }
    }


    /**
     * Order: the intercept check, then the fullscreen UI update, then the group's own handler,
     * then children in registration order. The first handler that returns true stops dispatch.
     * Example: a fullscreen change that the group handles with true updates the children's UI but
     * never reaches them. An event nobody consumes returns false, not null.
     */
    override fun dealVideoEvent(event: LayerEvent): Boolean? {
        if (interceptEventWhenHalf(event)) {
            return super.dealVideoEvent(event)
        }
        if (event is FullScreenChangeEvent) {
            updateChildUIState(event.isFullScreen)
        }
        if (mSelfListener?.contains(event.type) == true) {
            if (handleVideoEvent(event)) {
                return true
            }
        }

        for (layer in mLayerList) {
            val listeners = mListeners[layer]
            if (listeners?.contains(event.type) == true) {
                val result = layer.dealVideoEvent(event)
                if (result == true) {
                    return result
                }
            }
        }
        return false
    }

    companion object {
        private const val TAG = "GroupLayer"
    }
}
