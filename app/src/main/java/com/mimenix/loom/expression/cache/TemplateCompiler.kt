package com.mimenix.loom.expression.cache

import com.mimenix.loom.expression.ast.TemplateNode
import com.mimenix.loom.expression.lexer.Lexer
import com.mimenix.loom.expression.parser.Parser

/**
 * Compiles template strings to AST.
 */
class TemplateCompiler {
    /**
     * Compile a template string to AST.
     */
    fun compile(template: String): TemplateNode {
        val lexer = Lexer(template)
        // Tokenizing finishes before parsing starts; the parser gets the full token list.
        val parser = Parser(lexer.tokenize())
        return parser.parseTemplate()
    }
}
