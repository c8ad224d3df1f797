/*
 * Walks an expression syntax tree recursively and turns each node into a plain Kotlin value,
 * reading variables through the supplied Context and calling functions from an optional
 * FunctionRegistry. Literals return their values, while operator nodes first evaluate their
 * children and then hand the results to the private applyUnary, applyBinary and helper methods.
 * Numbers are promoted as Int, then Long, then Double, depending on the widest operand. Most
 * operators give null, 0 or false for operands of the wrong type rather than throwing. Unknown
 * nodes, missing functions and bare property nodes raise IllegalArgumentException. The evaluator
 * keeps no state between calls apart from the registry.
 */
package com.mimenix.loom.expression.renderer

import com.mimenix.loom.expression.ast.ArrayAccessNode
import com.mimenix.loom.expression.ast.ArrayLiteralNode
import com.mimenix.loom.expression.ast.AstNode
import com.mimenix.loom.expression.ast.BinaryOperationNode
import com.mimenix.loom.expression.ast.BinaryOperator
import com.mimenix.loom.expression.ast.BooleanLiteral
import com.mimenix.loom.expression.ast.ExpressionNode
import com.mimenix.loom.expression.ast.FunctionCallNode
import com.mimenix.loom.expression.ast.NullCoalescingNode
import com.mimenix.loom.expression.ast.NullLiteral
import com.mimenix.loom.expression.ast.NumberLiteral
import com.mimenix.loom.expression.ast.ObjectLiteralNode
import com.mimenix.loom.expression.ast.PathNode
import com.mimenix.loom.expression.ast.PathSegment
import com.mimenix.loom.expression.ast.PropertyNode
import com.mimenix.loom.expression.ast.StringLiteral
import com.mimenix.loom.expression.ast.TernaryOperationNode
import com.mimenix.loom.expression.ast.UnaryOperationNode
import com.mimenix.loom.expression.ast.UnaryOperator
import com.mimenix.loom.expression.context.Context
import com.mimenix.loom.expression.function.FunctionRegistry

/**
 * Expression evaluator for executing AST nodes
 */
class ExpressionEvaluator {
    /**
     * When null, FunctionCallNode evaluation always throws, and ExpressionNode evaluation always
     * falls through to a context lookup.
     */
    private val functionRegistry: FunctionRegistry?
    
    /**
     * Create evaluator without function registry
     */
    constructor() {
        this.functionRegistry = null
    }
    
    /**
     * Create evaluator with function registry
     */
    constructor(functionRegistry: FunctionRegistry?) {
        this.functionRegistry = functionRegistry
    }
    
