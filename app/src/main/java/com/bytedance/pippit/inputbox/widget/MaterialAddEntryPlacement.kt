package com.bytedance.pippit.inputbox.widget

/** Where the input box shows its add-material entry. */
enum class MaterialAddEntryPlacement {
    ATTACHMENT_LIST,
    TOOLBAR,
}
