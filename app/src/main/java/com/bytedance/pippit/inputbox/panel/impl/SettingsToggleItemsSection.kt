/*
 * Renders a list of settings toggle rows, each a SettingsRow holding a compact switch.
 * SettingsToggleItemsSection walks the items, places dividers and keys each row by item id. It
 * gives each row a callback that forwards the id and the new checked value to the optional
 * onToggle. SettingsToggleItemStateRow looks up the row's state by item id in a shared map.
 * SettingsToggleItemRow then draws the row and enables the switch only when isToggleInteractive
 * allows it.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsToggleItem
import com.bytedance.pippit.inputbox.widget.InputBoxSettingsToggleUiState

// A toggle can be switched only while it is available and not being saved.
internal fun isToggleInteractive(state: InputBoxSettingsToggleUiState): Boolean {
    // For example, an available toggle that is saving yields false, so its switch is disabled
    // until the save ends.
    return state.isAvailable && !state.isSaving
}

@Composable
internal fun SettingsToggleItemStateRow(
    item: InputBoxSettingsToggleItem,
    toggleStates: State<Map<String, InputBoxSettingsToggleUiState>>?,
    onToggle: Function1<Boolean, Unit>
) {
    // Falls back to the default state when no state is known for this toggle.
    val uiState = toggleStates?.value?.get(item.id) ?: InputBoxSettingsToggleUiState()
    SettingsToggleItemRow(item, uiState, onToggle)
}

@Composable
internal fun SettingsToggleItemRow(
    item: InputBoxSettingsToggleItem,
    uiState: InputBoxSettingsToggleUiState,
    onToggle: Function1<Boolean, Unit>
) {
    SettingsRow(
        title = item.title,
        detail = SettingsRowText(item.description ?: "", SettingsRowTextKind.DESCRIPTION),
        onDetailClick = item.onContentClick,
        titleHorizontalPadding = 10.dp,
    ) {
        CompactPanelSwitch(
            checked = uiState.checked,
            onCheckedChange = onToggle,
            modifier = Modifier.semantics {
                // Screen readers announce the switch by the item title.
                contentDescription = item.title
            },
            enabled = isToggleInteractive(uiState),
            checkedTrackColor = Color(0xFF8660F7),
            uncheckedTrackColor = Color(0xFFE9E9EA)
        )
    }
}

@Composable
internal fun SettingsToggleItemsSection(
    items: List<InputBoxSettingsToggleItem>,
    toggleStates: State<Map<String, InputBoxSettingsToggleUiState>>?,
    onToggle: Function2<String, Boolean, Unit>?,
    modifier: Modifier = Modifier,
    showDividers: Boolean = false
) {
    SettingsListLayout(modifier) {
        items.forEachIndexed { index, item ->
            // A divider goes above every row but the first, and above the first one too when requested.
            if (showDividers || index > 0) {
                SettingsRowDivider()
            }
            // Keying by id ties each row's composition to its item rather than to its position in
            // the list.
            key(item.id) {
                // When onToggle is null, the per-row callback does nothing.
                SettingsToggleItemStateRow(item, toggleStates, { checked ->
                    onToggle?.invoke(item.id, checked)
                })
            }
        }
    }
}
