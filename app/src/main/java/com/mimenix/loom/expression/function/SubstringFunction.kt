/*
 * Extracts part of a string by an Int start index and an optional end index. It returns null when
 * the string or the start has another type.
 */
package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context
import kotlin.math.min

class SubstringFunction : BlockFunction() {
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        block: ((Context) -> Any?)?,
        callerContext: ((Context) -> Any?)?
    ): Any? {
        val str = params[0] as? String ?: return null
        val start = params[1] as? Int ?: return null
        // The end is clamped to the length, so "hello" with 1 and 10 gives "ello". A non-Int end,
        // such as a Long, counts as absent.
        val end = params.getOrNull(2) as? Int
        // With an end index, invalid bounds give an empty string instead of failing
        return if (end != null) runCatching { str.substring(start, min(end, str.length)) }.getOrNull() ?: "" else str.substring(start)
    }
}
