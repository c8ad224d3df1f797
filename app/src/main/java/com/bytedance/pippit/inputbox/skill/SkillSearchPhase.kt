package com.bytedance.pippit.inputbox.skill

/** Progress of a skill search. */
enum class SkillSearchPhase {
    IDLE,
    LOADING,
    RESULTS,
    EMPTY,
    FAILED,
}
