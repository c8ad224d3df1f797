package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

/**
 * Helper: indexOf - Finds the index of a substring in a string.
 *
 * Returns the index within the string of the first occurrence of the specified substring.
 * Returns -1 if the substring is not found.
 *
 * ## Parameters
 * - `str`: String - String to search in
 * - `search`: String - Substring to search for
 *
 * ## Returns
 * Index of first occurrence (0-based), or -1 if not found, or null if invalid parameters
 *
 * ## Examples
 * ```
 * {{indexOf "hello world" "o"}} → 4
 * {{indexOf "hello" "x"}} → -1
 * {{indexOf "hello" ""}} → 0
 * {{indexOf "test" "st"}} → 2
 * ```
 */
class IndexOfFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        fn: ((Context) -> Any?)?,
        inverse: ((Context) -> Any?)?
    ): Any? {
        // Two params are required; a shorter list throws IndexOutOfBoundsException before any null
        // check runs.
        val str = params[0] as? String ?: return null
        val search = params[1] as? String ?: return null
        // Returns a UTF-16 char index and is case-sensitive; an empty search string gives 0.
        return str.indexOf(search)
    }
}
