package com.ralmedor.edit.ability.materials

/**
 * The tabs of the AI materials panel; the panel shows and selects its history tab.
 */
enum class AIMaterialTAB {
    HISTORY,
}
