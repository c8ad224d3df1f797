/*
 * Turns a template string into a token list: text outside braces becomes TEXT and NEWLINE tokens,
 * and each top-level "{...}" becomes OPEN_EXPRESSION, the expression's own tokens, then
 * CLOSE_EXPRESSION. tokenize chooses readExpression, emitNewline or readText for each step, and
 * readExpression loops over readToken, which dispatches on the current character to the
 * specialised readers. All of them move one shared Scanner and append to one TokenCollector, so
 * tokens keep source order. A second tokenize call finds the scanner at its end and only appends
 * another EOF.
 */
package com.mimenix.loom.expression.lexer

class Lexer(input: String) {
    private val scanner = Scanner(input)
    private val collector = TokenCollector()
    /**
     * Number of "{" opened inside the current expression and not yet closed; never negative,
     * because a "}" seen at depth 0 ends the expression instead of reaching readToken.
     */
    private var braceDepth = 0

    fun tokenize(): List<Token> {
        while (!scanner.isAtEnd) {
            val delimiter = expressionDelimiters.entries.find { (opener, _) ->
                scanner.matchesAt(opener)
            }
            when {
                delimiter != null -> {
                    val (opener, pair) = delimiter
                    readExpression(opener, pair.first, pair.second)
                }
                scanner.currentChar == '\n' -> emitNewline()
                else -> readText()
            }
        }
        // Appended even for empty input, so the returned list is never empty and always ends with
        // EOF.
        collector.addToken(TokenType.EOF, "", scanner.line, scanner.column)
        return collector.tokenList
    }

    private fun readText() {
        val start = scanner.position
        val startLine = scanner.line
        val startColumn = scanner.column

        // A quote starts an escaped string only at the start of a text run and only if the next
        // character differs, so '' stays literal text, and a b 'c' lexes as one TEXT token.
        if ((scanner.currentChar == '\'' || scanner.currentChar == '"') &&
            scanner.peekAt() != scanner.currentChar
        ) {
            val text = readEscapedString()
            collector.addToken(TokenType.TEXT, text, startLine, startColumn)
            return
        }

        // readText is only called when the current character is not "{", a newline or the end, so
        // this loop consumes at least one character and tokenize always advances.
        while (!scanner.isAtEnd &&
            !scanner.matchesAt("{") &&
            scanner.currentChar != '\n'
        ) {
            scanner.advance()
        }
        if (scanner.position > start) {
            collector.addToken(
                TokenType.TEXT,
                scanner.sliceFrom(start),
                startLine,
                startColumn,
            )
        }
    }

    private fun emitNewline() {
        collector.addToken(TokenType.NEWLINE, "\n", scanner.line, scanner.column)
        scanner.advance()
    }

    /**
     * Strips the quotes and replaces a backslash plus character with that character, without
     * translation, so \n yields n; it reads across newlines and braces up to the matching quote,
     * or to the end if there is none, and keeps a lone trailing backslash.
     */
    private fun readEscapedString(): String {
        val quote = scanner.currentChar
        scanner.advance()
        val sb = StringBuilder()
        while (!scanner.isAtEnd) {
            if (scanner.currentChar == '\\') {
                scanner.advance()
                if (!scanner.isAtEnd) {
                    sb.append(scanner.currentChar)
                    scanner.advance()
                } else {
                    sb.append('\\')
                }
            } else if (scanner.currentChar == quote) {
                scanner.advance()
                break
            } else {
                sb.append(scanner.currentChar)
                scanner.advance()
            }
        }
        return sb.toString()
    }

    private fun readExpression(opening: String, type: TokenType, closing: String) {
        // Captured before advancing so the opener token points at the "{" itself; if the input
        // ends before a closer, no closing token is emitted.
        val column = scanner.column
        scanner.advance(opening.length)
        collector.addToken(type, opening, scanner.line, column)
        while (!scanner.isAtEnd) {
            // In "{ {a:1} }" the inner "}" arrives at depth 1 and goes to readToken as
            // CLOSE_BRACE; only the last one, at depth 0, ends the expression.
            if (scanner.matchesAt(closing) && braceDepth == 0) {
                val closeColumn = scanner.column
                scanner.advance(closing.length)
                val closeType = closingTypes.getValue(type)
                collector.addToken(closeType, closing, scanner.line, closeColumn)
                break
            }
            readToken()
        }
    }

