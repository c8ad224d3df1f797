/*
 * Forwards dispatched values to its state, and does nothing while state is null.
 */
package com.branevan.relaxreact

class StateHookUpdater<T> {
  var state: StateHookState<T>? = null

  fun dispatch(value: T) {
    updateValue(value);
  }

  fun updateValue(value: T) {
    state?.setValue(value);
  }
}
