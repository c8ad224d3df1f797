package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

/**
 * Checks if a string contains a substring.
 *
 * ## Parameters
 * - `str`: String - String to check within
 * - `search`: String - Substring to search for
 *
 * ## Returns
 * true if `str` contains `search`, false otherwise, or null if invalid parameters
 *
 * ## Examples
 * ```
 * {{contains "hello world" "world"}} → true
 * {{contains "hello" "x"}} → false
 * {{contains "" "a"}} → false
 * {{contains "test" ""}} → true  // Empty string is contained in all strings
 * ```
 */
class ContainsFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        fn: ((Context) -> Any?)?,
        inverse: ((Context) -> Any?)?
    ): Any? {
        // Two params are required, since params[1] throws on a shorter list; either argument not
        // being a String gives null.
        val str = params[0] as? String ?: return null
        val search = params[1] as? String ?: return null
        // Case-sensitive, so "Hello" does not contain "hello".
        return str.contains(search)
    }
}