    /**
     * Evaluate a node and return the result
     */
    fun evaluate(node: AstNode, context: Context): Any? {
        return when (node) {
            // Literal nodes - direct value return
            is StringLiteral -> node.value
            is NumberLiteral -> node.value
            is BooleanLiteral -> node.value
            is NullLiteral -> null
            // Path node - context resolution
            is PathNode -> context.resolve(node)
            // Expression node - may be path or function call
            is ExpressionNode -> {
                // A single-identifier path that names a registered function is called, and any
                // other path is resolved from the context.
                evaluatePathOrCall(node, context)
            }
            // Unary operation
            is UnaryOperationNode -> {
                val operand = evaluate(node.operand, context)
                applyUnary(node.operator, operand)
            }
            // Binary operation
            is BinaryOperationNode -> {
                // Both operands are always evaluated before the operator runs, so AND and OR
                // evaluate their right side even when the left already decides the result.
                val left = evaluate(node.left, context)
                val right = evaluate(node.right, context)
                applyBinary(node.operator, left, right)
            }
            // Ternary operation
            is TernaryOperationNode -> {
                // Only the chosen branch is evaluated, so side effects or errors in the other
                // branch never happen.
                if (isTruthy(evaluate(node.condition, context))) {
                    evaluate(node.ifTrue, context)
                } else {
                    evaluate(node.ifFalse, context)
                }
            }
            // Null coalescing operation
            is NullCoalescingNode -> {
                val primaryValue = evaluate(node.primary, context)
                // Only null triggers the fallback, so false, 0 or an empty string from the primary
                // are returned as they are.
                if (primaryValue != null) {
                    primaryValue
                } else {
                    evaluate(node.fallback, context)
                }
            }
            // Function call
            is FunctionCallNode -> {
                functionRegistry?.let { registry ->
                    val function = registry.getFunction(node.functionName)
                    // A missing registry and a missing function both throw the same
                    // IllegalArgumentException message.
                    if (function != null) {
                        // Evaluate all arguments
                        val evaluatedArgs = node.arguments.map { evaluate(it, context) }
                        // Use empty map for keyword parameters in function call nodes
                        val keywordParams = emptyMap<String, Any?>()
                        // Execute function and return result
                        function.execute(evaluatedArgs, keywordParams, context)
                    } else {
                        throw IllegalArgumentException("Function '${node.functionName}' not found.")
                    }
                } ?: throw IllegalArgumentException("Function '${node.functionName}' not found.")
            }
            // Array access
            is ArrayAccessNode -> {
                val container = evaluate(node.array, context)
                val index = evaluate(node.index, context)
                when {
                    container is List<*> && index is Number -> {
                        // A fractional index is truncated, so 1.9 reads element 1. Negative or
                        // out-of-range indexes, non-list containers and non-numeric indexes all
                        // yield null rather than throwing.
                        val idx = index.toInt()
                        if (idx >= 0 && idx < container.size) container[idx] else null
                    }
                    else -> null
                }
            }
            // Array literal
            is ArrayLiteralNode -> {
                node.elements.map { evaluate(it, context) }
            }
            // Object literal
            is ObjectLiteralNode -> {
                val result = mutableMapOf<String, Any?>()
                for (property in node.properties) {
                    // Keys are evaluated expressions, not bare names, and are converted to
                    // strings, so a numeric key 1 becomes "1".
                    val key = evaluate(property.key, context).let { keyValue ->
                        when (keyValue) {
                            is String -> keyValue
                            is Number -> keyValue.toString()
                            is Boolean -> keyValue.toString()
                            else -> keyValue?.toString() ?: ""
                        }
                    }
                    val value = evaluate(property.value, context)
                    // When two properties produce the same key, the later one overwrites the
                    // earlier one, and insertion order of the first occurrence is kept by the map.
                    result[key] = value
                }
                result
            }
            // Property node (shouldn't be directly evaluated)
            is PropertyNode -> throw IllegalArgumentException("PropertyNode should be evaluated within ObjectLiteralNode")
            // Unknown node type
            else -> {
                throw IllegalArgumentException("Cannot evaluate node type: ${node::class.simpleName}")
            }
        }
    }
    
    /**
     * Evaluate all nodes in a list and return results
     */
    fun evaluateAll(params: List<AstNode>, context: Context): List<Any?> {
        // Evaluates in list order, so context-dependent side effects happen left to right.
        return params.map { evaluate(it, context) }
    }
    
    /**
     * Evaluate all values in a map and return results
     */
    fun evaluateMap(hash: Map<String, AstNode>, context: Context): Map<String, Any?> {
        // Keeps the original keys and replaces each node with its evaluated value.
        return hash.mapValues { evaluate(it.value, context) }
    }
    
    /**
     * Apply unary operation
     */
    private fun applyUnary(operator: UnaryOperator, operand: Any?): Any? {
        return when (operator) {
            // Uses the same truthiness rules as the ternary operator, so !0 and !"" are both true.
            UnaryOperator.NOT -> !isTruthy(operand)
            UnaryOperator.NEGATE -> {
                // Int and Long keep their type, other Number kinds become Double, and non-numbers
                // give 0.0.
                when (operand) {
                    is Int -> -operand
                    is Long -> -operand
                    is Double -> -operand
                    is Number -> -operand.toDouble()
                    else -> 0.0
                }
            }
            // Numbers pass through unchanged, with no conversion, and anything else becomes 0.0.
            UnaryOperator.PLUS -> operand as? Number ?: 0.0
            UnaryOperator.BITWISE_NOT -> {
                // Double operands are truncated to Long before inverting, so ~5 gives -6 and ~5.7
                // also gives -6 as a Long.
                when (operand) {
                    is Int -> operand.inv()
                    is Long -> operand.inv()
                    is Double -> operand.toLong().inv()
                    is Number -> operand.toLong().inv()
                    else -> -1 // non-numbers yield -1
                }
            }
        }
    }
    
