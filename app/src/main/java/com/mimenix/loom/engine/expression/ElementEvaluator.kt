/*
 * Resolves the expressions inside one UI element description and returns a copy with the results
 * in place. It also passes plain expression evaluation and function registration straight to the
 * wrapped evaluator. Props, style, loop lists and action params are walked as JSON by a
 * JsonElementEvaluator built on that same evaluator. Element and action conditions are evaluated
 * as single expressions and stored back as text.
 */
package com.mimenix.loom.engine.expression

import com.mimenix.loom.api.expression.IElementEvaluator
import com.mimenix.loom.api.expression.IExpressionEvaluator
import com.mimenix.loom.data.dsl.LoomUIElement
import kotlinx.serialization.json.jsonObject

class ElementEvaluator(private val expressionEvaluator: IExpressionEvaluator) : IElementEvaluator, IExpressionEvaluator {
    private val jsonEvaluator = JsonElementEvaluator(expressionEvaluator)

    override fun evaluateElement(
        element: LoomUIElement,
        context: Any?,
        recursive: Boolean
    ): LoomUIElement {
        val evaluatedProps = element.props?.let {
            jsonEvaluator.evaluate(it, context).jsonObject
        }
        val evaluatedStyle = element.style?.let {
            jsonEvaluator.evaluate(it, context).jsonObject
        }
        // Children get the same context only when recursive is true. Otherwise they come back
        // untouched, so a caller can evaluate each one later under its own context.
        val evaluatedChildren = if (recursive) {
            element.children.map { evaluateElement(it, context, true) }
        } else {
            element.children
        }
        val newCondition = element.condition?.let {
            // The result goes through toString on a nullable value, so a null result is stored as
            // the text null.
            expressionEvaluator.evaluate(it, context).toString()
        }
        val newLoop = element.loop?.let {
            it.copy(list = it.list?.let { jsonEvaluator.evaluate(it, context) })
        }
        val newEvents = element.events?.map { binding ->
            binding.copy(actions = binding.actions?.map { action ->
                action.copy(
                    params = action.params?.let { jsonEvaluator.evaluate(it, context) },
                    condition = action.condition?.let { expressionEvaluator.evaluate(it, context).toString() }
                )
            })
        }

        return element.copy(
            props = evaluatedProps,
            style = evaluatedStyle,
            children = evaluatedChildren,
            condition = newCondition,
            loop = newLoop,
            events = newEvents
        )
    }

    override fun evaluate(expression: String, context: Any?): Any? {
        return expressionEvaluator.evaluate(expression, context)
    }

    override fun registerFunction(name: String, function: (List<Any?>) -> Any?) {
        expressionEvaluator.registerFunction(name, function)
    }
}
