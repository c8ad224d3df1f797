/*
 * Builds the data part attached to the short drama main message, naming the preloaded skill as the
 * JSON field skill_name with value short-drama-creation.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import org.json.JSONObject

/**
 * Description：短剧主消息附带的预加载 skill part。
 */
fun buildPreloadSkillPart(): MessagePart {
    return MessagePart(
        partType = PartType.DATA.value,
        mimeType = "biz/preload_skill",
        content = JSONObject()
            .put("skill_name", "short-drama-creation")
            .toString(),
    )
}
