/*
 * Wraps a function taking Any? as a LiveData Observer. Equality and hash follow the wrapped
 * function, so two adapters around the same function compare equal.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter internal constructor(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Non-observers and observers that are not FunctionAdapters are never equal.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
