/*
 * Declares one visit method for each AST node kind, and each returns the visitor's result type T,
 * so one implementation can produce a value for any node. The accept extension on AstNode picks
 * the matching method by the node's runtime type. Renderer relies on this by passing a
 * RenderingVisitor to a template's accept.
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

/**
 * AST visitor interface
 */
interface AstVisitor<T> {
    /**
     * Adding a node type needs both a method here and a branch in accept. accept's when expression
     * has no else branch, so it compiles only while it covers every AstNode subtype.
     */
    fun visitTemplate(node: TemplateNode): T
    fun visitText(node: TextNode): T
    fun visitExpression(node: ExpressionNode): T
    fun visitBlock(node: BlockNode): T
    fun visitInvertedBlock(node: InvertedBlockNode): T
    fun visitPartial(node: PartialNode): T
    fun visitComment(node: CommentNode): T
    fun visitPath(node: PathNode): T
    /**
     * Each literal kind has its own method, so a visitor decides separately how strings, numbers,
     * booleans and null become a T.
     */
    fun visitString(node: StringLiteral): T
    fun visitNumber(node: NumberLiteral): T
    fun visitBoolean(node: BooleanLiteral): T
    fun visitNull(node: NullLiteral): T
    fun visitUnaryOperation(node: UnaryOperationNode): T
    fun visitBinaryOperation(node: BinaryOperationNode): T
    fun visitFunctionCall(node: FunctionCallNode): T
    fun visitArrayAccess(node: ArrayAccessNode): T
    fun visitArrayLiteral(node: ArrayLiteralNode): T
    fun visitObjectLiteral(node: ObjectLiteralNode): T
    fun visitProperty(node: PropertyNode): T
    fun visitTernaryOperation(node: TernaryOperationNode): T
    fun visitNullCoalescing(node: NullCoalescingNode): T
}
