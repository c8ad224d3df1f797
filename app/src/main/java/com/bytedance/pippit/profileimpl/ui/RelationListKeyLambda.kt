/*
 * Maps a list index to the key that keyOf gives for the item at that position, so the index must
 * be in range.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileRelationItemUiState

private class RelationListKeyLambda(
    private val keyOf: (ProfileRelationItemUiState) -> String,
    private val items: List<ProfileRelationItemUiState>,
) : (Int) -> String {
    override fun invoke(index: Int): String = keyOf(items[index])
}
