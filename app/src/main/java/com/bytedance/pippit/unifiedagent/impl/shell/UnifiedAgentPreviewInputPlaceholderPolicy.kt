package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo

/**
 * The preview input box carries the previewed item's material type in its arguments, as the wire
 * name ("image", "video"), and picks its placeholder icon from it.
 */
object UnifiedAgentPreviewInputPlaceholderPolicy {

    /** Null for an item that is no agent result. */
    fun getMaterialType(info: ProducerImageInfo?): String? = (info as? AgentImageInfo)?.type?.value

    fun encode(info: ProducerImageInfo): String? = getMaterialType(info)

    /**
     * The picker's media type code (0 image, 1 video, as PPMediaPickerParams.MediaType.fromInt
     * reads it): video results show the video icon and everything else the image icon; null with
     * no type.
     */
    fun getPlaceholderIcon(materialType: String?): Int? = when (materialType) {
        null, "" -> null
        MaterialType.VIDEO.value, MaterialType.DRAFT_VIDEO.value -> 1
        else -> 0
    }
}
