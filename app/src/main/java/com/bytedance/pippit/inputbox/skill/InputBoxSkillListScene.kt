package com.bytedance.pippit.inputbox.skill

/** Which skill list is requested: the general one or the short drama one, with the agent it lists for. */
enum class InputBoxSkillListScene(val agentName: String) {
    GENERAL("pippit_nest_agent"),
    SHORT_DRAMA("pippit_nest_agent_drama"),
}
