/*
 * Evaluates expression strings against a data context; named functions can be registered on it.
 */
package com.mimenix.loom.api.expression

interface IExpressionEvaluator {
    fun evaluate(expression: String, dataContext: Any?): Any?

    fun registerFunction(name: String, function: (List<Any?>) -> Any?)
}
