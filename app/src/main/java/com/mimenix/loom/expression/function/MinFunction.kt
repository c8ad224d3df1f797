package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

/**
 * Returns the smallest numeric argument as its own Number type, compared by its double value.
 */
class MinFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        block: ((Context) -> Any?)?,
        callerContext: ((Context) -> Any?)?
    ): Any? {
        // Non-numeric parameters are ignored; null when no number is given
        return params.filterIsInstance<Number>().minByOrNull { it.toDouble() }
    }
}
