package com.branevan.relaxreact

internal open class HookState(
    val type: HookType,
) {
    /**
     * Each hook state gets its own new ComponentInstance at construction.
     */
    val instance = ComponentInstance.create()

    /**
     * Does nothing by default; subclasses override it to release their resources.
     */
    open fun cleanup() {
    }
}
