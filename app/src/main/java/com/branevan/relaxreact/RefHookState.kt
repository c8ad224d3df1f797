/*
 * Ref hook state that wraps its initial value in a Ref.
 */
package com.branevan.relaxreact

internal class RefHookState<T>(value: T) : HookState(HookType.Ref) {
  lateinit var value: Ref<T>

  init {
    this.value = Ref<T>(value)
  }
}
