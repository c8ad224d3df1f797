package com.mimenix.loom.expression.ast

object NullLiteral : AstNode()
