/*
 * Ties autoplay preload and pre-render strategies to an Android lifecycle. The inner observer maps
 * resume, pause and destroy to statuses 500, 501 and 502 on both strategies. On destroy it also
 * tears the controller down through destroy().
 */
package com.bytedance.metasdk.strategy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.metaautoplay.IAutoProcessor
import com.bytedance.metaautoplay.MetaAutoPlay
import com.bytedance.metasdk.MetaSDK
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

class MetaAutoControllerV2 {

    /**
     * Because this is lateinit, destroy() throws if it runs before the builder is assigned.
     */
    private lateinit var autoBuilder: MetaSDK.AutoBuilder

    /**
     * 预加载策略
     */
    var preloadStrategy: BasePreloadStrategy? = null

    /**
     * 预渲染策略
     */
    var preRenderStrategy: BasePreRenderStrategy? = null

    var autoProcessor: IAutoProcessor? = null

    /**
     * Removed from the owner's lifecycle in destroy(), so it must be initialized before then.
     */
    private lateinit var lifeCycleObserver: MetaAutoLifeCycleObserver;

    /**
     * Cancels preloading, then detaches from the adapter, the lifecycle and the autoplay
     * registries. Nulling preloadStrategy stops later lifecycle events from reaching it, while
     * preRenderStrategy stays set.
     */
    fun destroy() {
        log("destroy")
        //撤销预加载
        preloadStrategy?.cancelPreload("destroy")
        preloadStrategy?.onPreloadCancelled()
        preloadStrategy = null
        autoBuilder.adapter?.refreshAttached()
        autoBuilder.owner?.let {
            it.lifecycle.removeObserver(lifeCycleObserver);
            MetaAutoPlay.instance.destroy2(it, autoBuilder.tag)
            autoProcessor?.destroy(it)
        }
    }

    inner class MetaAutoLifeCycleObserver : LifecycleObserver {

        /**
         * Must be set before the first lifecycle event, or any handler throws.
         */
        lateinit var controller: MetaAutoControllerV2

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onLifeCycleOnPause(owner: LifecycleOwner) {
            controller.log("onPause")
            controller.preloadStrategy?.onItemStatusChange(501)
            controller.preRenderStrategy?.onItemStatusChange(501)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onLifeCycleOnDestroy(owner: LifecycleOwner) {
            controller.log("onDestroy")
            // Strategies receive 502 before destroy() clears preloadStrategy.
            controller.preloadStrategy?.onItemStatusChange(502)
            controller.preRenderStrategy?.onItemStatusChange(502)
            controller.destroy()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onLifeCycleOnResume(owner: LifecycleOwner) {
            controller.log("onResume")
            controller.preloadStrategy?.onItemStatusChange(500)
            controller.preRenderStrategy?.onItemStatusChange(500)
        }
    }

    fun log(msg: String) {
        // Includes the controller instance so entries from several controllers can be told apart.
        MetaVideoPlayerLog.info("MetaAutoControllerV2", "controller = $this, msg = $msg")
    }

}
