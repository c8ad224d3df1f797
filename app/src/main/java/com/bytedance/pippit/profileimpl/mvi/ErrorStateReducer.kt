/*
 * Reducer that sets only loadState to ERROR and copies every other field.
 */
package com.bytedance.pippit.profileimpl.mvi

internal val ErrorStateReducer: (ProfileCharacterListUiState) -> ProfileCharacterListUiState = { state ->
    state.copy(loadState = ProfileCharacterLoadState.ERROR)
}
