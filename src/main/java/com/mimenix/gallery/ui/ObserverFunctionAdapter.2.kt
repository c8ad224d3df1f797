package com.mimenix.gallery.ui

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer]. Two adapters are equal when they wrap the same function.
 */
class ObserverFunctionAdapter internal constructor(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Equality and the hash both follow the wrapped function, so two adapters around one function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    } else false

    override fun hashCode() = functionDelegate.hashCode()

    override val functionDelegate = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
