package com.bytedance.pippit.inputbox.skill

/** Which skill list is requested: the general one or the short drama one. */
enum class InputBoxSkillListScene {
    GENERAL,
    SHORT_DRAMA,
}
