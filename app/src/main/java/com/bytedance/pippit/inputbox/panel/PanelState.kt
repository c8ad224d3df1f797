/*
 * Holds an immutable stack of panels, with the last entry treated as the top, plus a visibility
 * flag.
 */
package com.bytedance.pippit.inputbox.panel

/**
 * 面板状态
 * 作用：维护面板栈与当前面板数据
 */
data class PanelState(
    val panelStack: List<PanelInfo> = emptyList(),
    val isShowing: Boolean = false
) {

    /**
     * Returns null when the stack is empty.
     */
    val topPanel: PanelInfo?
        get() {
            return panelStack.lastOrNull()
        }

    val panelCount: Int
        get() {
            return panelStack.size
        }
}
