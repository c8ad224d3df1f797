/*
 * Ignores its context and arguments, logs a debug message, then returns the same fixed greeting
 * string on every call.
 */
package com.mimenix.loom.expression.function

import com.mimenix.loom.api.expression.IExpressionFunction
import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.log.logDebug

internal class HelloWorldFunction : IExpressionFunction {
    override fun invoke(
        renderContext: RenderContext,
        arguments: List<Any?>
    ): Any {
        logDebug("Hello world")
        return "Hello world"
    }
}
