/*
 * Hands out evaluators backed by the built-in template engine.
 */
package com.mimenix.loom.expression

import com.mimenix.loom.api.expression.IEvaluatorProvider
import com.mimenix.loom.api.expression.IExpressionEvaluator

/**
 * 模板引擎为 evaluator 提供默认实现
 */
class DefaultEvaluatorProvider : IEvaluatorProvider {
    override fun getEvaluator(): IExpressionEvaluator {
        // Each call builds a new evaluator with its own engine, so registered functions are not
        // shared between evaluators.
        return DefaultExpressionEvaluator()
    }
}
