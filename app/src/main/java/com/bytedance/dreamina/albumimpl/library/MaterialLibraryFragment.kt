/*
 * Hosts a Compose asset library screen and connects a view model owned by this fragment with an
 * album view model shared across the activity. Actions from the Compose content (dispatch, select,
 * preview, save, confirm, upload) call back into fragment methods. Most of these first call
 * refreshIfScopeChanged, which clears the album selection and returns false when the
 * MaterialLibraryScope cache key has changed. In gallery mode, library selections are checked
 * against the ASSET data-source config and copied into the album view model. Otherwise, confirmed
 * selections go to a homepage agent obtained through Broker. Lifecycle callbacks and collectors
 * started in onViewCreated keep visibility, pre-reviews, select mode, expanded state and toasts in
 * step.
 */
package com.bytedance.dreamina.albumimpl.library

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.isAssetEmbeddedInHistory
import com.bytedance.dreamina.albumapi.model.isGalleryMode
import com.bytedance.dreamina.albumimpl.R.string as RString
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaSelectType
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumEventDispatcher
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.report.business.reporter.asset.MyAssetPageReporter
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import com.mimenix.core.utils.getString as coreString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.java.KoinJavaComponent

class MaterialLibraryFragment : Fragment() {

    companion object {
        /**
         * The section is stored under "picker_section". onResume reads it only on the first load
         * and falls back to albumConfig.assetLibraryInitialSection when it is absent.
         */
        fun newInstance(section: String): MaterialLibraryFragment {
            return MaterialLibraryFragment().apply {
                arguments = Bundle().apply { putString("picker_section", section) }
            }
        }
    }

    /**
     * The Compose content receives this controller, and isLibraryVisible asks it whether back
     * presses are intercepted. onDestroyView clears its interceptor.
     */
    var backController: LibraryBackController = LibraryBackController()
        private set
    /**
     * Set to true in onResume and false in onPause. It is read as showSearch inside setContent, so
     * changing it recomposes the screen.
     */
    var visibleState: MutableState<Boolean> = mutableStateOf(false)
        private set

    val materialViewModel by viewModels<MaterialLibraryViewModel>()
    /**
     * This view model comes from the activity through Koin, so album selection and config are
     * shared with other album screens. materialViewModel lives only as long as this fragment.
     */
    val albumViewModel: DreaminaAlbumViewModel by activityViewModel()
    /**
     * Built lazily, when onCreate calls start(), so it can capture this fragment and its view
     * model.
     */
    val uploadDelegate by lazy { LibraryUploadDelegate(this, materialViewModel) }

    /**
     * Lets the first onResume pick the initial section and later resumes only send Refresh.
     */
    private var hasLoaded = false
    /**
     * Holds the cache key seen on the last scope check. refreshIfScopeChanged compares against it
     * and updates it.
     */
    private var currentScope = MaterialLibraryScope.buildCacheKey()

    /**
     * Clearing the interceptor stops the back controller from calling into a destroyed view.
     * Outside gallery mode, the expanded flag is reset because the collector that drives it stops
     * with the view lifecycle.
     */
    override fun onDestroyView() {
        backController.setInterceptor(null)
        if (!albumViewModel.currentState().albumConfig.isGalleryMode()) {
            albumViewModel.handleIntent(DreaminaAlbumIntent.SetLibraryExpanded(false))
        }
        super.onDestroyView()
    }

    /**
     * Hides the search entry and stops pre-reviews while the screen is not in the foreground.
     */
    override fun onPause() {
        visibleState.value = false
        materialViewModel.stopPreReviews()
        super.onPause()
    }

    /**
     * Outside gallery mode, select mode is left when the fragment stops, so a later return starts
     * without a selection in progress.
     */
    override fun onStop() {
        if (!albumViewModel.currentState().albumConfig.isGalleryMode()) {
            materialViewModel.dispatchIntent(LibraryIntent.SelectMode(false))
        }
        super.onStop()
    }

    /**
     * Returns false without entering search when the scope has just changed or ensureScope reports
     * false.
     */
    fun tryEnterSearch(): Boolean {
        return if (!refreshIfScopeChanged()) {
            false
        } else {
            dispatchIntent(LibraryIntent.EnterSearch)
            true
        }
    }

