package com.bytedance.pippit.inputbox.widget

/** How the model selection is entered: the default, or preferring image models and keeping memory. */
enum class InputBoxModelSelectionEntryPolicy {
    DEFAULT,
    PREFER_IMAGE_PRESERVE_EXISTING_MEMORY,
}
