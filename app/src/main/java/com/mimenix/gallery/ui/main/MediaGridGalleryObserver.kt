/*
 * Passes each LiveData value on to a wrapped function. Equality and hash code follow that
 * function, so two adapters around one function compare equal.
 */
package com.mimenix.gallery.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MediaGridGalleryObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
