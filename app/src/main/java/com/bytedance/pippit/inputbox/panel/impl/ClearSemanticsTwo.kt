package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty block for clearAndSetSemantics: removes all child semantics.
internal object ClearSemanticsTwo : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Setting nothing here leaves the node with no semantics at all.
     */
    override fun invoke(item: SemanticsPropertyReceiver) {
    }
}
