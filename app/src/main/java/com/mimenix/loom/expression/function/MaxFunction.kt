package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

/**
 * Returns the maximum value from a list of numbers.
 *
 * ## Parameters
 * - Variable number of Number parameters
 *
 * ## Returns
 * Maximum value, or null if no valid numbers provided
 *
 * ## Examples
 * ```
 * {{max 5 10 3}} → 10
 * {{max 1}} → 1
 * {{max -1 -5 -3}} → -1
 * {{max 3.14 2.71}} → 3.14
 * ```
 */
class MaxFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        fn: ((Context) -> Any?)?,
        inverse: ((Context) -> Any?)?
    ): Any? {
        // Non-numbers and nulls are skipped, and none left gives null. The original Number is
        // returned, so Ints stay Int, and the first wins ties.
        return params.mapNotNull { it as? Number }
            .maxByOrNull { it.toDouble() }
    }
}
