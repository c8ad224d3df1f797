/*
 * Data-class equality of these four fields selects a separate paging bucket in
 * ProfileCharacterListPagingState.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfileCharacterListQuery(
    val targetSecUid: String,
    val isOwner: Boolean,
    val visibility: ProfileCharacterVisibility,
    val sort: ProfileCharacterSort,
)
