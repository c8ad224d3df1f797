/*
 * Click action that, when invoked, sends a SelectSort intent carrying the sort order given at
 * construction.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileRelationIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationSortOrder

private class RelationSortSelectAction(
    private val onIntent: (ProfileRelationIntent) -> Unit,
    private val order: ProfileRelationSortOrder,
) : () -> Unit {
    override fun invoke() {
        onIntent(ProfileRelationIntent.SelectSort(order))
    }
}
