/*
 * Rounds a numeric first parameter to the nearest Int, returning null when it is not a Number.
 */
package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context
import kotlin.math.roundToInt

class RoundFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        block: ((Context) -> Any?)?,
        callerContext: ((Context) -> Any?)?
    ): Any? {
        val value = params[0] as? Number ?: return null
        // Ties go toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
        return value.toDouble().roundToInt()
    }
}
