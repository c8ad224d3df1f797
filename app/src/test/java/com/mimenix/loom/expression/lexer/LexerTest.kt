package com.mimenix.loom.expression.lexer

import org.junit.Assert.assertEquals
import org.junit.Test

class LexerTest {
    @Test
    fun whitespaceBeforeTheClosingBraceStillClosesTheExpression() {
        val types = Lexer("{a }x").tokenize().map { it.type }
        assertEquals(
            listOf(
                TokenType.OPEN_EXPRESSION,
                TokenType.IDENTIFIER,
                TokenType.WHITESPACE,
                TokenType.CLOSE_EXPRESSION,
                TokenType.TEXT,
                TokenType.EOF,
            ),
            types,
        )
    }
}
