package com.branevan.relaxreact

open class HookState(
    val type: HookType,
) {
    /**
     * The component instance whose render made this hook state.
     */
    val instance = ComponentInstance.current

    /**
     * Does nothing by default; subclasses override it to release their resources.
     */
    open fun cleanup() {
    }
}
