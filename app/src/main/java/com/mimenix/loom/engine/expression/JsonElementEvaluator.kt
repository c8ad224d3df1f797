/*
 * Walks a JSON tree and replaces every string primitive with the result of evaluating its text as
 * an expression. Objects and arrays are rebuilt around those results. evaluate dispatches on the
 * element kind, and the object and array helpers call it back for each member, so nesting of any
 * depth is handled.
 */
package com.mimenix.loom.engine.expression

import com.mimenix.loom.api.expression.IExpressionEvaluator
import com.mimenix.loom.utils.toJsonArrayFromList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class JsonElementEvaluator(private val expressionEvaluator: IExpressionEvaluator) {

    private fun evaluatePrimitive(primitive: JsonPrimitive, context: Any?): JsonElement {
        // Numbers, booleans and JSON null are not strings and pass through unchanged.
        if (!primitive.isString) {
            return primitive
        }

        val evaluated = expressionEvaluator.evaluate(primitive.content, context)
        
        // A null result matches no typed branch and becomes the string null. Any other unknown
        // type is kept as its toString text.
        return when (evaluated) {
            is Boolean -> JsonPrimitive(evaluated)
            is Number -> JsonPrimitive(evaluated)
            is String -> JsonPrimitive(evaluated)
            is List<*> -> evaluated.toJsonArrayFromList()
            is JsonPrimitive, is JsonObject, is JsonArray -> evaluated as JsonElement
            else -> JsonPrimitive(evaluated.toString())
        }
    }

    private fun evaluateObject(obj: JsonObject, context: Any?):
        JsonObject {
        val result = LinkedHashMap<String, JsonElement>()
        for ((key, value) in obj) {
            result[key] = evaluate(value, context)
        }
        return JsonObject(result)
    }

    private fun evaluateArray(array: JsonArray, context: Any?): JsonArray {
        return JsonArray(array.map { item -> evaluate(item, context) })
    }

    fun evaluate(element: JsonElement, context: Any?): JsonElement {
        return when (element) {
            is JsonPrimitive -> evaluatePrimitive(element, context)
            is JsonObject -> evaluateObject(element, context)
            is JsonArray -> evaluateArray(element, context)
        }
    }
}
