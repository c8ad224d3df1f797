/*
 * Holds back one dismiss action: after arm, the first holdPendingAction stores its action instead
 * of running it, and consumePendingAction later runs it once; disarm drops it.
 */
package com.bytedance.pippit.inputbox.panel.impl

/**
 * arm 之后，延后一次关闭动作，直到 consumePendingAction 被调用时才执行。
 */
internal class ReplicatePanelPendingSelectionDismissGate {
    private var armed: Boolean = false
    private var pendingAction: (() -> Unit)? = null

    fun arm() {
        armed = true
        pendingAction = null
    }

    fun disarm() {
        armed = false
        pendingAction = null
    }

    fun consumePendingAction() {
        armed = false
        val action = pendingAction
        pendingAction = null
        action?.invoke()
    }

    fun holdPendingAction(action: (() -> Unit)?) {
        // If the gate is not armed, the call does nothing, so only the first hold after each arm
        // is captured; a null action is stored as null.
        if (!armed) return
        armed = false
        pendingAction = action
    }
}
