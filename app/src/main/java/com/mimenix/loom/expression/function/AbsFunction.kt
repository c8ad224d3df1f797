package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

/**
 * Returns absolute value of a number.
 *
 * ## Parameters
 * - `value`: Number - Number to process
 *
 * ## Returns
 * Absolute value as Double, or null if invalid parameter
 *
 * ## Examples
 * ```
 * {{abs -5}} → 5.0
 * {{abs 3.14}} → 3.14
 * {{abs 0}} → 0.0
 * ```
 */
class AbsFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        fn: ((Context) -> Any?)?,
        inverse: ((Context) -> Any?)?
    ): Any? {
        val value = params[0] as? Number ?: return null
        // Always returns a Double, even for Int input, so -5 becomes 5.0; any Number subclass is
        // widened first.
        return kotlin.math.abs(value.toDouble())
    }
}
