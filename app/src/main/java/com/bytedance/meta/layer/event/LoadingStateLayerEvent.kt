/*
 * Carries a loading flag, fixed at construction, on an event of type VIDEO_STATUS_LOADING;
 * isLoading reads it back.
 */
package com.bytedance.meta.layer.event

import com.ss.android.layerplayer.event.LayerEvent

class LoadingStateLayerEvent(isLoading: Boolean) : LayerEvent(
    MetaLayerEvent.VIDEO_STATUS_LOADING
) {
    /**
     * loading 状态
     */
    private var loading = isLoading

    /**
     * 返回 loading 状态
     */
    fun isLoading(): Boolean = loading
}
