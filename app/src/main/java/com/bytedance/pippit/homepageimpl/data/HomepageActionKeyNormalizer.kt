package com.bytedance.pippit.homepageimpl.data

/**
 * Converts camelCase, kebab-case and space separated keys to snake_case.
 * Returns null for null or blank input.
 */
internal fun String?.toSnakeCase(): String? {
    val normalized = this
        ?.trim()
        ?.takeIf { it.isNotBlank() }
        ?: return null
    return buildString {
        normalized.forEachIndexed { index, char ->
            when {
                char == '-' || char == ' ' -> {
                    append('_')
                }
                char.isUpperCase() -> {
                    // "Foo-Bar" gives "foo_bar", not "foo__bar". Each capital still opens a word,
                    // so "URLKey" becomes "u_r_l_key".
                    if (index > 0 && lastOrNull() != '_') {
                        append('_')
                    }
                    append(char.lowercaseChar())
                }
                else -> append(char.lowercaseChar())
            }
        }
    }
}
