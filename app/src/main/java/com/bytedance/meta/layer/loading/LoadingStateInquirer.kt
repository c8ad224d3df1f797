/*
 * Empty marker interface that extends ILayerStateInquirer and adds no members of its own.
 */
package com.bytedance.meta.layer.loading

import com.ss.android.layerplayer.layer.ILayerStateInquirer

interface LoadingStateInquirer : ILayerStateInquirer {

}
