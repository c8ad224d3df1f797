/*
 * A stateful layer whose config object is created lazily and then cached for the layer's lifetime.
 */
package com.ss.android.layerplayer.layer

import com.ss.android.layerplayer.config.BaseConfig
import com.ss.android.layerplayer.config.ConfigProvider

abstract class StatefulConfigLayer<C: BaseConfig, S : State>() : StatefulLayer<S>() {

    private var mConfig: C? = null

    /**
     * Prefers the config class that ConfigProvider gives for this layer and mScene. If there is
     * none, or its instance is not C, getConfigClass is used instead. Instantiation errors
     * propagate.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun getConfig(): C? {
        if (mConfig == null) {
            mConfig = (ConfigProvider.getInstance()?.getLayerConfig(this, mScene)?.newInstance() as? C)
                ?: getConfigClass().newInstance()
            mConfig?.setLayerStateInquirer(getPlayerStateInquirer())
        }
        return mConfig
    }

    abstract fun getConfigClass(): Class<out C>
}
