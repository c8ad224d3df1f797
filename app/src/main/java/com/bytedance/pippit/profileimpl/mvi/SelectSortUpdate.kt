/*
 * Returns a state update that records the chosen sort and resets the dirty flag.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacterSort

internal fun selectSortUpdate(
    sort: ProfileCharacterSort,
): ProfileCharacterListUiState.() -> ProfileCharacterListUiState = {
    copy(
        selectedSort = sort,
        isDirty = false,
    )
}
