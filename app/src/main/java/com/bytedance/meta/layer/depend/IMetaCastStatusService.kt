/*
 * Service contract for screen-cast state: checks whether a given or the current video is casting,
 * sends cast events with JSON params, resolves a play URL and switches stream type.
 */
package com.bytedance.meta.layer.depend

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.news.common.service.manager.IService
import org.json.JSONObject

interface IMetaCastStatusService : IService {
    fun isCurrentVideoCasting(videoId: String): Boolean

    fun isCurrentVideoCasting(): Boolean

    fun isNewUI(): Boolean

    fun sendByteCastEvent(eventName: String, params: JSONObject)

    fun getPlayUrl(iBusinessModel: IBusinessModel): String

    fun switchScreencastType(streamType: String)
}
