/*
 * A function that receives the current render context along with its arguments.
 */
package com.mimenix.loom.api.expression

import com.mimenix.loom.api.renderer.RenderContext

interface IExpressionFunction {
    fun invoke(renderContext: RenderContext, args: List<Any?>): Any?
}
