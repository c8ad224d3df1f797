package com.mimenix.loom.expression.function

import com.mimenix.loom.expression.context.Context

/**
 * Base class for inline Handlebars functions.
 * These functions execute immediately and return a value (no block content).
 */
abstract class InlineFunction : Function {
    /**
     * fn and inverse are dropped here, so subclasses implement only evaluate and never render
     * block content.
     */
    override fun execute(
        params: List<Any?>,
        hash: Map<String, Any?>,
        context: Context,
        fn: ((Context) -> Any?)?,
        inverse: ((Context) -> Any?)?
    ): Any? {
        return evaluate(params, hash, context)
    }

    abstract fun evaluate(params: List<Any?>, hash: Map<String, Any?>, context: Context): Any?
}
