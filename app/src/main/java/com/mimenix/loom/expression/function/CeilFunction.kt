package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

/**
 * Rounds a number up to the nearest integer (ceiling).
 *
 * Returns the smallest integer greater than or equal to the input number.
 *
 * ## Parameters
 * - `value`: Number - Number to ceil
 *
 * ## Returns
 * Rounded-up integer, or null if invalid parameter
 *
 * ## Examples
 * ```
 * {{ceil 3.14}} → 4
 * {{ceil 3.0}} → 3
 * {{ceil -2.5}} → -2
 * {{ceil 0.1}} → 1
 * ```
 */
class CeilFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        fn: ((Context) -> Any?)?,
        inverse: ((Context) -> Any?)?
    ): Any? {
        val value = params[0] as? Number ?: return null
        // Returns Int, not Double; toInt clamps values beyond the Int range and turns NaN into 0,
        // so 1e10 gives Int.MAX_VALUE.
        return kotlin.math.ceil(value.toDouble()).toInt()
    }
}
