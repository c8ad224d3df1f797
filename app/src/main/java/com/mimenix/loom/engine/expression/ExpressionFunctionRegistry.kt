/*
 * Keeps expression functions by name in a map that grows as they are registered. A name registered
 * twice keeps the later function and logs a warning.
 */
package com.mimenix.loom.engine.expression

import com.mimenix.loom.api.expression.IExpressionFunction
import com.mimenix.loom.log.logWarning

internal class ExpressionFunctionRegistry {
    var functions: MutableMap<String, IExpressionFunction>
        private set

    init {
        functions = mutableMapOf()
    }

    fun registerAll(functions: Map<String, IExpressionFunction>) {
        // The parameter shadows the property, so this iterates the given map.
        functions.forEach { (name, func) -> register(name, func) }
    }

    fun register(name: String, func: IExpressionFunction) {
        if (functions.containsKey(name)) {
            logWarning("Warning: Expression Function for name '$name' is being overwritten.")
        }
        functions[name] = func
    }
}
