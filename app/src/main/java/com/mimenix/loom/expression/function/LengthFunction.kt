package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

/**
 * Returns the length of a string.
 *
 * ## Parameters
 * - `str`: String - String to measure
 *
 * ## Returns
 * Length as Int, or null if parameter is not a string
 *
 * ## Examples
 * ```
 * {{length "hello"}} → 5
 * {{length ""}} → 0
 * {{length 123}} → null  // Invalid type
 * ```
 */
class LengthFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        fn: ((Context) -> Any?)?,
        inverse: ((Context) -> Any?)?
    ): Any? {
        // Only a String passes; numbers and null give null. Length counts UTF-16 chars, so one
        // emoji may count as 2.
        val str = params[0] as? String ?: return null
        return str.length
    }
}
