/*
 * Holds one state value paired with its updater. A changed value replaces the pair but keeps the
 * same updater, then marks the owning instance dirty so the scheduler re-renders it.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.tupleFirst
import com.bytedance.rts.foundation.tupleSecond

class StateHookState<T> : HookState {
  lateinit var value: Pair<T, StateHookUpdater<T>>

  constructor(value: T) : super(HookType.State) {
    val updater = StateHookUpdater<T>();
    this.value = Pair<T, StateHookUpdater<T>>(value, updater);
    // The back-reference is set last, and until then dispatching through the updater would do
    // nothing.
    updater.state = this;
  }

  fun setValue(value: T) {
    // A value that isSame treats as equal causes no replacement and no re-render.
    if (!isSame(this.value.tupleFirst(), value)) {
      this.value = Pair<T, StateHookUpdater<T>>(value, this.value.tupleSecond());
      if (instance != null) {
        instance!!.reconciler?.scheduler?.markDirty(instance!!);
      }
    }
  }
}
