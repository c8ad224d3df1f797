package com.mimenix.loom.expression.ast

/**
 * `condition ? ifTrue : ifFalse`.
 */
data class TernaryOperationNode(val condition: AstNode, val ifTrue: AstNode, val ifFalse: AstNode) : AstNode()
