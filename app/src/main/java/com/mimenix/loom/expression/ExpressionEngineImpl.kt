/*
 * Combines the template compiler, cache, and the function, partial and data-accessor registries
 * into one engine. evaluate compiles the template string, reusing the cached tree when the same
 * text was seen before, then renders that tree against the data. Each render builds a new Context
 * and walks the tree with a Renderer that shares this engine's function and partial registries.
 * Failures in compiling or rendering are returned as a Result failure rather than thrown.
 */
package com.mimenix.loom.expression

import com.mimenix.loom.expression.accessor.DataAccessorRegistry
import com.mimenix.loom.expression.ast.TemplateNode
import com.mimenix.loom.expression.cache.TemplateCache
import com.mimenix.loom.expression.cache.TemplateCompiler
import com.mimenix.loom.expression.context.Context
import com.mimenix.loom.expression.function.Function
import com.mimenix.loom.expression.function.FunctionRegistry
import com.mimenix.loom.expression.partial.PartialRegistry
import com.mimenix.loom.expression.renderer.Renderer

/**
 * 模板引擎实现类
 * 整合各个组件，实现完整的编译执行流程
 */
class ExpressionEngineImpl : ExpressionEngine {
    private val functionRegistry = FunctionRegistry()
    private val dataAccessorRegistry = DataAccessorRegistry()
    private val partialRegistry = PartialRegistry()
    private val templateCache = TemplateCache()
    private val templateCompiler = TemplateCompiler()
    
    /**
     * The Renderer holds the same registry instances, so functions registered after construction
     * are visible to later renders.
     */
    private val renderer = Renderer(functionRegistry, partialRegistry)


    override fun evaluate(template: String, data: Any?): Result<Any?> {
        return compile(template).fold(
            onSuccess = { it.render(data) },
            onFailure = { Result.failure(it) }
        )
    }

    override fun registerFunction(name: String, function: Function) {
        functionRegistry.register(name, function)
    }
    
    fun compile(template: String): Result<CompiledTemplate> {
        return try {
            // The raw template text is the cache key, and the compiler only runs on a cache miss.
            val compiledTemplate = templateCache.getOrCompute(template) {
                templateCompiler.compile(template)
            }
            Result.success(CompiledTemplateImpl(compiledTemplate, null, this))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    fun execute(template: TemplateNode, data: Any?): Result<Any?> {
        return try {
            val context = Context(
                data,
                null,
                null,
                dataAccessorRegistry
            )
            
            val result = renderer.render(template, context)
            // A null render result becomes an empty string, so a success never carries null.
            Result.success(result ?: "")
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 编译后的模板实现
     */
    private inner class CompiledTemplateImpl(
        private val template: TemplateNode,
        private val data: Any?,
        private val engine: ExpressionEngineImpl
    ) : CompiledTemplate {
        override fun render(data: Any?): Result<Any?> {
            // Null data falls back to the stored data, which compile always sets to null.
            return engine.execute(template, data ?: this.data)
        }
    }
}