    /**
     * Apply binary operation
     */
    private fun applyBinary(operator: BinaryOperator, left: Any?, right: Any?): Any? {
        return when (operator) {
            BinaryOperator.ADD -> {
                // Handle string concatenation
                if (left is String || right is String) {
                    "${left}${right}"
                } else {
                    applyArithmetic(left, right, ::addDouble, ::addLong, ::addInt)
                }
            }
            BinaryOperator.SUBTRACT -> applyArithmetic(left, right, ::subtractDouble, ::subtractLong, ::subtractInt)
            BinaryOperator.MULTIPLY -> applyArithmetic(left, right, ::multiplyDouble, ::multiplyLong, ::multiplyInt)
            BinaryOperator.DIVIDE -> {
                // Check for division by zero (both int and double 0.0)
                if (left is Number && right is Number && right.toDouble() == 0.0) {
                    left.toDouble() / right.toDouble()
                } else {
                    // Otherwise the usual promotion applies, so 7 / 2 gives Int 3 while 7.0 / 2
                    // gives 3.5.
                    applyArithmetic(left, right, ::divideDouble, ::divideLong, ::divideInt)
                }
            }
            BinaryOperator.MODULO -> applyArithmetic(left, right, ::moduloDouble, ::moduloLong, ::moduloInt)
            BinaryOperator.XOR -> applyXor(left, right)
            BinaryOperator.BITWISE_AND -> bitwiseAnd(left, right)
            BinaryOperator.BITWISE_OR -> bitwiseOr(left, right)
            // Ordering relies on compareValues, which returns 0 for any pair that is not two
            // numbers or two strings.
            BinaryOperator.GREATER_THAN -> compareValues(left, right) > 0
            BinaryOperator.GREATER_THAN_OR_EQUAL -> compareValues(left, right) >= 0
            BinaryOperator.LESS_THAN -> compareValues(left, right) < 0
            BinaryOperator.LESS_THAN_OR_EQUAL -> compareValues(left, right) <= 0
            BinaryOperator.EQUALS -> valuesEqual(left, right)
            BinaryOperator.NOT_EQUALS -> !valuesEqual(left, right)
            BinaryOperator.AND -> isTruthy(left) && isTruthy(right)
            // Returns one of the operands, not a Boolean. For example 0 OR "x" gives "x" and "a"
            // OR "b" gives "a".
            BinaryOperator.OR -> if (left != null && isTruthy(left)) left else right
            // The right operand is the container, so "ell" IN "hello" is true.
            BinaryOperator.IN -> containsValue(left, right)
        }
    }
    
    /**
     * Generic arithmetic operation helper
     */
    private fun applyArithmetic(
        left: Any?, 
        right: Any?, 
        doubleOp: (Double, Double) -> Double,
        longOp: (Long, Long) -> Long,
        intOp: (Int, Int) -> Int
    ): Any? {
        // Any non-numeric operand, including null, makes the whole arithmetic result null.
        if (left !is Number || right !is Number) return null
        
        // Double wins over Long and Long over Int, so 2 + 3L gives Long 5 and 2 + 1.5 gives 3.5.
        // Number kinds other than Double or Long, such as Float, fall to the Int branch.
        return when {
            left is Double || right is Double -> 
                doubleOp(left.toDouble(), right.toDouble())
            left is Long || right is Long -> 
                longOp(left.toLong(), right.toLong())
            else -> 
                intOp(left.toInt(), right.toInt())
        }
    }
    
    /**
     * Bitwise operations helper: Long when a Double or Long is involved, Int otherwise
     */
    private fun applyBitwise(
        left: Any?, 
        right: Any?, 
        longOp: (Long, Long) -> Long,
        intOp: (Int, Int) -> Int
    ): Any? {
        if (left !is Number || right !is Number) return null
        return when {
            // Doubles are truncated through toLong, so 6.9 AND 3 is computed as 6 and 3, giving
            // Long 2.
            left is Double || right is Double || left is Long || right is Long ->
                longOp(left.toLong(), right.toLong())
            else ->
                intOp(left.toInt(), right.toInt())
        }
    }
    
    /**
     * Bitwise AND helper
     */
    private fun bitwiseAnd(left: Any?, right: Any?): Any? {
        return applyBitwise(left, right, { l, r -> l and r }, { l, r -> l and r })
    }
    
    /**
     * Bitwise OR helper
     */
    private fun bitwiseOr(left: Any?, right: Any?): Any? {
        return applyBitwise(left, right, { l, r -> l or r }, { l, r -> l or r })
    }
    
    /**
     * Arithmetic operation helpers (used by other operations)
     */
    private fun addDouble(l: Double, r: Double) = l + r
    /**
     * Passed as function references to applyArithmetic, which picks one per call based on operand
     * types.
     */
    private fun addLong(l: Long, r: Long) = l + r
    private fun addInt(l: Int, r: Int) = l + r
    private fun subtractDouble(l: Double, r: Double) = l - r
    private fun subtractLong(l: Long, r: Long) = l - r
    private fun subtractInt(l: Int, r: Int) = l - r
    private fun multiplyDouble(l: Double, r: Double) = l * r
    private fun multiplyLong(l: Long, r: Long) = l * r
    private fun multiplyInt(l: Int, r: Int) = l * r
    private fun divideDouble(l: Double, r: Double) = l / r
    
