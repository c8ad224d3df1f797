package com.bytedance.pippit.inputbox.skill

/**
 * 素材库引导上下文：会话标识 sessionKey 与引导词 words。
 *
 * 职责边界：只负责引导载体建模。
 */
data class ActiveSkillMaterialGuide(
    val sessionKey: String,
    val words: String
)
