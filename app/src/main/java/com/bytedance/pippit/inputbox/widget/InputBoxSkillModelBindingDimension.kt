package com.bytedance.pippit.inputbox.widget

/** The model bindings of a preload skill that a manual model choice can override: image and video. */
enum class InputBoxSkillModelBindingDimension {
    IMAGE,
    VIDEO,
}
