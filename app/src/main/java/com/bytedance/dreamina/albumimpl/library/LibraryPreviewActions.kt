/*
 * Builds the action bar shown under a single-media preview, with delete, move to folder and save,
 * plus the dialogs and sheets those actions open. The bar reads and drives a
 * MaterialLibraryViewModel taken from the hosting FragmentActivity under the key
 * "library_preview". Each action first syncs the selection to this one media item and then
 * dispatches the matching intent. The view model's sharedState then decides which sheet or failure
 * dialog appears. The preview closes itself once a delete it requested finishes with no failures.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.dreamina.albumapi.model.MediaResource
import org.koin.java.KoinJavaComponent

val previewActionsContent: @Composable () -> Unit = {
    Text(libraryString(R.string.material_download))
}


@Composable
fun LibraryPreviewActions(media: MediaResource, modifier: Modifier, close: () -> Unit) {
    // Renders nothing unless the context is a FragmentActivity, because the view model is scoped
    // to that activity.
    val context = LocalContext.current as? FragmentActivity ?: return
    // Remembered per context and taken from the activity's ViewModelProvider under a fixed key.
    // Any other lookup of the same key in that activity gets this same instance, and it outlives
    // this composable.
    val model = remember(context) { ViewModelProvider(context).get("library_preview", MaterialLibraryViewModel::class.java) }
    val state = model.sharedState.collectAsState()
    // The three flags are keyed on the media id, so moving to another item resets any open confirm
    // dialog, folder editor or pending delete.
    var confirmDelete by remember(media.id) { mutableStateOf(false) }
    var folderEditor by remember(media.id) { mutableStateOf(false) }
    var deletePending by remember(media.id) { mutableStateOf(false) }
    // Registers the shown media with the model while this item is on screen. Calling showMedia
    // with no argument on dispose undoes it when the item leaves or the id changes.
    DisposableEffect(media.id) {
        model.showMedia(media)
        onDispose { model.showMedia() }
    }
    // Both collectors are keyed on the model, so each runs once per model for as long as the bar
    // is composed. Plain messages become short toasts, and typed events go to LibraryToast.
    LaunchedEffect(model) { model.messages.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
    LaunchedEffect(model) { model.toastEvents.collect { LibraryToast.onToastEvent(context, it) } }
    // Close the preview once a requested delete finished without failures.
    LaunchedEffect(state.value.writeVersion) { if (deletePending && state.value.completedAction == "delete" && state.value.failedCount == 0) close() }
    Row(
        modifier.fillMaxWidth().background(colorResource(R.color.ttm_primary)).padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // All three buttons are disabled while the shared state reports busy.
        val busy = state.value.busy
        LibraryActionButton(libraryString(R.string.kj_delete), enabled = !busy) { confirmDelete = true }
        LibraryActionButton(libraryString(R.string.kj_move_folder), enabled = !busy) {
            // The selection is synced before OpenFolders, so the folder sheet acts on this single
            // item.
            model.dispatch(LibraryIntent.SyncSelection(listOf(media))); model.dispatch(LibraryIntent.OpenFolders)
        }
        LibraryActionButton(libraryString(R.string.kj_save), enabled = !busy) {
            // When Koin returns a preview service, save runs a "save" batch over just this item.
            // check turns a false result from previewMedia into an IllegalStateException inside
            // the batch block.
            KoinJavaComponent.getKoin().get<AssetLibraryFilePreviewService>()?.let { preview ->
                model.batchAction("save", listOf(media)) { check(preview.previewMedia(context, it)) }
            }
        }
    }
    if (confirmDelete) AlertDialog(
        onDismissRequest = { confirmDelete = false },
        confirmButton = {
            LibraryActionButton(libraryString(R.string.kj_delete)) {
                // deletePending is set before dispatching, so the close effect recognises this
                // delete on the next writeVersion.
                confirmDelete = false; deletePending = true
                model.dispatch(LibraryIntent.SyncSelection(listOf(media))); model.dispatch(LibraryIntent.DeleteMaterials)
            }
        },
        dismissButton = { LibraryActionButton(libraryString(R.string.kj_cancel)) { confirmDelete = false } },
        text = { Text(libraryString(R.string.kj_delete_confirm)) },
    )
    // The folder sheet shows whenever the shared state holds a folder list, and its create action
    // opens the local folder editor.
    if (state.value.folders != null) LibraryFolderSheet(state.value, model::dispatch) { folderEditor = true }
    // The editor is closed right after Create is dispatched, without waiting for the result.
    if (folderEditor) LibraryFolderEditor(null, busy = state.value.busy, onDismiss = { folderEditor = false }) {
        model.dispatch(LibraryIntent.Create(it)); folderEditor = false
    }
    // This dialog stays up while failedCount is positive and ignores outside taps. Retry
    // dispatches RetryAction. Cancel leaves select mode and clears the pending delete, so the
    // preview does not close.
    if (state.value.failedCount > 0) {
        AlertDialog(
            onDismissRequest = {},
            text = { Text(libraryString(R.string.kj_partial_failed, state.value.failedCount)) },
            confirmButton = { LibraryActionButton(libraryString(R.string.kj_retry)) { model.dispatch(LibraryIntent.RetryAction) } },
            dismissButton = { LibraryActionButton(libraryString(R.string.kj_cancel)) { model.dispatch(LibraryIntent.SelectMode(false)); deletePending = false } },
        )
    }
}
