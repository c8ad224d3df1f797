/*
 * Serves business models by index for auto-play. An out-of-range index yields null, and a model
 * whose unusualBusinessModel has a non-empty subSourceKey becomes a SimpleSubSource with that key.
 * Any other model is wrapped in MetaPlayerSource. Every index reports auto-playable, and every
 * position reports the "MetaProxy" proxy name.
 */
package com.bytedance.metasdk.auto

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaautoplay.videosource.AbstractVideoSourceProvider
import com.bytedance.metaautoplay.videosource.IVideoSource
import com.bytedance.metaautoplay.videosource.SimpleSubSource

/**
 * 自动返回MetaPlayerSource的Provider
 */
class MetaSourceProvider(private val mData: List<IBusinessModel>) : AbstractVideoSourceProvider() {
    override fun getCount(): Int {
        return mData.size
    }

    override fun getVideoSource(index: Int): IVideoSource? {
        val businessModel = mData.getOrNull(index)
        if (businessModel == null) {
            return null
        }
        val videoId = businessModel.unusualBusinessModel?.subSourceKey ?: ""
        if (videoId.isNotEmpty()) {
            return SimpleSubSource(videoId)
        }
        return MetaPlayerSource(businessModel)
    }

    override fun getProxyName(position: Int): String {
        return "MetaProxy"
    }

    override fun canAutoPlay(index: Int): Boolean {
        return true
    }

}
