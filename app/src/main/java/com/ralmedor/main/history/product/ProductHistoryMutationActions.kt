/*
 * Applies user changes to a loaded product history list (deleting an entry, marking it notified,
 * marking it read). Each change is first applied optimistically to ProductHistoryState through the
 * updateState callback, then written to the repository in a coroutine launched in the supplied
 * scope. Every in-memory change recomputes redDotState from the new item list and the current
 * clock. Only deletion acts on the repository result: on success it shows a toast and reports
 * success; on failure it puts the item back, reports the failure and shows the error. The read and
 * notified paths share resolveBusinessParams and updateReadState, and they do not inspect their
 * write results.
 */
package com.ralmedor.main.history.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 商品历史列表的变更操作。
 *
 * 作用：负责删除、标记已读与标记通知态，先乐观更新列表状态，再异步写回仓储。
 * 输出：通过 updateState 更新 ProductHistoryState，通过 sendEvent 发送事件。
 */
internal class ProductHistoryMutationActions(
    private val repository: ProductHistoryRepository,
    private val reporter: ProductHistoryReporter,
    private val redDotResolver: ProductHistoryRedDotResolver,
    private val scope: CoroutineScope,
    private val currentState: () -> ProductHistoryState,
    private val updateState: ((ProductHistoryState) -> ProductHistoryState) -> Unit,
    private val sendEvent: (ProductHistoryEvent) -> Unit
) {
    /**
     * 删除商品历史记录。
     *
     * 作用：先做乐观删除，再调用仓储删除，并在失败时通过 reducer 回滚。
     * 输入：
     *  - generateId：要删除的记录 id。
     * 输出：
     *  - Unit：通过事件输出删除结果。
     */
    fun deleteProduct(generateId: String) {
        val previousState: ProductHistoryState = currentState()
        // An unknown id returns here before anything changes, so no state update, repository call
        // or report happens.
        val targetItem: ProductHistoryItemUiModel = previousState.items.firstOrNull {
            it.generateId == generateId
        } ?: return
        // 保留删除前的快照，删除失败时据此回滚列表。
        val nextItems: List<ProductHistoryItemUiModel> = previousState.items.filterNot {
            it.generateId == generateId
        }
        // The new items come from the list built from the snapshot read at entry, not from
        // it.items, so the red dot is resolved against that same filtered list.
        updateState {
            val redDotState: ProductHistoryRedDotState = redDotResolver.resolve(
                items = nextItems,
                nowMillis = System.currentTimeMillis()
            )
            // Offset drops by one and never goes below zero, so 20 becomes 19 and 0 stays 0.
            // Status becomes EMPTY only when the last item was removed; otherwise the previous
            // status is kept.
            it.copy(
                items = nextItems,
                offset = (it.offset - 1).coerceAtLeast(0),
                status = if (nextItems.isEmpty()) {
                    ProductHistoryListStatus.EMPTY
                } else {
                    it.status
                },
                redDotState = redDotState
            )
        }
        // The repository delete runs after the list already shows the removal. The code below only
        // decides between confirming the removal and undoing it.
        scope.launch {
            val deleteResult: Result<Unit> = repository.deleteRecord(generateId)
            deleteResult
                .onSuccess {
                    sendEvent(ProductHistoryEvent.ShowToast("删除成功"))
                    reporter.reportActionResult(
                        action = createDeleteAction(targetItem),
                        success = true
                    )
                }
                .onFailure { throwable ->
                    updateState {
                        // A restored item is appended at the end of the list, not returned to its
                        // old position.
                        val restoredItems: List<ProductHistoryItemUiModel> = addItemIfAbsent(
                            items = it.items,
                            item = targetItem
                        )
                        val redDotState: ProductHistoryRedDotState = redDotResolver.resolve(
                            items = restoredItems,
                            nowMillis = System.currentTimeMillis()
                        )
                        // The item is added back to the current list, so list changes made while
                        // the delete was running are kept. nextOffset grows by one only when the
                        // item was actually added back.
                        it.copy(
                            items = restoredItems,
                            offset = it.offset + (restoredItems.size - it.items.size),
                            status = ProductHistoryListStatus.SUCCESS,
                            redDotState = redDotState
                        )
                    }
                    reporter.reportActionResult(
                        action = createDeleteAction(targetItem),
                        success = false,
                        reason = "delete_failed"
                    )
                    // When the failure has no message, a fixed fallback text is shown instead.
                    sendEvent(ProductHistoryEvent.ShowToast(throwable.message ?: "删除失败"))
                }
        }
    }

    /**
     * 记录列表用户已看过一条通知历史。
     *
     * 作用：先完成列表通知态乐观更新，再把新的 businessInfo 写回仓储。
     * 输入：
     *  - generateId：命中的历史记录 id。
     *  - generateVersion：历史记录版本号。
     * 输出：
     *  - Unit：直接更新内存态列表，并异步写回通知态业务参数。
     */
    fun markNotified(generateId: String, generateVersion: Long) {
        // Returns for an unknown id, and for an item that is already notified, so repeated calls
        // write nothing.
        val targetItem = currentState().items.firstOrNull { item -> item.generateId == generateId } ?: return
        if (targetItem.hasNotified) {
            return
        }
        // hasRead is passed as false here, but updateReadState only turns flags on. An item that
        // is already read therefore stays read in memory.
        val resolvedBusinessInfo = ProductHistoryBusinessInfoMapper.updateNotificationFlags(
            baseBusinessInfo = resolveBusinessParams(targetItem),
            hasRead = false,
            hasNotified = true
        )
        updateReadState(
            generateId = generateId,
            hasRead = false,
            hasNotified = true,
            resolvedBusinessInfo = resolvedBusinessInfo
        )
        // The record is written with restoreRecordPayload, using generateVersion as the next
        // output version. The call's result is not checked, and the in-memory change is never
        // undone.
        scope.launch {
            repository.restoreRecordPayload(
                generateId = generateId,
                nextOutputVersion = generateVersion,
                responseSnapshot = resolvedBusinessInfo
            )
        }
    }

    /**
     * 构建删除动作的上报 action。
     *
     * 输入：
     *  - model：当前命中的 ProductHistoryItemUiModel。
     * 输出：
     *  - ProductHistoryAction：删除动作。
     */
    private fun createDeleteAction(model: ProductHistoryItemUiModel): ProductHistoryAction {
        // The action is built from the item captured before the delete, so the success report and
        // the failure report carry the same id, type, version and report params.
        return ProductHistoryAction(
            actionType = ProductHistoryActionType.DELETE_PRODUCT,
            targetId = model.generateId,
            generateType = model.generateType,
            generateVersion = model.generateVersion,
            reportParams = model.reportParams
        )
    }

    /**
     * 删除失败后把原记录重新补回列表。
     *
     * 作用：列表中已有同 id 记录时原样返回，否则把记录追加到末尾。
     * 输入：
     *  - items：当前已加载的历史列表。
     *  - item：删除失败时需要恢复的历史卡片。
     * 输出：
     *  - List<ProductHistoryItemUiModel>：恢复后的历史列表。
     */
    private fun addItemIfAbsent(
        items: List<ProductHistoryItemUiModel>,
        item: ProductHistoryItemUiModel
    ): List<ProductHistoryItemUiModel> {
        // Items are matched by generateId. If a record with that id is already back in the list,
        // for example after a reload, the list is returned unchanged and the offset calculation
        // adds zero.
        if (items.any { existing -> existing.generateId == item.generateId }) {
            return items
        }
        return items + item
    }

    /**
     * 把商品历史记录标记为已读。
     *
     * 作用：先乐观更新 reducer，再写回仓储。
     * 输入：
     *  - generateId：目标记录 id。
     *  - generateVersion：历史记录版本号。
     * 输出：
     *  - Unit：通过仓储异步持久化，并更新列表中的 hasRead 状态。
     */
    fun markRead(generateId: String, generateVersion: Long) {
        val targetItem: ProductHistoryItemUiModel = currentState().items.firstOrNull {
            it.generateId == generateId
        } ?: return
        // Returns when the item is already read, or when its status does not show an unread mark,
        // so no write happens for those items.
        if (targetItem.hasRead || !targetItem.status.shouldShowUnread) {
            return
        }
        // Marking an item read also sets the notified flag, so the red dot no longer counts this
        // item as unread or as unnotified.
        val resolvedBusinessInfo = ProductHistoryBusinessInfoMapper.updateNotificationFlags(
            baseBusinessInfo = resolveBusinessParams(targetItem),
            hasRead = true,
            hasNotified = true
        )
        updateReadState(
            generateId = generateId,
            hasRead = true,
            hasNotified = true,
            resolvedBusinessInfo = resolvedBusinessInfo
        )
        scope.launch {
            // Unlike markNotified, this path uses updateRecordPayload. The result is likewise not
            // inspected.
            repository.updateRecordPayload(
                generateId = generateId,
                outputVersion = generateVersion,
                responseUpdates = resolvedBusinessInfo
            )
        }
    }

    /**
     * 统一计算商品历史 已读或通知态动作需要回写的业务参数。
     *
     * 作用：优先使用原始记录中非空的 businessInfo，否则使用列表的 reportParams。
     * 输入：
     *  - model：当前已选中的历史卡片。
     * 输出：
     *  - Map<String, String>?：供已读与通知态回写的业务参数。
     */
    private fun resolveBusinessParams(model: ProductHistoryItemUiModel): Map<String, String> {
        // An empty businessInfo counts as absent, and reportParams are used instead.
        return model.rawRecord?.businessInfo?.takeIf { it.isNotEmpty() } ?: model.reportParams
    }

    /**
     * 更新内存中列表条目的已读或通知态。
     *
     * 输入：
     *  - generateId：目标记录 id。
     *  - hasRead：最新已读状态。
     *  - hasNotified：最新通知态状态。
     *  - resolvedBusinessInfo：归一后的通知态业务参数。
     * 输出：
     *  - Unit：更新列表中对应卡片，并重新计算全局红点。
     */
    private fun updateReadState(
        generateId: String,
        hasRead: Boolean,
        hasNotified: Boolean,
        resolvedBusinessInfo: Map<String, String>
    ) {
        updateState { state ->
            val updatedItems = state.items.map { item ->
                if (item.generateId != generateId) {
                    item
                } else {
                    // Flags are combined with OR, so they can be set but never cleared. An item
                    // with hasRead true that receives hasRead false keeps true.
                    val updatedHasRead: Boolean = item.hasRead || hasRead
                    // 已读时通知态也一并视为完成。
                    val updatedHasNotified = item.hasNotified || hasNotified || hasRead
                    // Both reportParams and rawRecord.businessInfo take the resolved map, so a
                    // later resolveBusinessParams call on this item builds on it. A null rawRecord
                    // stays null, and in that case reportParams alone carries the map.
                    item.copy(
                        hasRead = updatedHasRead,
                        hasNotified = updatedHasNotified,
                        reportParams = resolvedBusinessInfo,
                        rawRecord = item.rawRecord?.copy(
                            businessInfo = resolvedBusinessInfo,
                            hasRead = updatedHasRead,
                            hasNotified = updatedHasNotified
                        )
                    )
                }
            }
            // The red dot is resolved from the updated list, so a read or notified change is
            // reflected in the global badge in the same state update.
            val redDotState = redDotResolver.resolve(
                items = updatedItems,
                nowMillis = System.currentTimeMillis()
            )
            state.copy(
                items = updatedItems,
                redDotState = redDotState
            )
        }
    }

}
