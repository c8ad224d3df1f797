/*
 * Normalizers: genres outside 1–4 become null, and string lists are trimmed, stripped of blanks
 * and deduplicated.
 */
package com.bytedance.pippit.inputbox.skill

fun Int?.validateOutputGenre(): Int? = when (this) {
    1, 2, 3, 4 -> this
    else -> null
}

fun List<String>?.normalizeStringList(): List<String> = orEmpty()
    .map { it.trim() }
    .filter { it.isNotEmpty() }
    .distinct()