    private fun divideLong(l: Long, r: Long) = l / r
    
    private fun divideInt(l: Int, r: Int) = l / r
    
    private fun moduloDouble(l: Double, r: Double) = l % r
    private fun moduloLong(l: Long, r: Long) = l % r
    private fun moduloInt(l: Int, r: Int) = l % r
    
    /**
     * Compare two values for ordering
     */
    private fun compareValues(left: Any?, right: Any?): Int {
        return when {
            // Numbers of different kinds are compared as Doubles, so 2 > 1.5 holds. Strings
            // compare lexicographically by character code.
            left is Number && right is Number -> 
                left.toDouble().compareTo(right.toDouble())
            left is String && right is String -> 
                left.compareTo(right)
            else -> 0
        }
    }
    
    /**
     * Check if left contains/includes right (for "in" operator)
     */
    private fun containsValue(left: Any?, right: Any?): Boolean {
        // List membership uses equals, so an Int 1 is not found in a list holding Double 1.0. Any
        // container other than a List or String yields false.
        return when (right) {
            is List<*> -> (right as List<Any?>).contains(left)
            is String -> {
                when (left) {
                    is String -> right.contains(left)
                    is Char -> right.contains(left)
                    else -> false
                }
            }
            else -> false
        }
    }
    
    /**
     * Apply XOR operation
     */
    private fun applyXor(left: Any?, right: Any?): Any? {
        // For boolean values, return boolean XOR
        if (left is Boolean && right is Boolean) {
            // Two Booleans give a logical XOR result. A Boolean mixed with a number fails the
            // numeric check below and returns null.
            return left xor right
        }
        
        // For numbers, do bitwise XOR
        if (left !is Number || right !is Number) return null
        
        // Promotion matches applyBitwise, with Doubles truncated to Long before the XOR.
        return when {
            left is Double || right is Double -> {
                // Convert to long for bitwise operation
                left.toLong() xor right.toLong()
            }
            left is Long || right is Long -> 
                left.toLong() xor right.toLong()
            else -> 
                left.toInt() xor right.toInt()
        }
    }
    
    /**
     * Call a registered function if the path is a single identifier naming one, else resolve the path
     */
    private fun evaluatePathOrCall(node: ExpressionNode, context: Context): Any? {
        // Only the path is used when no function matches, so any params and hash on the node are
        // ignored in that case.
        val path = node.path
        
        // Check if this is a function call
        if (functionRegistry != null && 
            path.segments.size == 1 && 
            path.segments[0] is PathSegment.Identifier) {
            
            val name = (path.segments[0] as PathSegment.Identifier).name
            if (functionRegistry.hasFunction(name)) {
                // The non-null assertion relies on getFunction returning a function whenever
                // hasFunction reports the name.
                val function = functionRegistry.getFunction(name)!!
                
                // Evaluate parameters and hash once
                val evaluatedParams = evaluateAll(node.params, context)
                // Unlike FunctionCallNode, this route passes the node's hash entries as keyword
                // parameters.
                val evaluatedHash = evaluateMap(node.hash, context)
                
                // Use pre-evaluated parameters and hash
                return function.execute(evaluatedParams, evaluatedHash, context)
            }
        }
        
        // Otherwise treat as variable path
        return context.resolve(path)
    }
    
    /**
     * Check if a value is truthy
     */
    private fun isTruthy(value: Any?): Boolean {
        // The falsy values are null, false, numeric zero of any type and the empty string.
        // Everything else counts as true, including empty lists, empty maps and NaN.
        return when (value) {
            null -> false
            is Boolean -> value
            is Number -> value.toDouble() != 0.0
            is String -> value.isNotEmpty()
            else -> true
        }
    }
    
    /**
     * Compare two values for equality
     */
    private fun valuesEqual(left: Any?, right: Any?): Boolean {
        if (left == null && right == null) return true
        // Numbers are compared by Double value, so 1 == 1.0 and 2L == 2 are both true, while mixed
        // types such as 1 and "1" use plain equals and are unequal.
        if (left is Number && right is Number) return left.toDouble() == right.toDouble()
        return left == right
    }
}
