/*
 * Turns a flat token list into a TemplateNode tree. Text, newline and whitespace tokens become
 * TextNode entries, and each OPEN_EXPRESSION … CLOSE_EXPRESSION block is parsed as one expression.
 * Expressions use precedence climbing: parseWithPrecedence reads an operand with parsePrefix, then
 * keeps folding infix operators through parseInfix while their level from getInfixPrecedence is
 * above the caller's floor. Parser and its PathParser share one TokenStream, so every parse method
 * consumes tokens in place and leaves the stream at the first token it did not use.
 */
package com.mimenix.loom.expression.parser

import com.mimenix.loom.expression.ast.ArrayAccessNode
import com.mimenix.loom.expression.ast.ArrayLiteralNode
import com.mimenix.loom.expression.ast.AstNode
import com.mimenix.loom.expression.ast.BinaryOperationNode
import com.mimenix.loom.expression.ast.BinaryOperator
import com.mimenix.loom.expression.ast.BooleanLiteral
import com.mimenix.loom.expression.ast.FunctionCallNode
import com.mimenix.loom.expression.ast.NullCoalescingNode
import com.mimenix.loom.expression.ast.NumberLiteral
import com.mimenix.loom.expression.ast.ObjectLiteralNode
import com.mimenix.loom.expression.ast.PropertyNode
import com.mimenix.loom.expression.ast.StringLiteral
import com.mimenix.loom.expression.ast.TemplateNode
import com.mimenix.loom.expression.ast.TernaryOperationNode
import com.mimenix.loom.expression.ast.TextNode
import com.mimenix.loom.expression.ast.UnaryOperationNode
import com.mimenix.loom.expression.ast.UnaryOperator
import com.mimenix.loom.expression.error.ParseException
import com.mimenix.loom.expression.lexer.Token
import com.mimenix.loom.expression.lexer.TokenType

internal class Parser(tokens: List<Token>) {

    /**
     * The single cursor over the tokens; every parse call advances it, and getPosition on it is
     * what error messages report.
     */
    private val tokenStream = TokenStream(tokens)
    /**
     * Built on the same stream, so a path read by pathParser moves this parser's position too.
     */
    private val pathParser = PathParser(tokenStream)

    fun parseTemplate(): TemplateNode {
        val elements = mutableListOf<AstNode>()

        // An empty token list yields a TemplateNode with no elements.
        while (!tokenStream.isAtEnd()) {
            elements.add(parseTemplateElement())
        }

        return TemplateNode(elements)
    }

    private fun parseTemplateElement(): AstNode {
        // Whitespace and newlines outside expression blocks are kept as TextNode just like plain
        // text; any other token at this level, such as a stray CLOSE_EXPRESSION, is an error.
        return when (tokenStream.peek().type) {
            TokenType.TEXT -> TextNode(tokenStream.advance().value)
            TokenType.NEWLINE -> TextNode(tokenStream.advance().value)
            TokenType.WHITESPACE -> TextNode(tokenStream.advance().value)
            TokenType.OPEN_EXPRESSION -> parseExpressionBlock()
            else -> throw ParseException(
                "Unexpected token type: ${tokenStream.peek().type}",
                tokenStream.peek(),
                tokenStream.getPosition()
            )
        }
    }

    private fun parseExpressionBlock(): AstNode {
        tokenStream.expect(TokenType.OPEN_EXPRESSION)

        // Floor 0 admits every operator, including ternary and ??, so a block holds one complete
        // expression; two operands with no operator between them leave the second one's first
        // token where CLOSE_EXPRESSION is expected.
        val expr = parseWithPrecedence(0)

        tokenStream.expect(TokenType.CLOSE_EXPRESSION)

        return expr
    }

