package com.mimenix.paas

/**
 * The value a [Scope] call produced; null until a branch sets it.
 */
class CallResult<T> {
    var value: T? = null
}
