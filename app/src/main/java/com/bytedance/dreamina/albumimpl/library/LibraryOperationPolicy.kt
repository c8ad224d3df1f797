/*
 * Pure rules for library editing and for a typed-input history capped at ten entries, newest
 * first.
 */
package com.bytedance.dreamina.albumimpl.library

internal object LibraryOperationPolicy {
    private const val MAX_STORED_INPUT_COUNT = 10

    fun isAllowedChange(initial: List<String>, current: List<String>, target: String): Boolean {
        // The change is allowed if `target` is already selected, or if every current item was in
        // `initial`. An empty `current` passes.
        return target in current || current.all(initial::contains)
    }

    fun normalizeInput(text: String?): String? {
        // Blank text and "0" both become null.
        return text?.trim()?.takeIf { it.isNotEmpty() && it != "0" }
    }

    fun withAddedInput(previous: List<String>, input: String): List<String> {
        val value = input.trim()
        if (value.isEmpty()) {
            return previous
        }
        // With ten stored entries, adding "x" keeps "x" plus the nine newest; duplicates stay.
        return (listOf(value) + previous).take(MAX_STORED_INPUT_COUNT)
    }
}
