/*
 * Keeps a stack of open panels in a state flow, next to a map of panel objects and a registry of
 * their Compose content. A panel must be registered before open or switchTo will show it. open
 * replaces the whole stack and switchTo pushes onto it. pop, close and closeAll remove entries,
 * dismissing each removed panel and reporting it to the callback. visibleState turns true on open
 * or push, and only updateVisibility clears it, once panelState is no longer showing.
 */
package com.bytedance.pippit.inputbox.panel

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PanelContainerImpl : IPanelContainer {

    override val registry = PanelRegistry()
    private val panels = ConcurrentHashMap<String, IPanel>()

    private val _panelState = MutableStateFlow(PanelState())
    override val panelState: StateFlow<PanelState> = _panelState.asStateFlow()

    private val _visibleState = MutableStateFlow(false)
    override val visibleState: StateFlow<Boolean> = _visibleState.asStateFlow()

    private var callback: PanelCallback? = null

    override fun setCallback(callback: PanelCallback?) {
        this.callback = callback
    }

    override fun register(panel: IPanel) {
        panels[panel.panelId] = panel
        // The content's dismiss action pops when more than one panel is stacked, so with two
        // panels it reveals the lower one; with a single panel it closes this one.
        registry.register(panel.panelId) { payload ->
            panel.Content(payload) {
                if (panelState.value.panelCount > 1) {
                    pop()
                } else {
                    close(panel.panelId)
                }
            }
        }
    }

    override fun unregister(panelId: String) {
        panels.remove(panelId)
        registry.unregister(panelId)
    }

    override fun open(panelId: String, payload: Any?, height: PanelHeight) {
        // The id must be in both the registry and the panels map; otherwise nothing changes and no
        // callback fires.
        if (!registry.hasPanel(panelId)) return
        val currentStack = _panelState.value.panelStack
        // Every panel now stacked is dismissed and reported closed before the new panel replaces
        // the stack as its only entry.
        for (info in currentStack) {
            panels[info.panelId]?.dismiss()
            callback?.onClose(info.panelId)
        }
        val panel = panels[panelId] ?: return
        panel.attach(this, callback)
        _panelState.value =
            PanelState(listOf(PanelInfo(panelId, payload, height, panel.keyboardPolicy)), true)
        _visibleState.value = true
        callback?.onOpen(panelId)
    }

    override fun switchTo(panelId: String, payload: Any?, height: PanelHeight) {
        if (!registry.hasPanel(panelId)) return
        val panel = panels[panelId] ?: return
        panel.attach(this, callback)
        val info = PanelInfo(panelId, payload, height, panel.keyboardPolicy)
        _panelState.value =
            PanelState(_panelState.value.panelStack + info, true)
        _visibleState.value = true
        callback?.onOpen(panelId)
    }

    override fun pop(): Boolean {
        val currentStack = _panelState.value.panelStack
        if (currentStack.isEmpty()) return false
        val top = currentStack.last()
        panels[top.panelId]?.dismiss()
        callback?.onClose(top.panelId)
        val newStack = currentStack.dropLast(1)
        // The second argument stays true only while entries remain; visibleState is left for
        // updateVisibility to lower.
        _panelState.value = PanelState(newStack, newStack.isNotEmpty())
        return true
    }

    override fun close(panelId: String?) {
        val currentStack = _panelState.value.panelStack
        val top = currentStack.lastOrNull()?.panelId
        // Acts only when no id is given or the id is the top panel; an id lower in the stack is
        // ignored. The state is cleared first, then the panels are dismissed bottom to top.
        if (panelId == null || panelId == top) {
            _panelState.value = PanelState()
            for (info in currentStack) {
                panels[info.panelId]?.dismiss()
                callback?.onClose(info.panelId)
            }
        }
    }

    override fun closeAll() {
        // Unlike close, this dismisses top to bottom and clears the state afterwards.
        for (info in _panelState.value.panelStack.reversed()) {
            panels[info.panelId]?.dismiss()
            callback?.onClose(info.panelId)
        }
        _panelState.value = PanelState()
    }

    override fun updateVisibility() {
        // Only lowers the flag; open and switchTo are what raise it.
        if (!_panelState.value.isShowing) {
            _visibleState.value = false
        }
    }
}
