/*
 * Holds everything one toolbar entry needs and, when invoked with a lazy item scope and an index,
 * renders that entry. It looks up the item and passes it to ToolbarItemSlot with the caller's
 * itemContent. As the slot's body, it supplies a lambda that draws ToolbarItemBody from the shared
 * badges, theme, model, counts, tints and click handler.
 */
package com.bytedance.pippit.inputbox.toolbar

import androidx.compose.runtime.Composable
import com.bytedance.pippit.inputbox.widget.InputBoxSubmitButtonState
import com.bytedance.pippit.inputbox.widget.InputBoxTheme

@Suppress("UNUSED_PARAMETER")
private class ScrollableStartAreaItemContent(
    private val items: List<com.bytedance.pippit.inputbox.toolbar.ToolbarItem>,
    private val count: Int,
    private val itemContent: @Composable (com.bytedance.pippit.inputbox.toolbar.ToolbarItem) -> Unit,
    private val badges: Map<String, Int>,
    private val config: ToolbarConfig,
    private val theme: InputBoxTheme,
    private val model: com.bytedance.pippit.inputbox.model.ModelOption,
    private val modelCounts: Map<String, Int>,
    private val enabled: Boolean,
    private val submitState: InputBoxSubmitButtonState,
    private val tints: Map<String, Long>,
    private val onClick: (com.bytedance.pippit.inputbox.toolbar.ToolbarItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size; otherwise items[index] throws
        // IndexOutOfBoundsException.
        val item = items[index]
        ToolbarItemSlot(item, count, itemContent) {
            // The arguments are positional, so their order must match ToolbarItemBody's parameter
            // list. Here badges comes before item.
            ToolbarItemBody(
                badges,
                item,
                config,
                theme,
                model,
                count,
                modelCounts,
                enabled,
                submitState,
                tints,
                onClick
            )
        }
    }
}
