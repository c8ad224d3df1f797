package com.bytedance.pippit.inputbox.panel.impl

/**
 * 文件说明：Skill 菜单主 Tab 配置。
 */
data class SkillMenuTabItem(
    val id: String,
    val title: String,
) {
    val tabId: String get() = id
}
