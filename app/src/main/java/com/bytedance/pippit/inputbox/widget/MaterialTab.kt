package com.bytedance.pippit.inputbox.widget

/** The tab the material picker opens on for an upload. */
enum class MaterialTab {
    LOCAL,
}
