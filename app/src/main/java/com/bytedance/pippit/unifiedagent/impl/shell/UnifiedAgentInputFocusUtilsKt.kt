/*
 * isViewWithin walks the parent chain, stopping at the first non-View parent, to test whether a
 * view is root or inside it. shouldTreatAsNativeInput requires focus plus membership or a text
 * editor.
 */
@file:JvmName("UnifiedAgentInputFocusUtilsKt")

package com.bytedance.pippit.unifiedagent.impl.shell

import android.view.View

internal fun View.isViewWithin(root: View): Boolean {
    var current: View? = this
    while (current != null) {
        if (current === root) return true
        val parent = current.parent
        current = parent as? View
    }
    return false
}

internal fun shouldTreatAsNativeInput(
    hasFocus: Boolean,
    isWithinRoot: Boolean,
    isTextEditor: Boolean
): Boolean {
    return hasFocus && (isWithinRoot || isTextEditor)
}
