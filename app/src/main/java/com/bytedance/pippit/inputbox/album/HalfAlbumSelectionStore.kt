/*
 * Holds the half album's chosen gallery media and locally picked files in Compose state, so
 * readers recompose when either changes. bind copies these same state objects, plus the toggle and
 * remove handlers, into an AlbumPanelConfig, so edits made in the panel land here.
 * pushToController copies the current media list into an AlbumController. Picked files are handed
 * off through consumePickedFiles.
 */
package com.bytedance.pippit.inputbox.album

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.pippit.inputbox.panel.impl.AlbumPanelConfig
import com.bytedance.pippit.inputbox.widget.LocalPickedFile

/**
 * 统一管理 Half Album 的选择数据。
 */
internal class HalfAlbumSelectionStore {

    private val mediaState: MutableState<List<MediaResource>> = mutableStateOf(emptyList())
    private val pickedFiles: MutableState<List<LocalPickedFile>> = mutableStateOf(emptyList())

    fun getPickedFiles(): State<List<LocalPickedFile>> = pickedFiles

    /**
     * Returns the list as it was and empties the state, so a second call right after yields an
     * empty list.
     */
    fun consumePickedFiles(): List<LocalPickedFile> {
        val snapshot = pickedFiles.value
        pickedFiles.value = emptyList()
        return snapshot
    }

    fun clearAll() {
        mediaState.value = emptyList()
        pickedFiles.value = emptyList()
    }

    fun setMediaResources(mediaList: List<MediaResource>) {
        mediaState.value = mediaList
    }

    fun pushToController(controller: AlbumController) {
        controller.setSelectedMedia(mediaState.value)
    }

    fun bindController(controller: AlbumController) = pushToController(controller)

    fun bind(config: AlbumPanelConfig): AlbumPanelConfig = config.copy(
        selectedMediaState = mediaState,
        selectedLocalFilesState = pickedFiles,
        onMediaToggle = ::toggle,
        onLocalFileRemove = ::removeLocalFile
    )

    fun toggle(resource: MediaResource) {
        val current = mediaState.value
        // Identity is by id. Toggling a resource whose id is already present removes every entry
        // with that id, even a different object; otherwise the resource is appended at the end.
        val exists = current.any { it.id == resource.id }
        mediaState.value = if (exists) {
            current.filterNot { it.id == resource.id }
        } else {
            current + resource
        }
    }

    fun removeLocalFile(file: LocalPickedFile) {
        val current = pickedFiles.value
        // Removes every entry with the same id.
        pickedFiles.value = current.filterNot { it.id == file.id }
    }

    fun addLocalFiles(files: List<LocalPickedFile>) {
        if (files.isEmpty()) return
        // Duplicates are not checked here, so the same file can be added twice.
        pickedFiles.value = pickedFiles.value + files
    }
}
