package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty block for clearAndSetSemantics: removes all child semantics.
internal object ClearSemanticsOne : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Body must stay empty; any property set here would be exposed.
     */
    override fun invoke(item: SemanticsPropertyReceiver) {
    }
}
