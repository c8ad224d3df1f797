/*
 * When the activity intent's layout descriptor asks for preview recreation, this delegate builds
 * an image-viewer accessory host over the producer fragment's root and keeps a draft-preview view
 * model in step with it. onViewCreated resolves the descriptor and, while the view is resumed,
 * collects producer data; the first matching producer triggers attach. attach adds two
 * FrameLayouts, creates the host binding and composition, and forwards the binding's layout state.
 * A non-null hostBinding then enables the tool, hint, editor and tracking paths, and layoutState
 * drives back handling. Setup failures go through finishWithCleanup, which ends the activity.
 */
package com.bytedance.ralmedor

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryHostBinding
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryHostProvider
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryLayoutState
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessorySessionCleanup
import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionExtras
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDestination
import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDispatcher
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProducerDraftPreviewInputDelegate(fragment: Fragment) : BaseDelegate(fragment) {

    /**
     * The activity-scoped model supplies shared producer data, while the draft model is scoped to
     * this fragment.
     */
    val producerViewModel: ProducerViewModel by fragment.activityViewModel()
    val draftViewModel: ProducerDraftPreviewViewModel by fragment.viewModel()

    /**
     * Set only by attach; the public methods treat null as "no draft preview" and take their plain
     * path.
     */
    var hostBinding: ImageViewerAccessoryHostBinding? = null
    /**
     * Holds the previous layout state, used to detect a change into Active and to decide back
     * handling.
     */
    var layoutState: ImageViewerAccessoryLayoutState? = null
    var composition: ProducerDraftPreviewComposition? = null
    private var containerLayout: FrameLayout? = null
    private var overlayLayout: FrameLayout? = null

    fun onToolInvoked() {
        if (hostBinding != null) draftViewModel.dispatchIntent(ProducerDraftPreviewIntent.ToolInvoked)
    }

    /** 预览重建时由宿主绑定处理裁剪选择，否则回到 conversation 分支。 */
    fun createTrimDestination(): ProducerTrimVideoDestination {
        // The descriptor is resolved on every call, so the destination follows the current intent;
        // if the binding is gone when a selection arrives, the Preview lambda answers
        // Result(false).
        val descriptor = resolveDescriptor()
        return if (descriptor is ImageViewerLayoutDescriptor.PreviewRecreation) {
            ProducerTrimVideoDestination.Preview {
                hostBinding?.handleTrimSelection(it)
                    ?: ProducerTrimVideoDispatcher.Result(false)
            }
        } else {
            ProducerTrimVideoDestination.Conversation
        }
    }

    /**
     * Has no backing field, so each read builds a new destination.
     */
    val trimVideoDestination: ProducerTrimVideoDestination
        get() = createTrimDestination()

    /**
     * Returns null unless a binding exists and the draft is modified.
     */
    fun inputHint() = if (hostBinding != null && draftViewModel.currentState.isModified)
        getString(R.string.video_preview_input_hint) else null

    override fun onBackPressed(): Boolean {
        // Back is consumed only while the accessory is Active, and it collapses the binding
        // instead of leaving; otherwise false lets the normal back handling run.
        if (layoutState !is ImageViewerAccessoryLayoutState.Active) return false
        hostBinding?.collapse()
        return true
    }

    override fun onDelegateDestroy() {
        // The composition is released first; the binding is then expanded before its reference is
        // dropped.
        composition?.release()
        composition = null
        hostBinding?.expand()
        hostBinding = null
        containerLayout = null
        overlayLayout = null
        super.onDelegateDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val descriptor = resolveDescriptor()
        // A missing descriptor, for example when there is no activity, ends the activity at once.
        val recreatePreview = descriptor ?: run {
            finishWithCleanup()
            return
        }
        // The Legacy layout wires nothing, not even notice toasts.
        if (recreatePreview == ImageViewerLayoutDescriptor.Legacy) return
        val isPreviewRecreation = recreatePreview is ImageViewerLayoutDescriptor.PreviewRecreation
        // Notices are collected for the whole view lifecycle, not only while resumed.
        host.viewLifecycleOwner.lifecycleScope.launch {
            draftViewModel.notices.collect { notice ->
                showToast(getString(notice.stringRes))
            }
        }

        host.viewLifecycleOwner.lifecycleScope.launch {
            host.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // The index comes from the "producer_position" argument and defaults to -1, so
                    // getOrNull returns null and the emission is skipped; position 2 in a two-item
                    // list is skipped the same way. attach runs only while no binding exists, but
                    // Refresh is sent on every emission.
                    producerViewModel.producerData.collect { data ->
                        val producer = data?.videoList
                            ?.getOrNull(host.arguments?.getInt("producer_position", -1) ?: -1)
                            ?: return@collect
                        if (hostBinding == null) attach(view, producer)
                        draftViewModel.dispatchIntent(
                            ProducerDraftPreviewIntent.Refresh(producer.renderTaskId),
                        )
                    }
                }
                launch {
                    draftViewModel.states.collect { state ->
                        if (state.hasResolvedModification) hostBinding?.setAccessoryVisible(state.isModified)
                        if (state.isModified && !state.isInputNoticeConsumed && layoutState is ImageViewerAccessoryLayoutState.Active && hostBinding?.isExpanded() == true) {
                            draftViewModel.dispatchIntent(ProducerDraftPreviewIntent.InputActivated)
                        }
                    }
                }
            }
        }
    }

    fun openEditorAfterSnapshot(renderTaskId: String, open: () -> Unit) {
        // With no binding, the editor opens at once without a snapshot.
        if (hostBinding == null) return open()
        host.viewLifecycleOwner.lifecycleScope.launch {
            try {
                draftViewModel.prepareEditorEntry(renderTaskId)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                BLog.logThrowableWithMessage(
                    "ProducerDraftPreview",
                    "snapshot before editor failed",
                    exception,
                )
            }
            // The editor opens only if the fragment is still resumed after the suspending
            // snapshot.
            if (host.isResumed) open()
        }
    }

    fun attach(rootView: View, producer: Producer) {
        val descriptor = resolveDescriptor()
        // A descriptor other than PreviewRecreation returns quietly without finishing the
        // activity.
        val recreatePreview = descriptor as? ImageViewerLayoutDescriptor.PreviewRecreation
            ?: return
        val imageInfo = producer.originalPreviewItem ?: return finishWithCleanup()
        // The provider is optional in Koin and must accept this descriptor; otherwise the activity
        // finishes.
        val hostProvider = host.getKoin()
            .getOrNull<ImageViewerAccessoryHostProvider>()
            ?.takeIf { it.canRecreatePreview(recreatePreview) }
            ?: return finishWithCleanup()
        val root = rootView as? FrameLayout ?: return finishWithCleanup()
        val topbar = (host as ProducerFragment).initTopbar(root) ?: return finishWithCleanup()
        composition = ProducerDraftPreviewComposition(
            fragment = host as ProducerFragment,
            root = root,
            model = producerViewModel,
            topbar = topbar,
            collapseInput = { hostBinding?.collapse() },
        )
        // The container starts at zero height, anchored at the bottom; clipChildren is off so
        // content past its bounds stays visible.
        val previewLayout = FrameLayout(root.context).apply {
            id = R.id.producer_draft_input_container
            clipChildren = false
        }
        root.addView(
            previewLayout,
            FrameLayout.LayoutParams(
                MATCH_PARENT,
                0,
                Gravity.BOTTOM,
            ),
        )
        containerLayout = previewLayout
        val viewportLayout = FrameLayout(root.context).apply {
            id = R.id.producer_draft_input_viewport
        }
        // Added after the container, so the full-size viewport sits above it.
        root.addView(viewportLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        overlayLayout = viewportLayout
        // hostBinding takes whatever is returned, null included; on null, recreation is requested
        // again before the activity finishes.
        val binding = hostProvider.createHostBinding(
            host,
            R.id.producer_draft_input_container,
            R.id.producer_draft_input_viewport,
            recreatePreview,
            { imageInfo as ProducerImageInfo },
            { getActivity()?.finish() },
        ).also { hostBinding = it }
            ?: return run {
                hostProvider.requestPreviewRecreation(recreatePreview)
                finishWithCleanup()
            }
        // Applies a modification state that was resolved before the binding existed, since the
        // states collector found no binding at that time.
        if (draftViewModel.currentState.hasResolvedModification) {
            binding.setAccessoryVisible(draftViewModel.currentState.isModified)
        }
        host.viewLifecycleOwner.lifecycleScope.launch {
            host.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.layoutState.collect {
                    // This is true only on a change into Active while expanded. layoutState is
                    // updated afterwards so the check compares against the previous state.
                    val preactivated = it is ImageViewerAccessoryLayoutState.Active &&
                        layoutState !is ImageViewerAccessoryLayoutState.Active &&
                        binding.isExpanded()
                    if (preactivated) {
                        draftViewModel.dispatchIntent(ProducerDraftPreviewIntent.InputActivated)
                    }
                    layoutState = it
                    composition?.onStateChanged(it)
                }
            }
        }
    }

    fun trackingParams(): Map<String, String> {
        // Without a binding, no tracking parameters are sent.
        val params = hostBinding ?: return emptyMap()
        return ProducerDraftSourceTracking.buildTrackingParams(
            draftModified = draftViewModel.currentState.takeIf {
                it.hasResolvedModification
            }?.isModified,
            tipVisible = draftViewModel.currentState.isModified && params.isExpanded(),
        )
    }

    private fun finishWithCleanup() {
        val recreatePreview = resolveDescriptor()
            as? ImageViewerLayoutDescriptor.PreviewRecreation
        // The recreation session is cleared only for a PreviewRecreation descriptor, and only if
        // Koin has a cleanup bound.
        recreatePreview?.let {
            host.getKoin()
                .getOrNull<ImageViewerAccessorySessionCleanup>()
                ?.clearPreviewRecreation(it)
        }
        showToast(getString(R.string.video_draft_recover_timeout))
        getActivity()?.finish()
    }

    /**
     * Reads the descriptor from the activity intent, giving null when there is no activity or
     * intent.
     */
    private fun resolveDescriptor(): ImageViewerLayoutDescriptor? = getActivity()
        ?.intent
        ?.let(ImageViewerCompositionExtras::resolveLayoutDescriptor)
}
