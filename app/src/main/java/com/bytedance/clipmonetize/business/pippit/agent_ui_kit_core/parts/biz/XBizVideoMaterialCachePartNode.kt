/*
 * Wraps a message part whose subType is biz/x_data_video_material_cache as a DataPartNode. The
 * companion's matches routes parts here by subType alone. The part's JSON data is decoded into
 * XBizVideoMaterialCacheData lazily, on first access, and the result is cached.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

/**
 * 视频素材缓存数据节点，处理 subType == "biz/x_data_video_material_cache" 的 MessagePart。
 */
class XBizVideoMaterialCachePartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    companion object {
        fun matches(part: MessagePart): Boolean = isMaterialCachePart(part)

        fun isMaterialCachePart(part: MessagePart): Boolean =
            part.subType == "biz/x_data_video_material_cache"

        /**
         * Returns null both when data is null and when lenient decoding throws, so a missing
         * payload cannot be told apart from a malformed one.
         */
        private fun parseMaterialData(part: MessagePart): XBizVideoMaterialCacheData? {
            return try {
                part.data?.let { JsonUtils.getLenientJson().decodeFromString<XBizVideoMaterialCacheData>(it) }
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * The default Kotlin lazy is synchronized, so parsing runs at most once per node, and a null
     * result is cached rather than retried.
     */
    private val parsedData = lazy { parseMaterialData(part) }

}
