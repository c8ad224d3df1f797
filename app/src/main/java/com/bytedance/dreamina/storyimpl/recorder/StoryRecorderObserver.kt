/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value to that function.
 */
package com.bytedance.dreamina.storyimpl.recorder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class StoryRecorderObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Equality follows the wrapped function, so two adapters around the same function count as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hash comes from the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
