/*
 * Recognises a model option when its icon starts with "seedance_2_5", ignoring case, or when any
 * of six text fields, trimmed and lowercased, contains one of three spellings.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

internal fun ModelOption.isSeedanceModel(): Boolean {
    if (icon.trim().startsWith("seedance_2_5", ignoreCase = true)) {
        return true
    }
    return listOf(
        id,
        title,
        shortTitle,
        subTitle,
        icon,
        iconDark,
    ).any { value ->
        val normalized = value.trim().lowercase()
        normalized.contains("seedance2.5") ||
            normalized.contains("seedance_2_5") ||
            normalized.contains("seedance25")
    }
}
