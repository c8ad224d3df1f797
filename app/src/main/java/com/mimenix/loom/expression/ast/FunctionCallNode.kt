package com.mimenix.loom.expression.ast

data class FunctionCallNode(val functionName: String, val arguments: List<AstNode>) : AstNode()