    // Multi-select is on while the library is in its selecting mode.
    fun isLibraryMultiSelectEnabled(): Boolean = materialViewModel.uiState.selecting

    // The selection can't change elsewhere while the library selects or runs a batch action on it.
    fun isLibrarySelectionLocked(): Boolean = materialViewModel.uiState.selecting || materialViewModel.uiState.busy

    /**
     * All three conditions must hold: resumed, visible, and the back controller currently
     * intercepting.
     */
    fun isLibraryVisible(): Boolean {
        return isResumed && isVisible && backController.shouldIntercept()
    }

    // Clears the selection and returns false when the library scope changed since the last check.
    fun refreshIfScopeChanged(): Boolean {
        // Example: the stored key is A and the current key is B. B is stored, the album selection
        // is cleared, ensureScope runs, and false is returned whatever ensureScope says. A second
        // call while the key is still B returns ensureScope()'s own result.
        val scope = MaterialLibraryScope.buildCacheKey()
        if (currentScope != scope) {
            currentScope = scope
            albumViewModel.handleIntent(DreaminaAlbumIntent.ClearSelectedMedia)
            materialViewModel.ensureScope()
            return false
        }

        return materialViewModel.ensureScope()
    }

    fun save() {
        // Saving needs an unchanged scope, no batch in progress, and a non-empty selection.
        // Otherwise the call does nothing.
        if (refreshIfScopeChanged() && !materialViewModel.uiState.busy && materialViewModel.uiState.selected.isNotEmpty()) {
            val activity = requireActivity()
            // When no preview service is registered, the save is skipped silently, without a toast
            // or report.
            val service = KoinJavaComponent.getKoin().getOrNull<AssetLibraryFilePreviewService>() ?: return
            reportEvent("export_media")
            // The selection is copied with toList, so changes made while the batch runs don't
            // alter the items being saved. The run lambda ignores its scope argument.
            materialViewModel.batchAction(
                action = "save",
                selected = materialViewModel.uiState.selected.toList(),
                run = { selected, scope -> service.previewMedia(activity, selected) },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        visibleState.value = true
        // The result is ignored here, and ensureScope runs again on the next line whether or not
        // the scope changed.
        refreshIfScopeChanged()
        materialViewModel.ensureScope()
        materialViewModel.startPreReviews()

        if (!hasLoaded) {
            hasLoaded = true
            // Gallery mode seeds the library with the album's current selection. isGallerySelect
            // is true outside gallery mode, or in gallery mode when allowAssetFiles is set.
            materialViewModel.switchSection(
                section = arguments?.getString("picker_section")
                    ?: albumViewModel.currentState().albumConfig.assetLibraryInitialSection,
                selectedMediaResources = if (albumViewModel.currentState().albumConfig.isGalleryMode()) albumViewModel.currentState().selectedMedia else emptyList(),
                isGallerySelect = !albumViewModel.currentState().albumConfig.isGalleryMode() || albumViewModel.currentState().albumConfig.allowAssetFiles,
            )
            reportEvent("show")
        } else {
            materialViewModel.dispatchIntent(LibraryIntent.Refresh)
        }
    }

    fun addToAgent() {
        // Same guards as save: a changed scope, a running batch, or an empty selection make this a
        // no-op.
        if (!refreshIfScopeChanged() || materialViewModel.uiState.busy || materialViewModel.uiState.selected.isEmpty()) {
            return
        }

        val selected = materialViewModel.uiState.selected.toList()
        // In gallery mode, confirming replaces the album selection with the library's and commits
        // it, without opening the homepage.
        if (albumViewModel.currentState().albumConfig.isGalleryMode()) {
            albumViewModel.handleIntent(DreaminaAlbumIntent.UpdateMediaSelectList(selected))
            albumViewModel.handleIntent(DreaminaAlbumIntent.Commit)
            reportEvent("next")
        } else {
            // When the agent is null, the safe call gives null and handled falls back to false.
            val api = Broker.get().createAgent(HomepageApi::class.java).first()
            val handled = api?.openHomepage(
                activity = requireActivity(),
                state = HomepageInitialState(
                    taskType = "UNIFIED_AGENT",
                    sceneId = "integrated_agent",
                    materials = selected.map {
                        HomepageMaterial(
                            id = it.id,
                            type = it.type.type,
                            uri = it.downloadUrl?.takeIf(String::isNotBlank)
                                ?: it.path.takeIf(String::isNotBlank)
                                ?: it.uri,
                            coverUri = it.coverPath,
                            sourceType = "asset",
                            assetId = it.assetId,
                            fileName = it.name,
                            fileSize = it.size.takeIf { v -> v > 0L },
                            width = it.width,
                            height = it.height,
                            durationMs = it.durationMs,
                        )
                    },
                    settings = mapOf(
                        "shouldPersistState" to "false",
                        "generation_mode" to "agent",
                    ),
                    trackingParams = mapOf(
                        "enter_from" to "my_asset",
                        "page_from" to "my_asset_page",
                        "asset_library_experience" to "v1",
                    ),
                ),
            ) ?: false
            // A failed hand-off (no API or openHomepage returned false) shows the restart message
            // instead of reporting the event.
            if (handled) {
                reportEvent("add_media_to_agent")
            } else {
                Toast.makeText(requireContext(), coreString(RString.creation_exception_restart), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting the delegate here also creates it, because uploadDelegate is lazy.
        uploadDelegate.start()
    }

    fun showToast(message: String?) {
        // A null message falls back to the library's unknown-error text.
        Toast.makeText(requireContext(), message ?: libraryString(RString.asset_library_unknown_error), Toast.LENGTH_SHORT).show()
    }

    fun preview(media: MediaResource) {
        // Tracking runs before the branch, so both document and non-document previews are counted
        // as file-card actions.
        if (refreshIfScopeChanged() && !materialViewModel.uiState.busy) {
            val folderId = materialViewModel.uiState.query.scope?.folderId
            LibraryFileTracking.track(folderId, LibraryFileTracking.Action.FILE_CARD)

            if (media.isDocumentMedia) {
                reportEvent("preview")
                // The key is captured now, and every callback compares it with the key at that
                // moment. A result that arrives after the scope changes is dropped, and
                // onLoadSuccess returns that comparison.
                val scope = MaterialLibraryScope.buildCacheKey()

                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        val service = KoinJavaComponent.getKoin().getOrNull<AssetLibraryFilePreviewService>()
                            ?: error(libraryString(RString.asset_library_unknown_error))

                        // Gallery mode passes no onPageClosed, so delete, save and add actions
                        // from the preview page are only handled outside gallery mode.
                        if (albumViewModel.currentState().albumConfig.isGalleryMode()) {
                            service.previewMedia(
                                context = requireActivity(),
                                mediaResource = media,
                                onLoadSuccess = { scope == MaterialLibraryScope.buildCacheKey() },
                            )
                        } else {
                            service.previewMedia(
                                context = requireActivity(),
                                mediaResource = media,
                                onLoadSuccess = { scope == MaterialLibraryScope.buildCacheKey() },
                                onPageClosed = { action ->
                                    if (scope == MaterialLibraryScope.buildCacheKey()) {
                                        handlePreviewAction(media, action)
                                    }
                                },
                            )
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine ends when the view lifecycle
                        // scope is cancelled, rather than showing a toast.
                        throw e
                    } catch (e: Exception) {
                        // A missing service raises an error() exception carrying the unknown-error
                        // text. It is shown here only if the scope is unchanged.
                        if (scope == MaterialLibraryScope.buildCacheKey()) {
                            showToast(e.message)
                        }
                    }
                }
            } else {
                // Non-document media go through the album's click handling as a multi-select item,
                // labelled with the current tab.
                val albumEventDispatcher = AlbumEventDispatcher(albumViewModel, mediaTypeLabel(materialViewModel.uiState.query.mediaTypes))
                albumEventDispatcher.onMediaItemClick(MediaItem.MediaItemWrapper(media.id, media, MediaSelectType.MULTI))
            }
        }
    }

    fun selectMedia(media: MediaResource) {
        // Document media can't be selected while files are disabled in the library state.
        if (!refreshIfScopeChanged() || materialViewModel.uiState.busy || (media.isDocumentMedia && !materialViewModel.uiState.filesEnabled)) {
            return
        }
        if (albumViewModel.currentState().albumConfig.enableAgentAssetPicker) {
            // With the agent picker enabled, the library first takes the album's selection so the
            // toggle below sees current state.
            materialViewModel.dispatchIntent(LibraryIntent.SyncSelection(albumViewModel.currentState().selectedMedia))
        }
        val currentSelected = materialViewModel.uiState.selected
        // An item already selected means this call deselects it, so the gallery limits below are
        // skipped.
        val exists = currentSelected.any { it.id == media.id }
        val galleryConfig = albumViewModel.currentState().albumConfig
        // Limits apply only to new selections in gallery mode, and to documents only when the
        // agent picker is enabled.
        if (!exists && galleryConfig.isGalleryMode() && (!media.isDocumentMedia || galleryConfig.enableAgentAssetPicker)) {
            // Without an ASSET source config, nothing is selected.
            val sourceConfig = galleryConfig.enableDataSourceConfigs.firstOrNull { config ->
                config.sourceType == AlbumDataSource.ASSET
            } ?: return
            // Without the agent picker, already-selected documents don't count. Example:
            // maxSelection 3 with two images and one document selected counts 2, so a third image
            // is allowed.
            val selectedForValidation = if (galleryConfig.enableAgentAssetPicker) {
                currentSelected
            } else {
                currentSelected.filter { selectedMedia -> !selectedMedia.isDocumentMedia }
            }

            // A disabled item shows the strategy's tip. A non-selectable item is refused silently.
            if (sourceConfig.disableStrategy?.disable(media, selectedForValidation) == true) {
                sourceConfig.disableStrategy?.toastTips()
                return
            }

            if (sourceConfig.selectStrategy?.selectable(media, selectedForValidation) == false) {
                return
            }

            // Example: maxSelection 3 with 3 counted refuses the fourth item. The strategy's
            // overflow text is shown, or the common text if the strategy gives none.
            if (selectedForValidation.size >= sourceConfig.maxSelection) {
                val overflowText = sourceConfig.selectStrategy?.getSelectedCountOverflowText(sourceConfig.maxSelection)
                    ?: coreString(RString.common_selected_count_overflow)
                Toast.makeText(requireContext(), overflowText, Toast.LENGTH_SHORT).show()
                return
            }
        }

        materialViewModel.dispatchIntent(LibraryIntent.Select(media))
        // In gallery mode, the album list is replaced by the library's selection after the toggle,
        // so both stay equal.
        if (galleryConfig.isGalleryMode()) {
            albumViewModel.handleIntent(
                DreaminaAlbumIntent.UpdateMediaSelectList(materialViewModel.uiState.selected)
            )
        }
        // The event is chosen by the pre-toggle state: an existing item reports undo_select.
        reportEvent(if (exists) "undo_select" else "select_media")
    }

    /**
     * Tab and preview type come from the current query: file_view for project view, grid
     * otherwise. Null extra params are sent as empty strings.
     */
    fun reportEvent(event: String) {
        val extraParam = albumViewModel.currentState().albumConfig.extraParam
        MyAssetPageReporter(
            action = event,
            tabName = mediaTypeLabel(materialViewModel.uiState.query.mediaTypes),
            previewType = if (materialViewModel.uiState.query.isProjectView) "file_view" else "grid",
            subTab = extraParam.tabName.orEmpty(),
            pageFrom = extraParam.fromPage.orEmpty(),
            enterFrom = extraParam.enterFrom.orEmpty(),
        ).report(
            JSONObject()
                .put("asset_library_experience", "v1")
                .put("asset_library_assignment_source", albumViewModel.currentState().albumConfig.assetLibraryAssignmentSource),
        )
    }

    /**
     * Intents are dropped on a scope change, so the UI never acts on a library from an old scope.
     */
    fun dispatchIntent(intent: LibraryIntent) {
        if (!refreshIfScopeChanged()) {
            return
        }

        val beforeState = materialViewModel.uiState
        // "return" is reported only when Back is expected to act: not busy, not searching, no
        // folder loading, and the library active. This is judged from the state before dispatch.
        if (!beforeState.busy &&
            intent == LibraryIntent.Back &&
            !beforeState.query.searching &&
            beforeState.folderLoading == null &&
            beforeState.isActive
        ) {
            reportEvent("return")
        }

        // Only opening a card with a folder id is tracked as a folder-card action.
        if (intent is LibraryIntent.Open && intent.card.folderId != null) {
            LibraryFileTracking.track(LibraryFileTracking.Action.FOLDER_CARD)
        }

        materialViewModel.dispatchIntent(intent)
        // change_tab is reported only when the view model adopted the new query and its media
        // types differ from those before dispatch.
        if (!beforeState.busy &&
            intent is LibraryIntent.Query &&
            materialViewModel.uiState.query == intent.value &&
            beforeState.query.mediaTypes != intent.value.mediaTypes
        ) {
            reportEvent("change_tab")
        }
        // With the agent picker enabled, the album's selection is pushed back into the library
        // after every intent.
        if (albumViewModel.currentState().albumConfig.enableAgentAssetPicker) {
            materialViewModel.dispatchIntent(LibraryIntent.SyncSelection(albumViewModel.currentState().selectedMedia))
        }
    }

    /**
     * Runs when the preview page closes outside gallery mode. Actions other than "delete", "save"
     * and "add" are ignored.
     */
    fun handlePreviewAction(media: MediaResource, action: String) {
        // The key is captured before the dialog opens. The confirm button does nothing if the
        // fragment was detached or the scope changed meanwhile.
        val expected = MaterialLibraryScope.buildCacheKey()

        when (action) {
            "delete" -> AlertDialog.Builder(requireContext())
                .setMessage(libraryString(RString.asset_library_confirm_delete))
                .setNegativeButton(libraryString(RString.app_common_cancel), null)
                .setPositiveButton(libraryString(RString.app_common_confirm)) { _, _ ->
                    if (!isAdded || expected != MaterialLibraryScope.buildCacheKey() || !refreshIfScopeChanged()) return@setPositiveButton
                    // The library is given a one-item selection holding the previewed media before
                    // the delete is dispatched.
                    materialViewModel.dispatchIntent(LibraryIntent.SyncSelection(listOf(media)))
                    materialViewModel.dispatchIntent(LibraryIntent.DeleteMaterials)
                }
                .show()

            "save" -> {
                // Unlike save(), this path checks neither the scope nor busy before starting the
                // batch.
                val service = KoinJavaComponent.getKoin().getOrNull<AssetLibraryFilePreviewService>() ?: return
                val activity = requireActivity()

                reportEvent("export_media")
                materialViewModel.batchAction(
                    action = "save",
                    selected = listOf(media),
                    run = { selected, scope -> service.previewMedia(activity, selected) },
                )
            }

            "add" -> {
                // The previewed item becomes the sole synced selection before the folder picker
                // opens.
                materialViewModel.dispatchIntent(LibraryIntent.SyncSelection(listOf(media)))
                materialViewModel.dispatchIntent(LibraryIntent.OpenFolders)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each collector is bound to the view lifecycle, so it stops in onDestroyView and restarts
        // when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            albumViewModel.uiStateFlow().collect { state ->
                if (state.albumConfig.enableAgentAssetPicker) {
                    materialViewModel.dispatchIntent(LibraryIntent.SyncSelection(state.selectedMedia))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            materialViewModel.sharedState.collect { state ->
                if (!albumViewModel.currentState().albumConfig.isGalleryMode()) {
                    // Outside gallery mode, the album's expanded flag follows whether the library
                    // is active.
                    albumViewModel.handleIntent(DreaminaAlbumIntent.SetLibraryExpanded(state.isActive))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            materialViewModel.messages.collect { message -> showToast(message) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            materialViewModel.toastEvents.collect { event -> showToast(event.message) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Media events go through preview(), so they share its scope and busy checks.
            materialViewModel.mediaEvents.collect { media -> preview(media) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Only sharedState and visibleState are observed here. The album config values
                // below are read once per composition and are not collected.
                val state by materialViewModel.sharedState.collectAsState()

                RalmedorTheme {
                    MaterialLibraryContent(
                        state = state,
                        isSelecting = albumViewModel.currentState().albumConfig.isGalleryMode(),
                        isPreview = albumViewModel.currentState().albumConfig.isAssetEmbeddedInHistory(),
                        dispatch = ::dispatchIntent,
                        select = ::selectMedia,
                        preview = ::preview,
                        confirm = ::addToAgent,
                        save = ::save,
                        upload = uploadDelegate::upload,
                        backController = backController,
                        showBack = albumViewModel.currentState().albumConfig.enableAgentAssetPicker,
                        showSearch = visibleState.value,
                        onSearch = ::reportEvent,
                    )
                }
            }
        }
    }
}
