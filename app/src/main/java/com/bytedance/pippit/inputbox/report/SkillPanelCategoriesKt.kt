package com.bytedance.pippit.inputbox.report

/**
 * Maps the favorites category to "my" for tracking; other categories pass through.
 */
internal fun normalizeCategory(category: String): String =
  if (category == "__favorite_skills") "my" else category

/**
 * Maps a category to its tracking name, or null when it has none.
 */
internal fun categoryToTrackingName(category: String): String? = when (category) {
  "__favorite_skills" -> "favorites"
  "my" -> "my_creations"
  else -> null
}
