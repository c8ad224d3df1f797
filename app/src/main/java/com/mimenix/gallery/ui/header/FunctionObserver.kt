package com.mimenix.gallery.ui.header

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData [Observer]; two adapters are equal when they wrap the same function.
 */
internal class FunctionObserver(function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    private val function: Function1<Any?, Unit>

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both follow the wrapped function, so two adapters built from one
        // function count as the same observer.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    init {
        this.function = function
    }

    /**
     * Kept in step with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
