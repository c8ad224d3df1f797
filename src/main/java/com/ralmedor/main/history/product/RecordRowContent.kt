/*
 * Draws one product history entry: a canvas card when the model has a project id, else a record
 * row. Both branches pass through the caller's menu opener and modifier, and in the record row
 * every action is tagged with the row index via withTaskRank before it reaches onAction.
 */
package com.ralmedor.main.history.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class RecordRowContent(
    private val model: ProductHistoryItemUiModel,
    private val state: ProductHistoryState,
    private val onIntent: (ProductHistoryIntent) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val statusKeys: Set<String>,
    private val onAction: (ProductHistoryAction) -> Unit,
    private val index: Int,
) : @Composable (() -> Unit, Modifier) -> Unit {
    @Composable
    override fun invoke(openMenu: () -> Unit, moreModifier: Modifier) {
        if (model.findProjectId() != null) {
            val preview = state.canvasConversations[model.findProjectId()]
            ProductHistoryCanvasCard(
                model = model,
                preview = preview,
                onIntent = onIntent,
                onOpenMoreMenu = openMenu,
                moreMenuModifier = moreModifier,
            )
        } else {
            ProductHistoryRecordRow(
                model = model,
                statusKeys = statusKeys,
                onOpen = remember(model, onAction, index) {
                    {
                        // Nothing is sent when resolveAction returns null for this model.
                        resolveAction(model)?.let { onAction(withTaskRank(it, index)) }
                    }
                },
                onOpenMoreMenu = openMenu,
                moreMenuModifier = moreModifier,
                onAction = remember(onAction, index) {
                    { action: ProductHistoryAction -> onAction(withTaskRank(action, index)) }
                },
            )
        }
    }
}
