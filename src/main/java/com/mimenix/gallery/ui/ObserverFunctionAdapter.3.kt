package com.mimenix.gallery.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function

    /**
     * Two wrappers around the same function are equal, so removeObserver can match a separately
     * created adapter.
     */
    override fun equals(other: Any?) = when (other) {
        is Observer<*> -> {
            other is FunctionAdapter
                && functionDelegate == other.functionDelegate
        }
        else -> {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
