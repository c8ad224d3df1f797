package com.mimenix.loom.expression.ast

/**
 * A number: a Double when written with a decimal point, else a Long.
 */
data class NumberLiteral(val value: Number) : AstNode()
