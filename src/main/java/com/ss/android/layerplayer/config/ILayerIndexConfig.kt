/*
 * Supplies an ordered list of layer classes.
 */
package com.ss.android.layerplayer.config

import com.ss.android.layerplayer.layer.BaseLayer

interface ILayerIndexConfig {
    fun getLayerClassName(): ArrayList<Class<out BaseLayer>>
}
