/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value straight to it.
 */
package com.mimenix.gallery.preview

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: Function1<Any?, kotlin.Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so a new adapter around a
     * registered function matches the stored observer, for example when removing it.
     */
    public override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter &&
                this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate())
    }

    /**
     * Hashes by the wrapped function to stay consistent with equals.
     */
    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
