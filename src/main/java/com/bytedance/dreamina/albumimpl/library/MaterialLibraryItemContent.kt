/*
 * Draws the create-folder card as grid item content and gives it a new create-folder action bound
 * to the given state and busy flag.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class MaterialLibraryItemContent(
    private val state: LibraryState,
    private val busy: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        libraryCreateFolderCard(MaterialLibraryCreateFolderAction(state, busy))
    }
}