    /**
     * Binding and associativity come from the floor: the loop only takes an operator whose level
     * is strictly higher than precedence, and binary operators parse their right side at their own
     * level. For `1 + 2 * 3` at floor 0, PLUS (6) beats 0, the right side is parsed at floor 6,
     * STAR (7) beats 6, giving 1 + (2 * 3); for `5 - 2 - 1` the second MINUS (6) does not beat 6,
     * giving (5 - 2) - 1.
     */
    private fun parseWithPrecedence(precedence: Int): AstNode {
        var left = parsePrefix()
        // Whitespace after an operand is dropped so the loop sees the real next token.
        tokenStream.skipWhitespace()

        // Tokens with level 0, such as CLOSE_EXPRESSION, COMMA, COLON and closing brackets, can
        // never beat a floor of 0 or more, which is what ends an expression.
        while (precedence < getInfixPrecedence(tokenStream.peek().type)) {
            left = parseInfix(left)
            tokenStream.skipWhitespace()
        }

        return left
    }

    /**
     * Only called with the four prefix tokens. Level 7 is not below any binary operator level but
     * is below indexing, so a unary operand stops before any binary operator yet keeps a
     * following index: `-a + b` negates only `a`.
     */
    private fun getPrefixPrecedence(type: TokenType): Int = when(type) {
        TokenType.MINUS,
        TokenType.BANG,
        TokenType.PLUS,
        TokenType.TILDE -> 7

        else -> 0
    }

    /**
     * Levels run from loosest (1) to tightest (8); a token not listed gets 0 and ends the current
     * expression. The bitwise &, | and ^ share level 7 with multiplication, so `a + b & c` parses
     * as a + (b & c).
     */
    private fun getInfixPrecedence(type: TokenType): Int = when(type) {
        TokenType.QUESTION -> 1
        TokenType.QUESTION_QUESTION -> 1

        TokenType.PIPE_PIPE -> 2
        TokenType.AMPERSAND_AMPERSAND -> 3

        TokenType.EQUAL_EQUAL,
        TokenType.BANG_EQUAL -> 4

        TokenType.GREATER,
        TokenType.GREATER_EQUAL,
        TokenType.LESS,
        TokenType.LESS_EQUAL,
        TokenType.IN -> 5

        TokenType.PLUS,
        TokenType.MINUS -> 6

        TokenType.STAR,
        TokenType.SLASH,
        TokenType.PERCENT,
        TokenType.AMPERSAND,
        TokenType.PIPE,
        TokenType.CARET -> 7

        // Indexing binds tightest, so it attaches to the nearest operand even inside a unary
        // operand.
        TokenType.OPEN_BRACKET -> 8

        else -> 0
    }

    private fun parsePrefix(): AstNode {
        tokenStream.skipWhitespace()
        val token = tokenStream.peek()

        return when (token.type) {
            // PLUS and MINUS are unary here only because this is operand position; the same tokens
            // after an operand go to parseInfix as binary operators.
            TokenType.MINUS,
            TokenType.BANG,
            TokenType.PLUS,
            TokenType.TILDE -> {
                val operator = tokenStream.peek()
                tokenStream.advance()
                UnaryOperationNode(
                    when(operator.type) {
                        TokenType.MINUS -> UnaryOperator.NEGATE
                        TokenType.BANG -> UnaryOperator.NOT
                        TokenType.PLUS -> UnaryOperator.PLUS
                        TokenType.TILDE -> UnaryOperator.BITWISE_NOT
                        else -> throw IllegalStateException("Unreachable")
                    },
                    parseWithPrecedence(getPrefixPrecedence(operator.type))
                )
            }

            TokenType.IDENTIFIER -> {
                // parseFunctionCall consumes the name and then requires OPEN_PAREN, so only an
                // identifier directly followed by '(' becomes a call; every other identifier is
                // handed to the path parser.
                if (tokenStream.checkAhead(TokenType.OPEN_PAREN)) {
                    parseFunctionCall()
                } else {
                    // Parse as a path node
                    pathParser.parsePath()
                }
            }
            TokenType.STRING -> StringLiteral(tokenStream.advance().value)
            TokenType.NUMBER -> {
                val numStr = tokenStream.advance().value
                when {
                    // A literal with a dot becomes a Double and any other becomes a Long: `3`
                    // gives 3L, `3.0` gives 3.0. Integer text outside Long range makes
                    // toLongOrNull return null, and toLong then throws NumberFormatException
                    // rather than ParseException.
                    numStr.contains('.') -> NumberLiteral(numStr.toDouble())
                    else -> NumberLiteral(numStr.toLongOrNull() ?: numStr.toLong())
                }
            }
            // toBoolean gives true only for the text true in any letter case; any other value
            // yields false.
            TokenType.BOOLEAN -> BooleanLiteral(tokenStream.advance().value.toBoolean())
            // '[' in operand position opens an array literal; after an operand the same token
            // means indexing in parseInfix.
            TokenType.OPEN_BRACKET -> parseArrayLiteral()
            TokenType.OPEN_BRACE -> parseObjectLiteral()
            // Parentheses only group: no node is created for them, they just reset the floor to 0
            // inside.
            TokenType.OPEN_PAREN -> {
                tokenStream.advance() // consume '('
                val expr = parseWithPrecedence(0)
                tokenStream.expect(TokenType.CLOSE_PAREN)
                expr
            }
            else -> throw ParseException(
                "Unexpected token for prefix expression: ${token.type}",
                token,
                tokenStream.getPosition()
            )
        }
    }

