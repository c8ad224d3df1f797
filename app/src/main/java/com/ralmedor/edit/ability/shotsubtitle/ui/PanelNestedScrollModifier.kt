/*
 * Turns the list state into a composable call that returns a Modifier built by
 * PanelRisingManager's panelNestedScroll extension inside that object's scope.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralmedor.edit.ui.PanelRisingManager

class PanelNestedScrollModifier(private val listState: LazyListState) {

    @Composable
    operator fun invoke(): Modifier {
        return with(PanelRisingManager) { Modifier.panelNestedScroll(listState) }
    }
}