    /**
     * Two-character operators are tested before their one-character prefix, so "==" is one
     * EQUAL_EQUAL rather than two EQUALS; any character no branch covers, including a newline, is
     * skipped without a token.
     */
    private fun readToken() {
        if (scanner.currentChar.isInlineWhitespace) {
            readWhitespace()
            return
        }
        val ch = scanner.currentChar
        when {
            ch == '\'' || ch == '"' -> readStringLiteral(ch)
            ch.isDigit() -> readNumber()
            ch.isLetter() || ch == '@' -> readWord()
            ch == '.' -> readDots()
            ch == '/' -> emitToken(TokenType.SLASH, "/")

            ch == '=' && scanner.matchesAt("==") -> emitToken(TokenType.EQUAL_EQUAL, "==")
            ch == '=' -> emitToken(TokenType.EQUALS, "=")
            ch == '!' && scanner.matchesAt("!=") -> emitToken(TokenType.BANG_EQUAL, "!=")
            ch == '!' -> emitToken(TokenType.BANG, "!")
            ch == '&' && scanner.matchesAt("&&") -> emitToken(TokenType.AMPERSAND_AMPERSAND, "&&")
            ch == '&' -> emitToken(TokenType.AMPERSAND, "&")
            ch == '|' && scanner.matchesAt("||") -> emitToken(TokenType.PIPE_PIPE, "||")
            ch == '|' -> emitToken(TokenType.PIPE, "|")
            ch == '+' -> emitToken(TokenType.PLUS, "+")
            ch == '-' -> emitToken(TokenType.MINUS, "-")
            ch == '*' -> emitToken(TokenType.STAR, "*")
            ch == '%' -> emitToken(TokenType.PERCENT, "%")
            ch == '^' -> emitToken(TokenType.CARET, "^")
            ch == '~' -> emitToken(TokenType.TILDE, "~")
            ch == '>' && scanner.matchesAt(">=") -> emitToken(TokenType.GREATER_EQUAL, ">=")
            ch == '>' -> emitToken(TokenType.GREATER, ">")
            ch == '<' && scanner.matchesAt("<=") -> emitToken(TokenType.LESS_EQUAL, "<=")
            ch == '<' -> emitToken(TokenType.LESS, "<")
            ch == '?' && scanner.matchesAt("??") -> emitToken(TokenType.QUESTION_QUESTION, "??")
            ch == '?' -> emitToken(TokenType.QUESTION, "?")
            ch == ':' -> emitToken(TokenType.COLON, ":")
            ch == '[' -> emitToken(TokenType.OPEN_BRACKET, "[")
            ch == ']' -> emitToken(TokenType.CLOSE_BRACKET, "]")
            ch == '{' -> {
                braceDepth++
                emitToken(TokenType.OPEN_BRACE, "{")
            }
            ch == '}' -> {
                braceDepth--
                emitToken(TokenType.CLOSE_BRACE, "}")
            }
            ch == ',' -> emitToken(TokenType.COMMA, ",")
            ch == '(' -> emitToken(TokenType.OPEN_PAREN, "(")
            ch == ')' -> emitToken(TokenType.CLOSE_PAREN, ")")
            else -> scanner.advance()
        }
    }

    private fun readWhitespace() {
        val start = scanner.position
        val startColumn = scanner.column
        scanner.readWhile { it.isInlineWhitespace }
        if (scanner.position > start) {
            collector.addToken(
                TokenType.WHITESPACE,
                scanner.sliceFrom(start),
                scanner.line,
                startColumn,
            )
        }
    }

