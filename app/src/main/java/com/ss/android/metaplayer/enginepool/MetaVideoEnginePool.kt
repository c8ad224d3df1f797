/*
 * Chooses, on each call, whether video engines come from the shared TTVideoEnginePool singleton or
 * are created and released directly as TTVideoEngine instances. The choice comes from the
 * registered EnableCallback and is not cached, so whatever the callback returns at that moment
 * decides the path. Until setEnableVideoEnginePoolCallback is called, every getter builds a new
 * engine and every give-back releases it asynchronously. Engines obtained here should be returned
 * through giveBackEngineOrRelease, which applies the same check to either hand them back to the
 * pool or release them.
 */
package com.ss.android.metaplayer.enginepool

import android.content.Context

import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.TTVideoEnginePool

object MetaVideoEnginePool {

    /**
     * Holds one callback at a time; a later set replaces the earlier one.
     */
    private var callback: EnableCallback? = null

    @JvmStatic
    fun setEnableVideoEnginePoolCallback(callback: EnableCallback) {
        this.callback = callback
    }

    /**
     * With no callback registered this returns false, so pooling counts as disabled.
     */
    private fun enableVideoEnginePool(): Boolean {
        return callback?.enableEnginePool() ?: false
    }

    @JvmStatic
    fun releaseCoreEngine() {
        // When pooling is disabled this does nothing, since there are no pooled core engines to
        // release.
        if (enableVideoEnginePool()) {
            TTVideoEnginePool.getInstance().releaseCoreEnginesAndCodecAsync()
        }
    }

    /**
     * Unlike the other methods, this applies the limit whether or not pooling is currently
     * enabled.
     */
    @JvmStatic
    fun setCorePoolSize(poolSize: Int) {
        TTVideoEnginePool.getInstance().setCorePoolSizeUpperLimit(poolSize)
    }

    @JvmStatic
    fun giveBackEngineOrRelease(engine: TTVideoEngine?) {
        // A null engine goes to giveBackEngine unchanged when pooling is on, and is skipped by the
        // safe call when pooling is off.
        if (enableVideoEnginePool()) {
            TTVideoEnginePool.getInstance().giveBackEngine(engine)
        } else {
            engine?.releaseAsync()
        }
    }

    @JvmStatic
    fun getVideoEngine(context: Context, type: Int): TTVideoEngine {
        return if (enableVideoEnginePool()) {
            TTVideoEnginePool.getInstance().getEngine(context, type)
        } else {
            TTVideoEngine(context, type)
        }
    }

    @JvmStatic
    fun getVideoEngine(context: Context, type: Int, extraParams: Map<String, Any?>?): TTVideoEngine {
        return if (enableVideoEnginePool()) {
            TTVideoEnginePool.getInstance().getEngine(context, type, extraParams)
        } else {
            TTVideoEngine(context, type, extraParams)
        }
    }

    /**
     * Any tag other than "longvideo", including null, behaves like the three-argument overload.
     */
    @JvmStatic
    fun getVideoEngine(context: Context, type: Int, extraParams: Map<String, Any?>?, tag: String?): TTVideoEngine {
        // long videos always get a fresh engine instead of a pooled one
        return if (enableVideoEnginePool() && tag != "longvideo") {
            TTVideoEnginePool.getInstance().getEngine(context, type, extraParams)
        } else {
            TTVideoEngine(context, type, extraParams)
        }
    }

    interface EnableCallback {
        fun enableEnginePool(): Boolean
    }
}
