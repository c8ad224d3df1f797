/*
 * Gives the parser a forward-only cursor over lexed tokens. peek, check, match and expect read the
 * current token, and only advance moves the cursor. advance stops at the end of the list or at an
 * EOF token, so later calls keep returning that same token. expect raises a ParseException that
 * carries the current token and the cursor index.
 */
package com.mimenix.loom.expression.parser

import com.mimenix.loom.expression.error.ParseException
import com.mimenix.loom.expression.lexer.Token
import com.mimenix.loom.expression.lexer.TokenType

class TokenStream(private val tokens: List<Token>) {
    private var position = 0
    
    /**
     * An empty token list makes last() throw here, so the stream needs at least one token.
     */
    fun peek(): Token = if (position < tokens.size) tokens[position] else tokens.last()
    
    fun advance(): Token {
        val token = peek()
        if (!isAtEnd()) {
            position++
        }
        return token
    }
    
    fun isAtEnd(): Boolean = position >= tokens.size || peek().type == TokenType.EOF
    
    fun check(type: TokenType): Boolean = !isAtEnd() && peek().type == type
    
    fun match(vararg types: TokenType): Boolean {
        for (type in types) {
            if (check(type)) {
                advance()
                return true
            }
        }
        return false
    }
    
    fun expect(type: TokenType): Token {
        if (!check(type)) {
            throw ParseException(
                "Expected $type but got ${peek().type}",
                peek(),
                position
            )
        }
        return advance()
    }
    
    /**
     * Indexes the raw list without stopping at EOF, and returns null past the end.
     */
    fun peekAhead(offset: Int = 1): Token? {
        val targetPos = position + offset
        return if (targetPos < tokens.size) tokens[targetPos] else null
    }
    
    fun checkAhead(type: TokenType): Boolean {
        return peekAhead()?.type == type
    }
    
    fun getPosition(): Int = position
    
    fun skipWhitespace() {
        while (check(TokenType.WHITESPACE)) {
            advance()
        }
    }
}
