/*
 * Replaces literal text inside a string, returning null unless the first three parameters are all
 * strings.
 */
package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

class ReplaceFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        block: ((Context) -> Any?)?,
        callerContext: ((Context) -> Any?)?
    ): Any? {
        val str = params[0] as? String ?: return null
        val target = params[1] as? String ?: return null
        val replacement = params[2] as? String ?: return null
        // Every match is replaced, so "a-b-c" with "-" and "+" gives "a+b+c".
        return str.replace(target, replacement)
    }
}
