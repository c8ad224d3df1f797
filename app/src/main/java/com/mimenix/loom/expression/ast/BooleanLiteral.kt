package com.mimenix.loom.expression.ast

data class BooleanLiteral(val value: Boolean) : AstNode()
