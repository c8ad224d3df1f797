package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.skill.toSkillSelectionJson
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType

/**
 * 构造与短剧提交相关的 skill part。
 *
 * 未指定 skill（{@code skill == null}）时：按 [includePreload] 决定是否仅返回 [buildPreloadSkillPart]。
 *
 * 指定 skill 时：按 [includePreload] 决定是否先加入 preload part，
 * 再按 [InputBoxPreloadSkill] 构造一个 TYPE_DATA part。
 *
 * @param skill  用户指定 skill；null 表示未指定
 * @param includePreload  是否注入 preload part
 */
internal fun buildSkillParts(skill: InputBoxPreloadSkill?, includePreload: Boolean): List<MessagePart> {
    if (skill == null) return if (includePreload) listOf(buildPreloadSkillPart()) else emptyList()

    // Whitespace-only values count as blank; the require call throws IllegalArgumentException
    // before any part is built.
    require(skill.skillId.isNotBlank() && skill.displayName.isNotBlank()) {
        "用户 Skill 的执行标识和展示名不能为空"
    }
    return buildList {
        // When included, the preload part always comes before the user skill's DATA part.
        if (includePreload) add(buildPreloadSkillPart())
        add(
            MessagePart(
                partType = PartType.DATA.value,
                mimeType = "biz/preload_skill",
                content = skill.toSkillSelectionJson()
            )
        )
    }
}
