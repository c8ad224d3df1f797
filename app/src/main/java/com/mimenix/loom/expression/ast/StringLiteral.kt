package com.mimenix.loom.expression.ast

data class StringLiteral(val value: String) : AstNode()
