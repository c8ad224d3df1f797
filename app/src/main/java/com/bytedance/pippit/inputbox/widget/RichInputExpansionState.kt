/*
 * Holds the expanded, visible and locked flags as Compose mutable state, so composables that read
 * them recompose when they change. Visibility can be set or toggled freely. Locking is set only
 * through setLockedChecked, which ignores an unlock while the panel is visible and locked, and
 * reset clears all three flags. Expanded is written only from inside the module.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

public class RichInputExpansionState {
    private val expandedState: MutableState<Boolean> = mutableStateOf(false)
    private val visibleState: MutableState<Boolean> = mutableStateOf(false)
    private val lockedState: MutableState<Boolean> = mutableStateOf(false)

    public fun reset() {
        // Uses the private setter, so the lock is cleared even while the panel is visible,
        // bypassing the check in setLockedChecked.
        setVisible(false)
        setLocked(false)
        setExpanded(false)
    }

    public fun getExpanded(): Boolean {
        return expandedState.value
    }

    public fun getVisible(): Boolean {
        return visibleState.value
    }

    public fun getLocked(): Boolean {
        return lockedState.value
    }

    /**
     * 收起输入面板。
     */
    public fun hideInputPanel() {
        setVisible(false)
    }

    /**
     * 切换输入面板的展开状态。
     */
    public fun toggleVisible() {
        setVisible(!getVisible())
    }

    public fun setVisible(value: Boolean) {
        visibleState.value = value
    }

    private fun setLocked(value: Boolean) {
        lockedState.value = value
    }

    /**
     * 面板展开且已锁定时，忽略解锁请求。
     */
    public fun setLockedChecked(value: Boolean) {
        // With visible and locked both true, a false value returns without change. A true value
        // always applies, and unlocking works once the panel is hidden.
        if (getVisible() && getLocked() && !value) return
        setLocked(value)
    }

    internal fun setExpanded(value: Boolean) {
        expandedState.value = value
    }
}
