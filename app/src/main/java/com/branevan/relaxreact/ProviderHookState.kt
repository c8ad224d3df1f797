/*
 * Provider hook state that builds a context provider for the given value. When
 * ComponentInstance.current is set, it registers the provider under the context id.
 */
package com.branevan.relaxreact

internal class ProviderHookState<T>(context: Context<T>, value: T) : HookState(HookType.Provider) {
  lateinit var contextProvider: ContextProviderImpl<T>

  init {
    this.contextProvider = ContextProviderImpl<T>(context, value)
    val instance = ComponentInstance.current
    if (instance != null) {
      instance.provideContext(context.id, contextProvider)
    }
  }
}
