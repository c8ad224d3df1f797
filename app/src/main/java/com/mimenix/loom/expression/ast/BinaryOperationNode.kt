package com.mimenix.loom.expression.ast

data class BinaryOperationNode(val operator: BinaryOperator, val left: AstNode, val right: AstNode) : AstNode()
