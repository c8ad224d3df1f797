/*
 * Content-type function that ignores the item and returns null for every row.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileRelationItemUiState

private object RelationListNoContentType : (ProfileRelationItemUiState) -> Nothing? {
    override fun invoke(item: ProfileRelationItemUiState): Nothing? = null
}
