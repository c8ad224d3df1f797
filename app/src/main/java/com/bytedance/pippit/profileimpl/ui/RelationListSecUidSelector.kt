/*
 * Key function that uses each row's secUid, so keys are unique only when secUids are.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileRelationItemUiState

private object RelationListSecUidSelector : (ProfileRelationItemUiState) -> String {
    override fun invoke(item: ProfileRelationItemUiState): String = item.secUid
}
