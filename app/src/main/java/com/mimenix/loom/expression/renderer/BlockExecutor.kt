/*
 * Runs a block helper. It looks up the named function and evaluates the block's params and hash in
 * the current context. It then passes them to the function with callbacks that render the block
 * body, or the optional inverse template, in whatever context the function chooses.
 */
package com.mimenix.loom.expression.renderer

import com.mimenix.loom.expression.ast.BaseBlockNode
import com.mimenix.loom.expression.ast.TemplateNode
import com.mimenix.loom.expression.context.Context
import com.mimenix.loom.expression.error.FunctionException
import com.mimenix.loom.expression.function.FunctionRegistry

/**
 * Block helper executor
 */
class BlockExecutor(private val functionRegistry: FunctionRegistry) {
    private val evaluator = ExpressionEvaluator(functionRegistry)
    
    fun execute(block: BaseBlockNode, functionName: String, 
                inverse: TemplateNode?, context: Context,
                renderTemplate: (TemplateNode, Context) -> Any?): Any? {
        // An unregistered name throws FunctionException before any argument is evaluated.
        val function = functionRegistry.getFunction(functionName)
            ?: throw FunctionException("Function not found", functionName)
        
        val args = evaluator.evaluateAll(block.params, context)
        val hash = evaluator.evaluateMap(block.hash, context)
        
        return function.execute(
            args,
            hash,
            context,
            { ctx -> renderTemplate(block.body, ctx) },
            inverse?.let { inv -> { ctx -> renderTemplate(inv, ctx) } }
        )
    }
}
