/*
 * Parses a single text expression: a leading "!" negates it, "key=value" tests equality,
 * "key!=value" tests inequality and a bare key tests truthiness.
 */
package com.bytedance.sdk.account.monitor.condition

abstract class SimpleCondition :
    BaseCondition() {
    companion object {
        fun parse(expression: String): ICondition {
            val isReversed = expression.startsWith("!")
            val realStatement = if (isReversed) expression.substring(1) else expression
            val eqIndex = realStatement.indexOf("=")
            var keyEnd = eqIndex
            // Only the first "=" splits, so "a=b=c" gives key "a" and value "b=c"; for
            // "status!=ok", keyEnd moves back onto the "!", giving key "status".
            val isNotEquals = if (eqIndex < 1) {
                false
            } else {
                if (realStatement[keyEnd - 1] == '!') {
                    keyEnd -= 1
                    true
                } else {
                    false
                }
            }
            val raw = when {
                // keyEnd is negative only when there is no "=", so the whole statement becomes the
                // key.
                keyEnd < 0 -> TruthyCondition(realStatement)
                isNotEquals -> NotEqualsCondition(realStatement.substring(0, keyEnd), realStatement.substring(eqIndex + 1))
                else -> EqualsCondition(realStatement.substring(0, keyEnd), realStatement.substring(eqIndex + 1))
            }
            return if (isReversed) NegatedCondition(raw) else raw
        }
    }
}
