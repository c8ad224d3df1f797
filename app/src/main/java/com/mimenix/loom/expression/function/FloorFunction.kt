package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

/**
 * Rounds a number down to the nearest integer (floor).
 *
 * Returns the largest integer less than or equal to the input number.
 *
 * ## Parameters
 * - `value`: Number - Number to floor
 *
 * ## Returns
 * Rounded-down integer, or null if invalid parameter
 *
 * ## Examples
 * ```
 * {{floor 3.14}} → 3
 * {{floor 3.0}} → 3
 * {{floor -2.5}} → -3
 * {{floor 0.9}} → 0
 * ```
 */
class FloorFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        fn: ((Context) -> Any?)?,
        inverse: ((Context) -> Any?)?
    ): Any? {
        val value = params[0] as? Number ?: return null
        // toInt clamps beyond the Int range and maps NaN to 0; for example, floor -2.5 is -3.0,
        // which becomes -3.
        return kotlin.math.floor(value.toDouble()).toInt()
    }
}
