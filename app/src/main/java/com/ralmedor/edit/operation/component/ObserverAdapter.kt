/*
 * Wraps a one-argument function as a LiveData Observer, passing each onChanged value straight to
 * that function.
 */
package com.ralmedor.edit.operation.component

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter internal constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(o: Any?): Boolean {
        // Equality and hashCode follow the wrapped function, so two adapters around the same
        // function count as the same observer.
        if (o !is Observer<*> || o !is FunctionAdapter) return false

        return getFunctionDelegate() == o.getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
