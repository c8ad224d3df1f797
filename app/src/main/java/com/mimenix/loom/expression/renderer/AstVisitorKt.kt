@file:JvmName("AstVisitorKt")

package com.mimenix.loom.expression.renderer

import com.mimenix.loom.expression.ast.ArrayAccessNode
import com.mimenix.loom.expression.ast.ArrayLiteralNode
import com.mimenix.loom.expression.ast.AstNode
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
 * Extension function for accept pattern
 */
fun <T> AstNode.accept(visitor: AstVisitor<T>): T = when (this) {
    is TemplateNode -> visitor.visitTemplate(this)
    is TextNode -> visitor.visitText(this)
    is ExpressionNode -> visitor.visitExpression(this)
    is BlockNode -> visitor.visitBlock(this)
    is InvertedBlockNode -> visitor.visitInvertedBlock(this)
    is PartialNode -> visitor.visitPartial(this)
    is CommentNode -> visitor.visitComment(this)
    is PathNode -> visitor.visitPath(this)
    is StringLiteral -> visitor.visitString(this)
    is NumberLiteral -> visitor.visitNumber(this)
    is BooleanLiteral -> visitor.visitBoolean(this)
    is NullLiteral -> visitor.visitNull(this)
    is UnaryOperationNode -> visitor.visitUnaryOperation(this)
    is BinaryOperationNode -> visitor.visitBinaryOperation(this)
    is FunctionCallNode -> visitor.visitFunctionCall(this)
    is ArrayAccessNode -> visitor.visitArrayAccess(this)
    is ArrayLiteralNode -> visitor.visitArrayLiteral(this)
    is ObjectLiteralNode -> visitor.visitObjectLiteral(this)
    is PropertyNode -> visitor.visitProperty(this)
    is TernaryOperationNode -> visitor.visitTernaryOperation(this)
    is NullCoalescingNode -> visitor.visitNullCoalescing(this)
}