    private fun parseInfix(left: AstNode): AstNode {
        // The level is read before the operator is consumed and decides how tightly the right side
        // binds.
        val operator = tokenStream.peek()
        val precedence = getInfixPrecedence(operator.type)
        tokenStream.advance() // consume operator
        
        return when (operator.type) {
            // Ternary operator: condition ? trueExpr : falseExpr
            TokenType.QUESTION -> {
                // Both branches use floor 0 (level 1 minus 1), so they accept any expression, and
                // a ternary in the false branch nests to the right: `a ? b : c ? d : e` is a ? b :
                // (c ? d : e).
                val trueCase = parseWithPrecedence(precedence - 1)
                // Expect colon
                tokenStream.expect(TokenType.COLON)
                val falseCase = parseWithPrecedence(precedence - 1)
                TernaryOperationNode(left, trueCase, falseCase)
            }
            
            // Null coalescing operator: expr ?? default
            TokenType.QUESTION_QUESTION -> {
                // The right side at the same level 1 stops before another ?? or ?, so `a ?? b ??
                // c` is (a ?? b) ?? c and `a ?? b ? x : y` uses (a ?? b) as the condition.
                val right = parseWithPrecedence(precedence)
                NullCoalescingNode(left, right)
            }
            
            // Array access
            TokenType.OPEN_BRACKET -> {
                // The index resets the floor to 0 because CLOSE_BRACKET closes it.
                val right = parseWithPrecedence(0)
                tokenStream.expect(TokenType.CLOSE_BRACKET)
                ArrayAccessNode(left, right)
            }
            
            // Binary operators
            TokenType.PLUS,
            TokenType.MINUS,
            TokenType.STAR,
            TokenType.SLASH,
            TokenType.PERCENT,
            TokenType.CARET,
            TokenType.AMPERSAND,
            TokenType.PIPE,
            TokenType.GREATER,
            TokenType.GREATER_EQUAL,
            TokenType.LESS,
            TokenType.LESS_EQUAL,
            TokenType.EQUAL_EQUAL,
            TokenType.BANG_EQUAL,
            TokenType.AMPERSAND_AMPERSAND,
            TokenType.PIPE_PIPE,
            TokenType.IN -> {
                val right = parseWithPrecedence(precedence)
                BinaryOperationNode(
                    operator = toBinaryOperator(operator.type),
                    left = left,
                    right = right
                )
            }
            
            else -> throw ParseException(
                "Unexpected token for infix expression: ${operator.type}",
                operator,
                tokenStream.getPosition()
            )
        }
    }

