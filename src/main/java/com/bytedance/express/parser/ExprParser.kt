/*
 * Turns an expression string into a flat list of commands in three stages: the word parser splits
 * it into words, turns those words into typed nodes, and the grammar reorders the nodes into
 * commands. Functions and operators added through this class go into the managers held by the
 * shared context, which both later stages read. Logging at level 4 records only the expression's
 * hash code, the words and the command class names, not the expression text.
 */
package com.bytedance.express.parser

import com.bytedance.express.ExprContext
import com.bytedance.express.command.Command
import com.bytedance.express.parser.grammar.Grammar
import com.bytedance.express.parser.word.WordParser
import com.bytedance.express.util.LogUtil
import com.bytedance.ruler.base.interfaces.Func
import com.bytedance.ruler.base.interfaces.Operator

class ExprParser(private val exprContext: ExprContext) {

    private val wordParser = WordParser()

    private val grammar = Grammar()

    fun addFunc(func: Func) {
        exprContext.functionManager.addFunc(func)
    }

    fun addOperator(operator: Operator) {
        exprContext.operatorManager.addOperator(operator)
    }

    fun parse(expr: String): List<Command> {
        val words = wordParser.tokenize(expr)
        LogUtil.log(4) {
            tag("Parse")
            message("expr hash:" + expr.hashCode() + " words:" + words.joinToString { it.toString() })
        }
        // Node building gets both managers from the context, so operators and functions added
        // before this call are visible to it.
        val nodes = wordParser.buildNodes(words, exprContext.operatorManager, exprContext.functionManager)
        val commands = grammar.toCommands(nodes, exprContext.functionManager)
        LogUtil.log(4) {
            tag("Parse")
            message("expr hash:" + expr.hashCode() + " commands:" + commands.joinToString { it::class.java.simpleName })
        }
        return commands
    }

}
