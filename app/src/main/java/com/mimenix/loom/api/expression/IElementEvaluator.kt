/*
 * Expression evaluator that can also evaluate a whole LoomUIElement against a context.
 */
package com.mimenix.loom.api.expression

import com.mimenix.loom.data.dsl.LoomUIElement

interface IElementEvaluator : IExpressionEvaluator {
    fun evaluateElement(element: LoomUIElement, context: Any?, recursive: Boolean): LoomUIElement
}
