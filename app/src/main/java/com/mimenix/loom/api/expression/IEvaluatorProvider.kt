/*
 * Hands out the expression evaluator to code that needs one.
 */
package com.mimenix.loom.api.expression

interface IEvaluatorProvider {
    fun getEvaluator(): IExpressionEvaluator
}
