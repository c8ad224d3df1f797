/*
 * A stateless layer with a lazily created config, cached after the first call.
 */
package com.ss.android.layerplayer.layer

import com.ss.android.layerplayer.config.BaseConfig
import com.ss.android.layerplayer.config.ConfigProvider

abstract class StatelessConfigLayer<C: BaseConfig>() : StatelessLayer() {

    private var mConfig: C? = null

    /**
     * The provider's class for this layer and mScene wins; getConfigClass is the fallback.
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
