/*
 * Sets the contract for a host that keeps panels in a stack by id: callers open, push, pop or
 * close panels and watch the resulting stack and visibility as state flows.
 */
package com.bytedance.pippit.inputbox.panel

import kotlinx.coroutines.flow.StateFlow

interface IPanelContainer {

    /**
     * Reads from panelState, so it never drifts from the stack.
     */
    fun isShowing(): Boolean = panelState.value.isShowing

    val panelState: StateFlow<PanelState>

    val registry: PanelRegistry

    fun open(panelId: String, payload: Any?, height: PanelHeight)

    fun switchTo(panelId: String, payload: Any?, height: PanelHeight)

    fun pop(): Boolean

    fun close(panelId: String? = null)

    fun closeAll()

    fun register(panel: IPanel)

    fun unregister(panelId: String)

    val visibleState: StateFlow<Boolean>

    fun setCallback(callback: PanelCallback?)

    fun updateVisibility()
}
