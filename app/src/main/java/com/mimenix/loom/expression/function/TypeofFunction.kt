/*
 * Names the type of the first parameter as "string", "number" or "boolean". Anything else, such as
 * a list, is "undefined".
 */
package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

class TypeofFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        block: ((Context) -> Any?)?,
        callerContext: ((Context) -> Any?)?
    ): Any? {
        // A null parameter yields null, not "undefined".
        val value = params[0] ?: return null
        return when (value) {
            is String -> "string"
            is Number -> "number"
            is Boolean -> "boolean"
            else -> "undefined"
        }
    }
}
