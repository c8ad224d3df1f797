package com.bytedance.pippit.profileimpl.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block for the product card text, so that its semantics are cleared.
 */
internal object ProductCardTextClearSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets no properties, so this block adds nothing to the node it is applied to.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
