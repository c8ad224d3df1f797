/*
 * Holds the state of one visible relation refresh: its revision, tab, sort order and whether the
 * committed snapshot is kept, plus result fields that default to null or false.
 */
package com.bytedance.pippit.profileimpl.mvi

internal data class ProfileRelationVisibleRefreshCycle(
    val revision: Int,
    val tab: ProfileRelationTab,
    val selectedOrder: ProfileRelationSortOrder,
    val preservesCommittedSnapshot: Boolean,
    val headerSnapshot: ProfileRelationHeaderSnapshot? = null,
    val listOutcome: ProfileRelationRefreshListOutcome? = null,
    val didRevalidateTerminalEmpty: Boolean = false,
    val relationGateNotice: String? = null,
)
