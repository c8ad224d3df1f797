package com.bytedance.pippit.inputbox.skill

/** How a selected skill is dispatched. */
enum class InputBoxSkillDispatchKind {
    NORMAL,
    VIRAL_REMAKE,
    CREATIVE_ASSISTANT,
    UNSUPPORTED,
}