    /**
     * Must cover every token listed in the binary branch of parseInfix; the else is reached only
     * if those two lists differ.
     */
    private fun toBinaryOperator(type: TokenType): BinaryOperator = when(type) {
        TokenType.PLUS -> BinaryOperator.ADD
        TokenType.MINUS -> BinaryOperator.SUBTRACT
        TokenType.STAR -> BinaryOperator.MULTIPLY
        TokenType.SLASH -> BinaryOperator.DIVIDE
        TokenType.PERCENT -> BinaryOperator.MODULO
        TokenType.CARET -> BinaryOperator.XOR
        TokenType.AMPERSAND -> BinaryOperator.BITWISE_AND
        TokenType.PIPE -> BinaryOperator.BITWISE_OR
        TokenType.GREATER_EQUAL -> BinaryOperator.GREATER_THAN_OR_EQUAL
        TokenType.GREATER -> BinaryOperator.GREATER_THAN
        TokenType.LESS_EQUAL -> BinaryOperator.LESS_THAN_OR_EQUAL
        TokenType.LESS -> BinaryOperator.LESS_THAN
        TokenType.EQUAL_EQUAL -> BinaryOperator.EQUALS
        TokenType.BANG_EQUAL -> BinaryOperator.NOT_EQUALS
        TokenType.AMPERSAND_AMPERSAND -> BinaryOperator.AND
        TokenType.PIPE_PIPE -> BinaryOperator.OR
        TokenType.IN -> BinaryOperator.IN
        else -> throw IllegalArgumentException("Invalid binary operator token: $type")
    }

    private fun parseFunctionCall(): AstNode {
        val functionName = tokenStream.advance().value
        tokenStream.expect(TokenType.OPEN_PAREN)

        val arguments = mutableListOf<AstNode>()
        // An immediate ')' gives an empty argument list; otherwise arguments are read until no
        // comma follows, so a trailing comma sends ')' to parsePrefix, which throws.
        if (!tokenStream.check(TokenType.CLOSE_PAREN)) {
            do {
                arguments.add(parseWithPrecedence(0))  // 使用完整的表达式解析
            } while (tokenStream.match(TokenType.COMMA))
        }

        tokenStream.expect(TokenType.CLOSE_PAREN)
        return FunctionCallNode(functionName, arguments)
    }

    private fun parseArrayLiteral(): ArrayLiteralNode {
        // The '[' token is kept before it is consumed so the node carries the literal's starting
        // line and column.
        val startToken = tokenStream.peek()  // 获取开始标记
        tokenStream.expect(TokenType.OPEN_BRACKET)
        val elements = mutableListOf<AstNode>()

        if (!tokenStream.check(TokenType.CLOSE_BRACKET)) {
            do {
                elements.add(parseWithPrecedence(0))  // 使用完整的表达式解析
            } while (tokenStream.match(TokenType.COMMA))
        }

        tokenStream.expect(TokenType.CLOSE_BRACKET)
        return ArrayLiteralNode(elements, startToken.line, startToken.column)
    }

    private fun parseObjectLiteral(): ObjectLiteralNode {
        val startToken = tokenStream.peek()  // 获取开始标记
        tokenStream.expect(TokenType.OPEN_BRACE)
        val properties = mutableListOf<PropertyNode>()

        // Same comma loop as for arguments: `{}` gives no properties, and a trailing comma fails
        // inside parseProperty.
        if (!tokenStream.check(TokenType.CLOSE_BRACE)) {
            do {
                properties.add(parseProperty())
            } while (tokenStream.match(TokenType.COMMA))
        }

        tokenStream.expect(TokenType.CLOSE_BRACE)
        return ObjectLiteralNode(properties, startToken.line, startToken.column)
    }

    private fun parseProperty(): PropertyNode {
        // A key is any full expression, not just a name; its parse stops at the COLON because
        // COLON has infix level 0.
        val key = parseWithPrecedence(0)  // 使用完整的表达式解析
        tokenStream.expect(TokenType.COLON)
        tokenStream.skipWhitespace()  // 跳过冒号后的空格
        val value = parseWithPrecedence(0)  // 使用完整的表达式解析
        return PropertyNode(key, value)
    }
}
