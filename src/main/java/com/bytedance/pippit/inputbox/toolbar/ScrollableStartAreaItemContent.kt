/*
 * Composable that derives one start-area toolbar item's enabled, loading, active and button state
 * from per-id override maps, then passes them to toolbarItemView; both click actions forward to
 * onItemClick.
 */
package com.bytedance.pippit.inputbox.toolbar

import androidx.compose.runtime.Composable
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.widget.InputBoxSubmitButtonState
import com.bytedance.pippit.inputbox.widget.InputBoxTheme

class ScrollableStartAreaItemContent(
    private val visibilityOverrides: Map<String, Boolean>,
    private val item: ToolbarItem,
    private val config: ToolbarConfig,
    private val theme: InputBoxTheme,
    private val option: ModelOption,
    private val modelCount: Int,
    private val loadingOverrides: Map<String, Boolean>,
    private val submitEnabled: Boolean,
    private val submitState: InputBoxSubmitButtonState,
    private val activeOverrides: Map<String, Boolean>,
    private val onItemClick: (ToolbarItem) -> Unit
) {
    @Composable
    operator fun invoke() {
        // An explicit override wins, even false; absent ids use the item's default.
        val visible = visibilityOverrides[item.id()] ?: item.isEnabledByDefault()
        // Without an override, loading is true only for the confirm item while submit is enabled.
        val isLoading = loadingOverrides[item.id()] ?: (submitEnabled && item.id() == "confirm")
        // Only the confirm item reflects submitState; others stay IDLE.
        val buttonState = if (item.id() == "confirm") {
            submitState
        } else {
            InputBoxSubmitButtonState.IDLE
        }
        // Active if visible or explicitly overridden to true; a false override cannot deactivate a
        // visible item.
        val isActive = visible || activeOverrides[item.id()] == true
        val onClick = ScrollableStartAreaItemClickAction(onItemClick, item)
        // A null secondary item means no secondary click handler is passed.
        val secondaryItem = item.secondaryItem()
        toolbarItemView(
            item = item,
            config = config,
            theme = theme,
            option = option,
            modelCount = modelCount,
            isLoading = isLoading,
            buttonState = buttonState,
            isEnabled = visible,
            isActive = isActive,
            onItemClick = onClick,
            onSecondaryClick = secondaryItem?.let { nonNullSecondaryItem ->
                ScrollableStartAreaSecondaryClickAction(onItemClick, nonNullSecondaryItem)
            }
        )
    }
}
