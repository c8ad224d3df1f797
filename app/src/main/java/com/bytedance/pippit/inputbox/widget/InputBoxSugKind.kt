package com.bytedance.pippit.inputbox.widget

/**
 * The kind of an input box suggestion.
 */
enum class InputBoxSugKind {
    Prompt,
    Skill
}
