/*
 * Supplies layer classes grouped under integer keys, each list mutable.
 */
package com.ss.android.layerplayer.config

import com.ss.android.layerplayer.layer.BaseLayer

interface ILayerEventPriorityConfig {
    fun getPriorityConfig(): Map<Int, MutableList<Class<out BaseLayer>>>
}
