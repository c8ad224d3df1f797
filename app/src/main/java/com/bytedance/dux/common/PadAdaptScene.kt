/*
 * Names the screen areas checked by DuxConfig.isSceneAdapted.
 */
package com.bytedance.dux.common

enum class PadAdaptScene {
    PUSH,
    BOTTOM_NOTICE,
    DIALOG,
    PANEL,
    INFO_PANEL,
    PICKER_PANEL,
    ACTION_PANEL,
    FILTER_PANEL,
    BASIC_PANEL,
    SELECTION_PANEL
}
