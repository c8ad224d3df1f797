/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each changed value to it. Equality
 * and hashing follow the wrapped function, so two wrappers of the same function compare equal.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class KeyboardFloatingComponentSamObserver internal constructor(
  private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(t: Any?) {
    function.invoke(t)
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun hashCode(): Int = functionDelegate.hashCode()
}
