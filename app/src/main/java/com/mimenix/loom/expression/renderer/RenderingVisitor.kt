/*
 * Renders a parsed template tree to output by visiting each node against a single Context. Text
 * and literals return their values directly, and expression-like nodes are handed to an
 * ExpressionEvaluator. Blocks and inverted blocks go through a BlockExecutor, which calls back
 * with a template and a context; each callback renders through a new visitor bound to that
 * context. Partials are looked up by name and rendered by a child visitor whose context is layered
 * from an optional context expression and hash entries. visitTemplate passes a lone child's raw
 * value through, and joins several children into one string.
 */
package com.mimenix.loom.expression.renderer

import com.mimenix.loom.expression.ast.ArrayAccessNode
import com.mimenix.loom.expression.ast.ArrayLiteralNode
import com.mimenix.loom.expression.ast.BinaryOperationNode
import com.mimenix.loom.expression.ast.BlockNode
import com.mimenix.loom.expression.ast.BooleanLiteral
import com.mimenix.loom.expression.ast.CommentNode
import com.mimenix.loom.expression.ast.ExpressionNode
import com.mimenix.loom.expression.ast.FunctionCallNode
import com.mimenix.loom.expression.ast.InvertedBlockNode
import com.mimenix.loom.expression.ast.NullCoalescingNode
import com.mimenix.loom.expression.ast.NullLiteral
import com.mimenix.loom.expression.ast.NumberLiteral
import com.mimenix.loom.expression.ast.ObjectLiteralNode
import com.mimenix.loom.expression.ast.PartialNode
import com.mimenix.loom.expression.ast.PathNode
import com.mimenix.loom.expression.ast.PropertyNode
import com.mimenix.loom.expression.ast.StringLiteral
import com.mimenix.loom.expression.ast.TemplateNode
import com.mimenix.loom.expression.ast.TernaryOperationNode
import com.mimenix.loom.expression.ast.TextNode
import com.mimenix.loom.expression.ast.UnaryOperationNode
import com.mimenix.loom.expression.context.Context
import com.mimenix.loom.expression.error.PartialException
import com.mimenix.loom.expression.function.FunctionRegistry
import com.mimenix.loom.expression.partial.PartialRegistry

/**
 * RenderingVisitor - Renders AST to string output
 */
