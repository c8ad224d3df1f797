package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

/**
 * Interface for functions that can be called in Handlebars expressions.
 *
 * Functions are similar to Handlebars helpers and can receive:
 * - Positional parameters (params list)
 * - Named parameters (hash map)
 * - Block content (fn and inverse functions for block helpers)
 * - Access to template execution context
 */
interface Function {
    /**
     * Execute the function with given parameters and context.
     *
     * @param params Positional parameters passed to the function
     * @param hash Named parameters passed to the function
     * @param context Current template execution context (provides access to nested properties)
     * @param fn Optional function for block helper content rendering
     * @param inverse Optional function for block helper else content rendering
     * @return Function result, or null if execution fails
     */
    fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        fn: ((Context) -> Any?)? = null,
        inverse: ((Context) -> Any?)? = null
    ): Any?
}
