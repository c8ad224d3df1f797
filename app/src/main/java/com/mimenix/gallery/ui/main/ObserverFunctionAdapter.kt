/*
 * Adapts a function into a LiveData Observer that forwards each changed value to it, with identity
 * taken from the wrapped function.
 */
package com.mimenix.gallery.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@PublishedApi
internal class ObserverFunctionAdapter<T>(private val function: Function1<T?, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        // Two adapters around the same function are equal, and their hash codes match.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(data: T) = function.invoke(data)
}
