/*
 * Lowercases the first parameter with Kotlin's locale-independent lowercase(), returning null when
 * it is not a String.
 */
package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

class ToLowerCaseFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        block: ((Context) -> Any?)?,
        callerContext: ((Context) -> Any?)?
    ): Any? {
        return (params[0] as? String)?.lowercase()
    }
}
