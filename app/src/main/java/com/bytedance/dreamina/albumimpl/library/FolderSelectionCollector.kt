/*
 * Acts as a Flow collector whose emit forwards each Boolean to clearFolderSelection, so the shared
 * Compose selection state is changed only by this check, which can also be called directly.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到 true 且当前选中的 key 以 "folder:" 开头时，清除该选中 key。
 */
class FolderSelectionCollector(
    private val folderState: MutableState<String?>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        clearFolderSelection(value)
    }

    suspend fun clearFolderSelection(value: Boolean) {
        // A null selection makes the safe call yield null, which fails the == true test, so
        // nothing is written.
        if (value && folderState.value?.startsWith("folder:") == true) {
            folderState.value = null
        }
    }
}
