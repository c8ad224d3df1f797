/*
 * One lexed token: kind, text, recorded line and column, standalone flag.
 */
package com.mimenix.loom.expression.lexer

data class Token(
    val type: TokenType,
    val value: String,
    val line: Int,
    val column: Int,
    val isStandalone: Boolean,
)
