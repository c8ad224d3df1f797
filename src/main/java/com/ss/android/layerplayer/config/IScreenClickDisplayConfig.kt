/*
 * Supplies layer classes; by default the filter list is null and half-screen hiding returns false.
 */
package com.ss.android.layerplayer.config

import com.ss.android.layerplayer.layer.BaseLayer

interface IScreenClickDisplayConfig {

    fun getFilterLayerClassName(): ArrayList<Class<out BaseLayer>>? {
        return null
    }


    fun getLayerClassName(): ArrayList<Class<out BaseLayer>>


    fun isNeedHiddenAllLayerDisplayWhenHalfScreen(): Boolean {
        return false
    }
}
