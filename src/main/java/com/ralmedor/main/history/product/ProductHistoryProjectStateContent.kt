/*
 * Picks one of four screens from the list status and the list contents. Callbacks passed down
 * either go to onIntent or write to the shared pendingDelete and selectedAction states.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.res.stringResource

/**
 * 按列表状态显示加载、错误、空态或记录列表。
 */
internal class ProductHistoryProjectStateContent(
    private val state: ProductHistoryState,
    private val onIntent: (ProductHistoryIntent) -> Unit,
    private val list: List<ProductHistoryItemUiModel>,
    private val map: SnapshotStateMap<ProductHistoryCategory, LazyListState>,
    private val listId: Long,
    private val pendingDelete: MutableState<ProductHistoryPendingDelete?>,
    private val selectedAction: MutableState<ProductHistoryAction?>,
) {
    @Composable
    fun Content() {
        // Branch order matters: status is checked before list contents, so a loading or failed
        // fetch hides any stale list.
        when {
            // IDLE shows the loader too, so nothing else appears before the first fetch.
            state.status == ProductHistoryListStatus.LOADING || state.status == ProductHistoryListStatus.IDLE -> {
                ProductHistoryLoading()
            }
            state.status == ProductHistoryListStatus.ERROR -> {
                // If the error has no message, a fixed network-failure text is shown. The retry
                // lambda is remembered per onIntent, so recomposition keeps the same instance.
                ProductHistoryEmptyOrError(
                    message = state.error?.message ?: "历史记录拉取失败，请检查网络或者稍后重试",
                    retryTextLabel = stringResource(R.string.hs_project_login_kt_11),
                    showRetry = true,
                    onRetry = remember(onIntent) { { onIntent(ProductHistoryIntent.Refresh) } },
                )
            }

            // Reached only when the status is neither loading, idle nor error. An empty list then
            // gives the non-retryable empty state.
            list.isEmpty() -> {
                ProductHistoryEmptyOrError(
                    message = "暂无作品，去开启想象",
                    retryTextLabel = null,
                    onRetry = null,
                    centerPencilGlyph = true,
                )
            }

            else -> {
                // onDelete only records the model and its index in pendingDelete and does not send
                // an intent.
                ProductHistoryRecordList(
                    state = state,
                    list = list,
                    map = map,
                    listId = listId,
                    onDelete = remember(pendingDelete) {
                        { model: ProductHistoryItemUiModel, idx: Int ->
                            setPendingDelete(pendingDelete, ProductHistoryPendingDelete(model, idx))
                        }
                    },
                    onPerform = remember(selectedAction, onIntent) {
                        { action: ProductHistoryAction ->
                            if (action.actionType == ProductHistoryActionType.CANCEL_QUEUE) {
                                // CANCEL_QUEUE is stored in selectedAction rather than sent.
                                setAction(selectedAction, action)
                            } else {
                                // Every other action type goes straight to onIntent.
                                onIntent(ProductHistoryIntent.PerformAction(action))
                            }
                        }
                    },
                    onIntent = onIntent,
                )
            }
        }
    }
}
