/*
 * Contract for an already compiled template, rendered against data into a Result.
 */
package com.mimenix.loom.expression

/**
 * 编译后的模板接口
 */
interface CompiledTemplate {
    fun render(data: Any?): Result<Any?>
}
