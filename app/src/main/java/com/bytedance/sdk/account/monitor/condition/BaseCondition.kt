/*
 * Base class providing isFalsy: null, false, "" and a number equal to Int 0 are falsy, and every
 * other value is truthy.
 */
package com.bytedance.sdk.account.monitor.condition

abstract class BaseCondition : ICondition {
    protected fun Any?.isFalsy(): Boolean = when (this) {
        null -> true
        is Boolean -> !this
        is Number -> this == 0
        is String -> this.isEmpty()
        else -> false
    }
}
