/*
 * Converts an infix node list into a postfix command list in the manner of a calculator's
 * shunting-yard pass. Constants and identifiers go straight to the output. Operators, functions
 * and opening brackets wait on tempStack until a comma, a closing bracket, or an incoming node of
 * lower or equal priority releases them. A parallel numStack holds one argument counter per open
 * function-call bracket and is consumed when the matching function command is built. Whatever is
 * still on tempStack at the end is emitted.
 */
package com.bytedance.express.parser.grammar

import com.bytedance.express.command.Command
import com.bytedance.express.command.FunctionCommand
import com.bytedance.express.command.OperatorCommand
import com.bytedance.express.command.StubFunctionCommand
import com.bytedance.express.command.ValueCommand
import com.bytedance.express.func.DotFunc
import com.bytedance.express.func.FunctionManager
import com.bytedance.express.func.IndexOfFunc
import com.bytedance.express.parser.node.AbsIdentifierNode
import com.bytedance.express.parser.node.BaseNode
import com.bytedance.express.parser.node.CenterSplitNode
import com.bytedance.express.parser.node.ConstNode
import com.bytedance.express.parser.node.FuncNode
import com.bytedance.express.parser.node.LeftSplitNode
import com.bytedance.express.parser.node.OperatorNode
import com.bytedance.express.parser.node.RightSplitNode
import com.bytedance.ruler.base.models.ExprException
import java.util.Stack

class Grammar {
    //参考计算器算法

    fun toCommands(nodes: List<BaseNode>, functionManager: FunctionManager): List<Command> {

        //输出数据
        val commands = mutableListOf<Command>()

        //暂存栈, fun、operator、(、, 都会压入这里面
        val tempStack = Stack<BaseNode>()

        //方法调用参数个数计数栈，只处理方法的参数
        val numStack = Stack<Int>()

        //依次处理每个节点，生成的command都放到commands中
        for ((i, node) in nodes.withIndex()) {
            when (node) {
                is ConstNode -> {
                    commands.add(ValueCommand(node.getValue(), node.isPrimitive()))
                }
                is AbsIdentifierNode -> {
                    commands.add(node.toCommand())
                }
                is LeftSplitNode -> {
                    tempStack.add(node)
                    //方法调用，记录参数数量, 即使是空方法，也会将0压栈
                    if (node.isFuncCall) {
                        // The counter starts at 0 only when the next node closes the call. For f()
                        // it stays 0. For f(a,b) it starts at 1, and the comma raises it to 2.
                        if (nodes.size > i + 1 && nodes[i + 1] is RightSplitNode) {
                            numStack.push(0)
                        } else {
                            numStack.push(1)
                        }
                    }
                }
                is CenterSplitNode -> {
                    // Pops operators down to the nearest function-call bracket and emits them, so
                    // one argument's postfix code is complete before the next argument starts.
                    // Other popped nodes are dropped. This relies on such a bracket being on the
                    // stack.
                    var op = tempStack.peek()
                    //将方法调用参数栈，参数个数加一
                    while (!(op is LeftSplitNode && op.isFuncCall)) {
                        op = tempStack.pop()
                        if (op is OperatorNode) {
                            commands.add(OperatorCommand(op.getOperator()))
                        }
                        op = tempStack.peek()
                    }
                    // Code 107 signals a comma with no argument counter to raise.
                    if (numStack.isEmpty()) throw ExprException(107, "fun opDataNumber error")
                    numStack.push(numStack.pop() + 1) //逗号，参数个数+1
                }
                is RightSplitNode -> {
                    // Any closing bracket, whether a call or a plain grouping, first emits every
                    // operator above its matching opening bracket.
                    var lastNode = tempStack.peek()
                    //将左括号之前的操作符输出到commands中
                    while (lastNode !is LeftSplitNode) {
                        lastNode = tempStack.pop()
                        if (lastNode is OperatorNode) {
                            commands.add(OperatorCommand(lastNode.getOperator()))
                        }
                        lastNode = tempStack.peek()
                    }
                    //丢弃左括号
                    tempStack.pop()
                    if (!tempStack.isEmpty()) {
                        //左括号前是方法时，生成方法调用command
                        lastNode = tempStack.peek()
                        // A command is built only when a FuncNode sits directly below the bracket.
                        // A plain grouping bracket yields just its operators.
                        if (lastNode is FuncNode) {
                            // 方法调用参数个数
                            if (numStack.isEmpty()) throw ExprException(107, "fun opDataNumber error")
                            val func = lastNode.getFunc()
                            val command: Command
                            if (func == null) {
                                // A function that is not resolved on the node becomes a stub
                                // carrying its name, its counted arguments and the function
                                // manager. The name must be non-null here.
                                command = StubFunctionCommand(lastNode.getName()!!, numStack.pop(), functionManager)
                            } else {
                                var argsCount = numStack.pop()
                                //取下标和点调用固定为两个参数
                                if (func is IndexOfFunc) {
                                    argsCount = 2
                                } else if (func is DotFunc) {
                                    argsCount = 2
                                }
                                command = FunctionCommand(func, argsCount)
                            }
                            commands.add(command)

                            //丢弃方法
                            tempStack.pop()
                        }
                    }
                }
                is OperatorNode -> {
                    while (true) {
                        if (tempStack.isEmpty()) break
                        // Equal priority also pops, so operators of the same priority evaluate
                        // left to right: a-b-c emits a b - c -. The cast assumes every node popped
                        // here is an OperatorNode.
                        if (node.getPriority() <= tempStack.peek().getPriority()) {
                            val operatorNode = tempStack.pop() as OperatorNode
                            commands.add(OperatorCommand(operatorNode.getOperator()))
                        } else {
                            break
                        }
                    }
                    tempStack.push(node)
                }
                is FuncNode -> {
                    while (true) {
                        if (tempStack.isEmpty()) break
                        // Functions use the same popping rule as operators before being pushed.
                        // They then wait on the stack until their closing bracket emits them.
                        if (node.getPriority() <= tempStack.peek().getPriority()) {
                            val operatorNode = tempStack.pop() as OperatorNode
                            commands.add(OperatorCommand(operatorNode.getOperator()))
                        } else {
                            break
                        }
                    }
                    tempStack.push(node)
                }
            }
        }
        //将栈中剩余的元素都吐出去
        while (!tempStack.isEmpty()) {
            // Leftover nodes are emitted in reverse push order. Remaining brackets are discarded.
            // A remaining FuncNode takes the top argument counter.
            val node = tempStack.pop()
            if (node is OperatorNode) {
                commands.add(OperatorCommand(node.getOperator()))
            } else if (node is FuncNode) {
                if (numStack.isEmpty()) throw ExprException(107, "fun opDataNumber error")
                val func = node.getFunc()
                val command: Command
                if (func == null) {
                    command = StubFunctionCommand(node.getName()!!, numStack.pop(), functionManager)
                } else {
                    command = FunctionCommand(func, numStack.pop())
                }
                commands.add(command)
            }
        }
        // The commands are in postfix order, ready to be run in sequence.
        return commands
    }

}
