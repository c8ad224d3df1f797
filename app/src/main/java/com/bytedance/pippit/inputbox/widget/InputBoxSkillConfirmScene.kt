package com.bytedance.pippit.inputbox.widget

/** What a skill confirmation is about: the current skill or the input content. */
enum class InputBoxSkillConfirmScene {
    CURRENT_SKILL,
    INPUT_CONTENT,
}
