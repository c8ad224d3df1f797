/*
 * Embeds the album picker in another screen. It builds a full-size FrameLayout with a generated
 * id, places a DreaminaAlbumFragment inside it, and relays events and state from the
 * activity-scoped view model. Changes to enableChoose, libraryExpanded and libraryTopTabsHidden
 * pass through updateSelectionState into two flags and out to the registered selection listeners.
 * Preview events launch AlbumPreviewActivity for a result, and the returned media list goes back
 * to the view model as UpdateMediaSelectList. The multi-select and lock queries walk the child
 * fragment tree down to a resumed, visible MaterialLibraryFragment, and many of the drag and
 * full-screen methods do nothing here.
 */
package com.bytedance.dreamina.albumimpl.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.AlbumSelectionModeHost
import com.bytedance.dreamina.albumapi.IAlbumFullScreenController
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.isModeWithNoTranslucence
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.library.MaterialLibraryFragment
import com.bytedance.dreamina.albumimpl.ui.main.DreaminaAlbumFragment
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.UUID

class AlbumEmbeddedFragment : Fragment, AlbumSelectionModeHost, IAlbumFullScreenController,
    MviView {
    /**
     * Only updateSelectionState writes this flag and libraryExpanded; isSelectAllEnabled returns
     * this one, and isInSelectionMode returns libraryExpanded.
     */
    private var enableChoose = false
    private var libraryExpanded = false
    /**
     * animateToExpanded fills closeListener and setCloseListener fills dismissListener; on a Close
     * event both run, closeListener first.
     */
    private var closeListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    private var albumConfig: AlbumConfig = AlbumConfig()
    /**
     * Because this is a set, registering the same lambda instance twice keeps a single entry.
     */
    private val selectionListeners = mutableSetOf<(Boolean) -> Unit>()

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its state.
     */
    val viewModel: DreaminaAlbumViewModel by activityViewModel()


    /**
     * Registered as a field initializer, which meets the Activity Result API rule that
     * registration happens before the fragment starts.
     */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The list is dispatched only if the result is OK and carries data; a missing or
            // non-list extra still dispatches an empty list, because getSerializableList returns
            // emptyList rather than null.
            result.data?.getSerializableList<MediaResource>(
                "result_key_album_preview_selected_media"
            )?.let {
                viewModel.dispatchIntent(DreaminaAlbumIntent.UpdateMediaSelectList(it))
            }
        }
    }


    constructor() : super()

    /**
     * -1 marks "not generated yet"; the id is saved and restored so that a restored child fragment
     * finds the same container.
     */
    private var containerId: Int = -1

    override fun isInSelectionMode(): Boolean = libraryExpanded

    override fun isSelectAllEnabled(): Boolean {
        return enableChoose
    }


    override fun isMultiSelectEnabled(): Boolean {
        // This fragment must itself be resumed and visible; children are checked from the last
        // added to the first.
        return isResumed && isVisible &&
            childFragmentManager.fragments.asReversed().any { isFragmentVisibleActive(it) }
    }
    /**
     * Unlike isMultiSelectEnabled, this does not check whether this fragment is resumed, only its
     * children.
     */
    override fun isSelectionLocked(): Boolean = childFragmentManager.fragments.any { isFragmentActive(it) }
    companion object {

        fun newInstance(config: AlbumConfig): AlbumEmbeddedFragment {
            val fragment = AlbumEmbeddedFragment()
            val args  = Bundle().apply {
                putSerializable("key_album_config", config)
            }
            fragment.arguments = args
            return fragment
        }


        /**
         * A hidden or non-resumed branch returns false without descending, a
         * MaterialLibraryFragment answers for its own branch, and any other fragment is searched
         * recursively; an empty child list gives false.
         */
        private fun isFragmentActive(fragment: Fragment): Boolean {

            if (!fragment.isResumed || !fragment.isVisible) {
                return false
            }

            if (fragment is MaterialLibraryFragment) {
                return fragment.isLibrarySelectionLocked()
            }

            val children = fragment.childFragmentManager.fragments
            return children.any { isFragmentActive(it) }
        }

        private fun isFragmentVisibleActive(fragment: Fragment): Boolean {

            if (!fragment.isResumed || !fragment.isVisible) {
                return false
            }

            if (fragment is MaterialLibraryFragment) {
                return fragment.isLibraryMultiSelectEnabled()
            }

            // Check the topmost child fragments first
            val children = fragment.childFragmentManager.fragments
            return children.asReversed().any { isFragmentVisibleActive(it) }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument falls back to a default AlbumConfig.
        albumConfig = arguments?.getSerializable("key_album_config") as? AlbumConfig 
            ?: AlbumConfig()
        // A restored id replaces the current one; if the key is absent, the current value is kept.
        containerId = savedInstanceState?.getInt("key_container_id", containerId) ?: containerId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("key_container_id", containerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The id is generated once and kept across view creations; showAlbumFragment runs
        // afterwards in onViewCreated and uses it.
        if (containerId == -1) {
            containerId = View.generateViewId()
        }
        val context = requireContext()
        return FrameLayout(context).apply {
            id = containerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(
                if (albumConfig.isModeWithNoTranslucence()) {
                    resources.getColor(R.color.color_221c1e)
                } else {
                    resources.getColor(R.color.color_60f8f8f8)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        showAlbumFragment()
        setupEventHandlers()
    }

    override fun onDestroyView() {
        // Clears both flags and notifies listeners while the view still exists, so hosts leave
        // selection mode.
        updateSelectionState(false)
        super.onDestroyView()
    }

    private fun showAlbumFragment() {

        // Each call creates a new album fragment with a fresh log id and open time; replace swaps
        // out any child already in the container, and commitAllowingStateLoss does not throw if
        // state was already saved.
        childFragmentManager.beginTransaction()
            .replace(
                containerId,
                DreaminaAlbumFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("key_album_config", albumConfig)
                        putString("key_album_log_id", UUID.randomUUID().toString())
                        putLong("key_album_open_time", System.currentTimeMillis())
                    }
                },
            )
            .commitAllowingStateLoss()
    }

    /**
     * libraryExpanded defaults to enableChoose, and listeners receive only enableChoose.
     */
    fun updateSelectionState(enableChoose: Boolean, libraryExpanded: Boolean = enableChoose) {

        this.enableChoose = enableChoose
        this.libraryExpanded = libraryExpanded
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without a ConcurrentModificationException.
        selectionListeners.toList().forEach { it(enableChoose) }
    }

    fun getCloseListener(): (() -> Unit)? = closeListener


    override fun addSelectionModeListener(listener: (Boolean) -> Unit) {

        selectionListeners.add(listener)
        // A new listener is called immediately with the current value, so it needs no separate
        // initial query.
        listener(enableChoose)
    }

    override fun removeSelectionModeListener(listener: (Boolean) -> Unit) {

        selectionListeners.remove(listener)
    }

    override fun animateToExpanded(callback: () -> Unit) {
        // No animation runs; the callback is stored and invoked later by the Close event handler.
        closeListener = callback
    }

    override fun animateToCollapsed(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    fun setCloseListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    fun onDragStart() {}

    override fun setScrollProgress(progress: Float) {}

    fun onDrag(dx: Float, dy: Float) {}

    fun onDragEnd() {}

    fun onDragRelease(velocity: Float) {}

    override fun expandFullScreen() {}

    override fun resetLayout() {}

    override fun setDragOffset(offsetY: Float) {}

    override fun setDragPosition(startY: Float, currentY: Float) {}

    override fun animateToFullScreen(onComplete: () -> Unit) {}

    @Suppress("UNCHECKED_CAST")
    fun <T> Intent.getSerializableList(key: String): List<T> {
        val serializableExtra = getSerializableExtra(key)
        return (serializableExtra as? List<T>) ?: emptyList()
    }

    private fun setupEventHandlers() {

        // Commit events are only logged here, so selection stays in the view model.
        subscribeEvent(viewModel, DreaminaAlbumEvent.CommitMedias::class.java) {
            BLog.d("AlbumEmbeddedFragment", "ignore commit medias in embedded asset tab")
        }

        // The three preview events differ only in the tab number, 0, 1 or 2, passed to
        // openPreview.
        subscribeEvent(viewModel, DreaminaAlbumEvent.NavigateToPreview::class.java) { event ->
            openPreview(0, event.media)
        }

        subscribeEvent(viewModel, DreaminaAlbumEvent.NavigateToImagePreview::class.java) { event ->
            openPreview(1, event.media)
        }
        subscribeEvent(viewModel, DreaminaAlbumEvent.NavigateToVideoPreview::class.java) { event ->
            openPreview(2, event.media)
        }

        subscribeEvent(viewModel, DreaminaAlbumEvent.Close::class.java) {
            getCloseListener()?.invoke()
            dismissListener?.invoke()
        }
        // Example: with enableChoose false, libraryExpanded true and tabs not hidden, the call
        // becomes updateSelectionState(true, false); isSelectAllEnabled then returns true,
        // isInSelectionMode returns false, and listeners receive true.
        selectSubscribe(
            viewModel,
            DreaminaAlbumState::enableChoose,
            DreaminaAlbumState::libraryExpanded,
            DreaminaAlbumState::libraryTopTabsHidden
        ) { enableChoose, libraryExpanded, libraryTopTabsHidden ->
            updateSelectionState(
                enableChoose || libraryExpanded,
                enableChoose || libraryTopTabsHidden
            )
        }

    }

    fun openPreview(
        previewTab: Int,
        previewMedia: MediaResource
    ) {
        val state = viewModel.currentState
        // Fall back to the tapped media when no preview list is set
        val previewList = if (state.previewMedias.isEmpty()) {
            listOf(previewMedia)
        } else {
            state.previewMedias
        }

        // With a non-empty list the index is clamped: an initial index of 7 with three items
        // becomes 2, and -1 becomes 0.
        val previewIndex = if (state.previewMedias.isEmpty()) {
            0
        } else {
            state.previewInitialIndex.coerceIn(0, previewList.lastIndex)
        }

        albumLauncher.launch(
            AlbumPreviewActivity.createIntent(
                requireContext(),
                state.albumConfig,
                state.currentPageType,
                state.selectedMedia,
                previewList,
                previewIndex,
                previewTab
            )
        )
    }
}
