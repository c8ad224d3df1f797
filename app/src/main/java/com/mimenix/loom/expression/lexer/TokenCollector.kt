/*
 * Stores tokens in call order; tokenList returns a fresh copy, so later additions don't alter a
 * list already handed out.
 */
package com.mimenix.loom.expression.lexer

class TokenCollector {
    private val tokens: MutableList<Token> = mutableListOf()

    val tokenList: List<Token>
        get() = tokens.toList()

    /**
     * Lexer never passes isStandalone, so all its tokens carry false.
     */
    fun addToken(
        type: TokenType,
        value: String,
        line: Int,
        column: Int,
        isStandalone: Boolean = false,
    ) {
        tokens.add(Token(type, value, line, column, isStandalone))
    }
}
