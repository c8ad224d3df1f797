/*
 * Public face of the template engine: it runs a template against data and registers named
 * functions, with createEngine returning the default implementation.
 */
package com.mimenix.loom.expression

import com.mimenix.loom.expression.function.Function

/**
 * 模板引擎
 * 对外提供简洁的模板编译执行API
 */
interface ExpressionEngine {
    /**
     * 直接执行模板
     */
    fun evaluate(template: String, data: Any?): Result<Any?>

    /**
     * 注册本地函数
     */
    fun registerFunction(name: String, function: Function)
}

fun createEngine(): ExpressionEngine {
    return ExpressionEngineImpl()
}
