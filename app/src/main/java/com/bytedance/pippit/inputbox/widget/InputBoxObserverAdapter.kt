/*
 * Wraps a function as a lifecycle Observer that passes each changed value to it, with equality and
 * hashing based on the wrapped function.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class InputBoxObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
        // this class.
        return (other is Observer<*>) && (other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }
}
