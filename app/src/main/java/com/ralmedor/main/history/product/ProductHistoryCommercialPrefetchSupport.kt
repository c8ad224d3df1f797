/*
 * Provides refresher extensions that push a single history record through `syncRecords`.
 * `refreshModelPresentation` takes a UI model's raw record, optionally replaces its status and
 * merges prefetched business params. It then passes the copy to `refreshRecordPresentation`, which
 * wraps it in a one-element list. A null model, null raw record or null record returns without
 * syncing.
 */
package com.ralmedor.main.history.product

suspend fun ProductHistoryCommercialPresentationRefresher.refreshRecordPresentation(
    record: ProductHistoryRawRecord?,
) {
    if (record == null) {
        return
    }
    syncRecords(listOf(record))
}

private fun mergeParams(
    current: Map<String, String>,
    prefetch: Map<String, String>?,
): Map<String, String> {
    // When `prefetch` is null or empty, the current map is returned as is. Otherwise prefetched
    // values overwrite current ones on key collisions, and new keys are appended after the
    // existing order.
    if (prefetch.isNullOrEmpty()) {
        return current
    }
    return LinkedHashMap(current).apply {
        putAll(prefetch)
    }
}

suspend fun ProductHistoryCommercialPresentationRefresher.refreshModelPresentation(
    model: ProductHistoryItemUiModel?,
    status: ProductHistoryStatus? = null,
    prefetchBusinessParams: Map<String, String>? = null,
) {
    val current = model ?: return
    val record = current.rawRecord ?: return
    refreshRecordPresentation(
        record.copy(
            status = status ?: record.status,
            businessInfo = mergeParams(
                current = record.businessInfo,
                prefetch = prefetchBusinessParams,
            ),
        ),
    )
}
