package com.mimenix.loom.expression.ast

/**
 * Represents a unary operation.
 *
 * @param operator The unary operator
 * @param operand The operand expression
 */
data class UnaryOperationNode(val operator: UnaryOperator, val operand: AstNode) : AstNode()
