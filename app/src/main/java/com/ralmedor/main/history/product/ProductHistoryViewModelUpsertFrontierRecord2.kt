/*
 * A state reducer applied once a record's items are ready: it installs the items, sets the status
 * to EMPTY or SUCCESS depending on whether the list is empty, and optionally advances the offset
 * by one. When useRecordSummary is set, it also marks the record's generateId as the pending
 * scroll target. The red-dot state is recomputed from the same items at the current time.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProductHistoryViewModelUpsertFrontierRecord2 internal constructor(
    private val advanceOffset: Boolean,
    private val items: List<ProductHistoryItemUiModel>,
    private val useRecordSummary: Boolean,
    private val record: ProductHistoryRawRecord,
    private val model: ProductHistoryViewModel,
) : Function1<ProductHistoryState, ProductHistoryState> {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // When the redirect's result has its a flag set, its b value replaces the whole
            // computed state.
            val result = PatchProxy.a(state, this, redirect, false, 116974)
            if (result.a) {
                return result.b as ProductHistoryState
            }
        }
        // Example: with offset 4, advanceOffset true gives 5 and false keeps 4.
        val nextOffset = if (advanceOffset) {
            state.offset + 1
        } else {
            state.offset
        }
        return state.copy(
            status = if (items.isEmpty()) ProductHistoryListStatus.EMPTY else ProductHistoryListStatus.SUCCESS,
            items = items,
            offset = nextOffset,
            pendingScrollGenerateId = if (useRecordSummary) {
                // This record's id replaces any earlier scroll target; in the else branch the
                // previous target, which may be null, is carried over unchanged.
                record.generateId
            } else {
                state.pendingScrollGenerateId
            },
            redDotState = model.redDotResolver.resolve(items, System.currentTimeMillis()),
        )
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The five constructor arguments are packed into one array, with each Boolean turned
            // into a byte of 1 or 0.
            PatchProxy.a(
                arrayOf<Any>(
                    (if (advanceOffset) 1 else 0).toByte(),
                    items,
                    (if (useRecordSummary) 1 else 0).toByte(),
                    record,
                    model,
                ),
                this,
                redirect,
                false,
                116975,
            )
        }
    }
}
