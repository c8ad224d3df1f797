/*
 * Converts the first parameter to its string form, so 2.0 becomes "2.0". A null parameter stays
 * null rather than becoming "null".
 */
package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

class StringFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        block: ((Context) -> Any?)?,
        callerContext: ((Context) -> Any?)?
    ): Any? {
        return params[0]?.toString()
    }
}
