package com.mimenix.loom.expression.ast

enum class UnaryOperator {
    NOT,
    NEGATE,
    PLUS,
    BITWISE_NOT,
}
