/*
 * Shows a full-screen, non-cancelable dialog that files a media resource into library folders,
 * driven by the state and intents of MaterialLibraryViewModel. onCreate gives the view model the
 * media from the arguments and opens the folder list. The Compose content then draws the folder
 * sheet, a folder editor and a retry alert from the shared state. Each entry point compares the
 * "identity" argument with MaterialLibraryScope.buildCacheKey() and dismisses the dialog when they
 * differ. The toast for a move waits in toastPending until onDismiss runs.
 */
package com.bytedance.dreamina.albumimpl.library

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.ui.theme.DreaminaTheme

class LibraryArchiveFragment : DialogFragment() {
    val viewModel: MaterialLibraryViewModel by viewModels()
    val identity: String?
        get() = arguments?.getString("identity")
    var toastPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
        isCancelable = false
        // When the identity differs, nothing is loaded here, and onStart dismisses the dialog.
        if (identity != MaterialLibraryScope.buildCacheKey()) return
        // After recreation, loading runs again only if the restored state is idle: nothing
        // selected, folders closed and not busy. Otherwise the operation in progress is kept
        // instead of being reset.
        if (savedInstanceState == null || viewModel.getLatestState().selected.isEmpty() && viewModel.getLatestState().folders == null && !viewModel.getLatestState().busy) {
            viewModel.showMedia(arguments?.getSerializable("media") as? MediaResource)
            viewModel.dispatch(LibraryIntent.OpenFolders)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.sharedState.collectAsState()
                var createSheet by remember { mutableStateOf(false) }
                DreaminaTheme {
                    // Messages are not shown while the last completed action is "move", because
                    // that case gets its toast after the dialog closes.
                    LaunchedEffect(viewModel) { viewModel.messages.collect { if (viewModel.getLatestState().completedAction != "move") Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
                    LaunchedEffect(viewModel) { viewModel.toastEvents.collect { activity?.let { host -> LibraryToast.onToastEvent(host, it) } } }
                    // 操作全部结束且没有失败项时关闭弹窗，移动操作在关闭后补发提示
                    LaunchedEffect(state.selected, state.folders, state.busy) {
                        if (identity != MaterialLibraryScope.buildCacheKey()) {
                            dismissAllowingStateLoss()
                            return@LaunchedEffect
                        }
                        // When failedCount is above zero, the dialog stays open and the retry
                        // alert below takes over.
                        if (!state.busy && state.folders == null) {
                            if (state.failedCount == 0) {
                                // The flag is set before dismissing so that onDismiss can read it.
                                toastPending = state.completedAction == "move"
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                    if (state.folders != null) LibraryFolderSheet(state = state, dispatch = { dispatch(it) }, create = { createSheet = true })
                    // The editor closes itself right after it dispatches Create, without waiting
                    // for the result.
                    if (createSheet) LibraryFolderEditor(null, state.busy, { createSheet = false }) { dispatch(LibraryIntent.Create(it)) ; createSheet = false }
                    // onDismissRequest does nothing, so the alert closes only through its buttons,
                    // and Cancel dismisses the whole fragment.
                    if (state.failedCount > 0) AlertDialog(
                        onDismissRequest = {},
                        confirmButton = { libraryButton(stringResource(R.string.library_retry)) { dispatch(LibraryIntent.RetryAction) } },
                        dismissButton = { libraryButton(stringResource(R.string.library_cancel)) { dismiss() } },
                        text = { Text(stringResource(R.string.library_failed_count, state.failedCount)) },
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The transparent background and MATCH_PARENT size let the Compose content draw its
            // own sheet over the whole screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        if (identity != MaterialLibraryScope.buildCacheKey()) dismissAllowingStateLoss()
    }

    /**
     * All UI intents pass through this identity check, so a stale dialog dismisses itself instead
     * of sending intents to the view model.
     */
    fun dispatch(intent: LibraryIntent) {
        if (identity != MaterialLibraryScope.buildCacheKey()) {
            dismissAllowingStateLoss()
            return
        }
        viewModel.dispatch(intent)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 弹窗关闭后再补发待显示的提示
        val shouldToast = toastPending
        // The flag is read and cleared first, so one pending toast is shown at most once, even if
        // onDismiss runs again.
        toastPending = false
        if (shouldToast && identity == MaterialLibraryScope.buildCacheKey()) activity?.let { LibraryToast.showToast(it) }
    }
}
