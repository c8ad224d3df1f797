/*
 * Kind checks for model options, matching type strings without regard to case.
 */
@file:JvmName("InputBoxModelSelectionEntryMemoryControllerKt")

package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

/**
 * A key starting with "seedream" also counts as image, even when the type string says otherwise.
 */
fun ModelOption.isImageKind(): Boolean {
    return type.equals("image", ignoreCase = true) ||
            key?.startsWith("seedream", ignoreCase = true) == true
}

fun ModelOption.isAudioKind(): Boolean {
    return type.equals("audio", ignoreCase = true)
}
