/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it. Equality and
 * hashing follow the wrapped function, so wrapping the same function twice gives equal observers.
 */
package com.bytedance.ralmedor.inspiration.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class InspirationSearchObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * This stays consistent with equals, since both use the delegate.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