    /**
     * The value is the raw text between the quotes: a backslash only stops the next character from
     * ending the literal and stays in the value, so 'it\'s' gives it\'s. An unclosed literal runs
     * to the end and swallows the expression's closing brace.
     */
    private fun readStringLiteral(quote: Char) {
        val column = scanner.column
        scanner.advance()
        val start = scanner.position
        while (!scanner.isAtEnd && scanner.currentChar != quote) {
            if (scanner.currentChar == '\\') {
                scanner.advance()
            }
            scanner.advance()
        }
        val value = scanner.sliceFrom(start)
        collector.addToken(TokenType.STRING, value, scanner.line, column)
        if (scanner.currentChar == quote) {
            scanner.advance()
        }
    }

    /**
     * Reads digits with at most one decimal point, and only a point followed by a digit: "3.14.5"
     * gives NUMBER 3.14, DOT, NUMBER 5, and "1." gives NUMBER 1 then DOT.
     */
    private fun readNumber() {
        val start = scanner.position
        val column = scanner.column
        var hasDecimalPoint = false
        scanner.readWhile { ch ->
            when {
                ch.isDigit() -> true
                // The predicate sees ch before it is consumed, so peekAt() is the character after
                // the point.
                ch == '.' && !hasDecimalPoint && scanner.peekAt().isDigit() -> {
                    hasDecimalPoint = true
                    true
                }

                else -> false
            }
        }
        collector.addToken(TokenType.NUMBER, scanner.sliceFrom(start), scanner.line, column)
    }

    /**
     * Letters or "@" start a word; digits, "@", "_" and "-" may follow, so "a-b" is one IDENTIFIER
     * while "a - b" gives IDENTIFIER and MINUS and IDENTIFIER around whitespace.
     */
    private fun readWord() {
        val start = scanner.position
        val column = scanner.column
        scanner.readWhile { it.isWordChar }
        val value = scanner.sliceFrom(start)
        val type = when (value) {
            "true", "false" -> TokenType.BOOLEAN
            "in" -> TokenType.IN
            else -> TokenType.IDENTIFIER
        }
        collector.addToken(type, value, scanner.line, column)
    }

    private fun readDots() {
        val column = scanner.column
        var count = 0
        while (scanner.currentChar == '.') {
            count++
            scanner.advance()
        }

        if (count == 1) {
            collector.addToken(TokenType.DOT, ".", scanner.line, column)
            return
        }

        // Dots are emitted in pairs; columns are clamped to the last dot.
        val evenCount = if (count % 2 == 0) count else count + 1
        // Worked example: three dots give evenCount 4 and two pairs, so four DOT tokens at column
        // offsets 0, 1, 2 and 2; an odd run always gains one extra DOT.
        val pairCount = evenCount / 2

        repeat(pairCount) { index ->
            collector.addToken(
                TokenType.DOT,
                ".",
                scanner.line,
                column + minOf(index * 2, count - 1),
            )
            collector.addToken(
                TokenType.DOT,
                ".",
                scanner.line,
                column + minOf(index * 2 + 1, count - 1),
            )
        }
    }

    /**
     * Records the column before advancing, so the token points at the operator's first character.
     */
    private fun emitToken(type: TokenType, value: String) {
        collector.addToken(type, value, scanner.line, scanner.column)
        scanner.advance(value.length)
    }

    companion object {
        /**
         * tokenize tries entries in insertion order, yet readText ends a text run only at "{", so
         * an added opener not starting with "{" would be found only at the start of a run.
         */
        private val expressionDelimiters = mapOf(
            "{" to (TokenType.OPEN_EXPRESSION to "}"),
        )

        // Every opening type is closed by CLOSE_EXPRESSION.
        private val closingTypes: Map<TokenType, TokenType> =
            emptyMap<TokenType, TokenType>().withDefault { TokenType.CLOSE_EXPRESSION }

        private val Char.isWordChar: Boolean
            get() = isLetterOrDigit() || this in "@_-"

        private val Char.isInlineWhitespace: Boolean
            get() = isWhitespace() && this != '\n'
    }
}
