/*
 * Reads a path such as `a.b`, `a/../b` or `this.x` from the stream shared with Parser and returns
 * its segments as a PathNode. The first token decides the opening segment, then a loop consumes
 * each '.' or '/' separator together with the segment after it until the next token is neither.
 * Identifiers and numbers become Identifier segments, 'this' and a single dot become Current, and
 * two dots become Parent.
 */
package com.mimenix.loom.expression.parser

import com.mimenix.loom.expression.ast.PathNode
import com.mimenix.loom.expression.ast.PathSegment
import com.mimenix.loom.expression.error.ParseException
import com.mimenix.loom.expression.lexer.TokenType

internal class PathParser(private val tokenStream: TokenStream) {
    fun parsePath(): PathNode {
        val segments = mutableListOf<PathSegment>()

        // Check for context identifiers (@variable)
        if (tokenStream.peek().value.startsWith("@")) {
            segments.add(PathSegment.Identifier(tokenStream.advance().value))
            return PathNode(segments)
        }

        // Handle initial segment
        when {
            // Matched by the token's text, whatever its type.
            tokenStream.peek().value == "this" -> {
                segments.add(PathSegment.Current)
                tokenStream.advance()
            }

            tokenStream.check(TokenType.DOT) -> {
                // A leading '..' is Parent and a lone '.' is Current.
                if (tokenStream.checkAhead(TokenType.DOT)) {
                    tokenStream.advance()  // consume first dot
                    tokenStream.advance()  // consume second dot
                    segments.add(PathSegment.Parent)
                } else {
                    tokenStream.advance()  // consume dot
                    segments.add(PathSegment.Current)
                }
            }

            tokenStream.check(TokenType.IDENTIFIER) -> {
                segments.add(PathSegment.Identifier(tokenStream.advance().value))
            }

            else -> throw ParseException(
                "Expected path expression",
                tokenStream.peek(),
                tokenStream.getPosition()
            )
        }

        // Parse rest of the path
        while (tokenStream.check(TokenType.DOT) || tokenStream.check(TokenType.SLASH)) {
            // A SLASH right after a segment is consumed here as a separator, so in that position
            // it never reaches the Parser as division.
            val separator = tokenStream.advance()  // consume . or /

            when {
                // After a '.' separator, another '.' means Parent; after '/', checkAhead tells
                // '../' (Parent) from './' (Current). Trace: `a/../b` gives [a, Parent, b] and
                // `a/./b` gives [a, Current, b].
                tokenStream.check(TokenType.DOT) && separator.type == TokenType.DOT -> {
                    tokenStream.advance()  // consume second dot
                    segments.add(PathSegment.Parent)
                }

                tokenStream.check(TokenType.DOT) && separator.type == TokenType.SLASH -> {
                    if (tokenStream.checkAhead(TokenType.DOT)) {
                        tokenStream.advance()  // consume dot
                        tokenStream.advance()  // consume second dot
                        segments.add(PathSegment.Parent)
                    } else {
                        tokenStream.advance()  // consume dot
                        segments.add(PathSegment.Current)
                    }
                }

                tokenStream.check(TokenType.IDENTIFIER) -> {
                    segments.add(PathSegment.Identifier(tokenStream.advance().value))
                }

                tokenStream.check(TokenType.NUMBER) -> {
                    // A NUMBER token after a separator keeps its text as an Identifier segment.
                    segments.add(PathSegment.Identifier(tokenStream.advance().value))
                }

                else -> throw ParseException(
                    "Expected identifier or number after ${separator.value}",
                    tokenStream.peek(),
                    tokenStream.getPosition()
                )
            }
        }

        return PathNode(segments)
    }
}
