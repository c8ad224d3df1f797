/*
 * Renders a parsed template by building a new RenderingVisitor for each call from the given
 * context and registries, and returns whatever the template's accept yields.
 */
package com.mimenix.loom.expression.renderer

import com.mimenix.loom.expression.ast.TemplateNode
import com.mimenix.loom.expression.context.Context
import com.mimenix.loom.expression.function.FunctionRegistry
import com.mimenix.loom.expression.partial.PartialRegistry

/**
 * Main renderer for templates
 */
class Renderer(
    private val functionRegistry: FunctionRegistry,
    private val partialRegistry: PartialRegistry
) {
    fun render(template: TemplateNode, context: Context): Any? {
        val visitor = RenderingVisitor(context, functionRegistry, partialRegistry)
        return template.accept(visitor)
    }
}
