/*
 * Adapts the template engine to the evaluator interface. Strings without braces are returned
 * untouched, others are rendered by the engine, and plain lambdas are wrapped as engine functions.
 */
package com.mimenix.loom.expression

import com.mimenix.loom.api.expression.IExpressionEvaluator
import com.mimenix.loom.expression.context.Context
import com.mimenix.loom.expression.function.InlineFunction

/**
 * 内置的模板引擎实现
 * 
 * @param expressionEngine 模板引擎实例
 */
class DefaultExpressionEvaluator(
    expressionEngine: ExpressionEngine = createEngine()
) : IExpressionEvaluator {
    
    private val engine: ExpressionEngine = expressionEngine

    /**
     * 检查表达式是否包含模板语法
     */
    private fun hasBraces(expression: String): Boolean {
        // Only checks that both characters appear somewhere, in any order, so "}x{" still goes to
        // the engine.
        return expression.contains("{") && expression.contains("}")
    }

    /**
     * 计算表达式
     */
    override fun evaluate(expression: String, data: Any?): Any? {
        if (!hasBraces(expression)) {
            return expression
        }

        // A failed compile or render returns the original expression text, so callers never see
        // the error itself.
        return engine.evaluate(expression, data).getOrElse {
            expression
        }
    }
    
    
    /**
     * 注册本地函数
     */
    override fun registerFunction(name: String, function: (List<Any?>) -> Any?) {
        // The hash and context arguments are dropped, so the lambda receives only the positional
        // params.
        engine.registerFunction(name, object : InlineFunction() {
            override fun evaluate(
                params: List<Any?>,
                hash: Map<String, Any?>,
                context: Context
            ): Any? = function(params)
        })
    }
}
