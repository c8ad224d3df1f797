/*
 * Builds its config on the first getConfig call and caches it. It prefers a class from
 * ConfigProvider when the new instance is a BaseConfig, and otherwise uses getConfigClass(). The
 * player state inquirer is set only at creation.
 */
package com.ss.android.layerplayer.layer

import com.ss.android.layerplayer.config.BaseConfig
import com.ss.android.layerplayer.config.ConfigProvider

abstract class GroupConfigLayer<config : BaseConfig> : GroupLayer() {

    abstract fun getConfigClass(): Class<out config>

    private var mConfig: config? = null

    fun getConfig(): config? {
        if (mConfig == null) {
            val clz = ConfigProvider.getInstance()?.getLayerConfig(this, mScene)
            mConfig = when (val obj = clz?.newInstance()) {
                is BaseConfig -> obj as config
                else -> null
            } ?: getConfigClass().newInstance()
            mConfig?.setLayerStateInquirer(getPlayerStateInquirer())
        }
        return mConfig
    }
}
