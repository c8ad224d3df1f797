/*
 * Walks the input one character at a time, tracking a 0-based offset and a 1-based line and
 * column; currentChar and peekAt return the NUL character beyond the input instead of throwing, so
 * callers can probe past the end freely.
 */
package com.mimenix.loom.expression.lexer

class Scanner(private val input: String) {
    var position: Int = 0
        private set
    var line: Int = 1
        private set
    var column: Int = 1
        private set

    val isAtEnd: Boolean get() = position >= input.length
    val currentChar: Char get() = input.getOrElse(position) { '\u0000' }

    fun peekAt(offset: Int = 1): Char = input.getOrElse(position + offset) { '\u0000' }

    /**
     * A newline bumps line and resets column to 1; steps past the end are ignored.
     */
    fun advance(count: Int = 1) {
        repeat(count) {
            if (position < input.length) {
                if (currentChar == '\n') {
                    line++
                    column = 1
                } else {
                    column++
                }
                position++
            }
        }
    }

    fun readWhile(predicate: (Char) -> Boolean): String {
        val start = position
        while (!isAtEnd && predicate(currentChar)) {
            advance()
        }
        return sliceFrom(start)
    }

    fun matchesAt(str: String): Boolean = input.startsWith(str, position)
    fun sliceFrom(start: Int, end: Int = position): String = input.substring(start, end)
}
