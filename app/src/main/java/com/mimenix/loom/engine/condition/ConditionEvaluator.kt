/*
 * Decides whether a condition string lets an action run, and a null condition always runs.
 */
package com.mimenix.loom.engine.condition

object ConditionEvaluator {
    /**
     * 判断传入的条件字符串是否满足：
     * - true: 执行；false: 不执行
     */
    fun evaluate(condition: String?): Boolean {
        // 无条件时默认执行
        if (condition == null) return true
        return isTruthy(condition)
    }

    /**
     * Matching is exact and case-sensitive, so "False" or " 0" count as true.
     */
    private fun isTruthy(v: String): Boolean = when (v) {
        // 8 种 falsy 字符串
        "0", "0n", "-0", "NaN", "null", "undefined", "", "false" -> false
        else -> true
    }
}
