/*
 * Turns a per-item content-type function into a lookup by list index over a fixed item list; the
 * index must be within the list.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileRelationItemUiState

private class RelationListContentTypeLambda(
    private val contentTypeOf: (ProfileRelationItemUiState) -> Nothing?,
    private val items: List<ProfileRelationItemUiState>,
) : (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? = contentTypeOf(items[index])
}
