package com.ralmedor.edit.ability.shotscript.executor

/**
 * Which shots a tone or subtitle change reaches (ShotTTSExecutor.buildTask).
 */
enum class ModifyMode {
    /** The current shot. */
    CURRENT_SHOT,
    /** The current shot, only the filtered subtitle segments. */
    SHOT_FILTER_SUBTITLE,
    /** Every shot whose segments use the same tone. */
    SAME_TONE_SHOT,
    /** Every shot of the draft. */
    ALL_SHOT
}