class RenderingVisitor(
    private val context: Context,
    private val functionRegistry: FunctionRegistry,
    private val partialRegistry: PartialRegistry
) : AstVisitor<Any?> {

    /**
     * Both helpers are built per visitor and share the function registry, so every nested visitor
     * made for a block or partial gets its own pair.
     */
    private val expressionEvaluator = ExpressionEvaluator(functionRegistry)
    private val blockExecutor = BlockExecutor(functionRegistry)

    override fun visitTemplate(node: TemplateNode): Any? {
        val results = mutableListOf<Any?>()
        for (child in node.children) {
            val result = child.accept(this)
            results.add(result)
        }

        // More than one child joins unescaped formatted values, so ["Hi ", 5, null] becomes "Hi
        // 5". Exactly one child returns its value unformatted, so a template holding only
        // {{count}} can yield the Int 5 rather than "5". No children gives "".
        return when {
            results.size > 1 -> results.joinToString("") { format(it, false) }
            results.size == 1 -> results[0]
            else -> ""
        }
    }

    override fun visitText(node: TextNode): Any? {
        return node.content
    }

    override fun visitExpression(node: ExpressionNode): Any? {
        return expressionEvaluator.evaluate(node, context)
    }

    override fun visitBlock(node: BlockNode): Any? {
        // The lambda is the only way block bodies get rendered; it builds a fresh visitor for the
        // context the executor supplies, leaving this visitor's context untouched.
        return blockExecutor.execute(node, node.function, node.inverse, context) { template, ctx ->
            val renderer = RenderingVisitor(ctx, functionRegistry, partialRegistry)
            template.accept(renderer)
        }
    }

    override fun visitInvertedBlock(node: InvertedBlockNode): Any? {
        // Inverted blocks reuse the block executor under the fixed function name "unless" and have
        // no inverse template.
        return blockExecutor.execute(node, "unless", null, context) { template, ctx ->
            val renderer = RenderingVisitor(ctx, functionRegistry, partialRegistry)
            template.accept(renderer)
        }
    }

    override fun visitPartial(node: PartialNode): Any? {
        // An unknown partial name fails the render with a PartialException carrying that name,
        // rather than producing empty output.
        val partialTemplate = partialRegistry.findPartial(node.name)
            ?: throw PartialException("Partial not found", node.name)

        // Evaluate context for partial
        var partialContext = context
        if (node.context != null) {
            // The context expression is evaluated in the outer context, and its result becomes the
            // child scope the partial sees.
            val ctx = expressionEvaluator.evaluate(node.context, context)
            partialContext = context.createChild(ctx)
        }

        // Evaluate hash
        for ((key, value) in node.hash) {
            // Hash values are evaluated against the outer context, not partialContext, so an entry
            // cannot refer to the partial's context object or to earlier hash entries.
            val hashValue = expressionEvaluator.evaluate(value, context)
            // withVariable returns a context that is reassigned, so each hash entry layers onto the
            // previous one.
            partialContext = partialContext.withVariable(key, hashValue)
        }

        // Create new visitor for partial
        val partialVisitor = RenderingVisitor(partialContext, functionRegistry, partialRegistry)

        return partialTemplate.accept(partialVisitor)
    }

    override fun visitPath(node: PathNode): Any? {
        return context.resolve(node)
    }

    override fun visitString(literal: StringLiteral): Any? {
        return literal.value
    }

    override fun visitNumber(literal: NumberLiteral): Any? {
        return literal.value
    }

    override fun visitBoolean(literal: BooleanLiteral): Any? {
        return literal.value
    }

    override fun visitNull(literal: NullLiteral): Any? {
        return null
    }

    override fun visitUnaryOperation(node: UnaryOperationNode): Any? {
        return expressionEvaluator.evaluate(node, context)
    }

    override fun visitBinaryOperation(node: BinaryOperationNode): Any? {
        return expressionEvaluator.evaluate(node, context)
    }

    override fun visitTernaryOperation(node: TernaryOperationNode): Any? {
        return expressionEvaluator.evaluate(node, context)
    }

    override fun visitNullCoalescing(node: NullCoalescingNode): Any? {
        return expressionEvaluator.evaluate(node, context)
    }

    override fun visitFunctionCall(node: FunctionCallNode): Any? {
        return expressionEvaluator.evaluate(node, context)
    }

    override fun visitArrayLiteral(node: ArrayLiteralNode): Any? {
        return expressionEvaluator.evaluate(node, context)
    }

    override fun visitObjectLiteral(node: ObjectLiteralNode): Any? {
        return expressionEvaluator.evaluate(node, context)
    }

    override fun visitArrayAccess(node: ArrayAccessNode): Any? {
        return expressionEvaluator.evaluate(node, context)
    }

    override fun visitProperty(node: PropertyNode): Any? {
        // A property has meaning only as part of an object literal, so visiting one on its own is
        // treated as a malformed tree.
        throw IllegalArgumentException("PropertyNode should be evaluated within ObjectLiteralNode")
    }

    override fun visitComment(node: CommentNode): Any? {
        // Comments contribute nothing; in a multi-child template the "" disappears when the
        // children are joined.
        return ""
    }

    /**
     * Format value with optional HTML escaping
     */
    private fun format(value: Any?, escape: Boolean): String {
        // ValueFormatter turns null into "", bracketing lists and bracing maps; escaping, when
        // requested, applies to the whole formatted string.
        return ValueFormatter.format(value, escape)
    }

}
