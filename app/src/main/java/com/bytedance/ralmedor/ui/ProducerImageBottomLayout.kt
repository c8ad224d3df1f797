/*
 * Runs the bottom action bar of a preview page. It finds the save, save-options, publish,
 * progress, "more" and generate-more views in the content view, sends ProducerImageFragmentModel
 * events from their clicks, and restyles them as the bound item, bottom-bar mode and download or
 * generate state change. bind stores the item state and calls refreshAll, which chains the save,
 * publish and generate updates; onDownloadStateChanged, onDownloadProgress, onGenerateStateChanged
 * and setPublishProgress apply later changes. Once attachTopbarActions succeeds, most updates go
 * to ProducerImagePreviewTopbarActions, and otherwise to ProducerImageDownloadProgressHost or the
 * bottom views. The save-options controls can be moved into the publish button, so their original
 * parents, layout params, padding, anchors, order and margins are captured at construction for
 * restoring.
 */
package com.bytedance.ralmedor.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ProducerDownloadState
import com.bytedance.ralmedor.ProducerImagePreviewBottomBarMode
import com.bytedance.ralmedor.ProducerImagePreviewDownloadActionSource
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.getVideoDurationMs
import com.bytedance.ralmedor.isBottomBarModeSupported
import com.bytedance.ralmedor.isBottomBarModeVisible
import com.bytedance.ralmedor.isDramaPreview
import com.bytedance.ralmedor.isExcludedFromPublish
import com.bytedance.ralmedor.isPublishIconVisible
import com.bytedance.ralmedor.shouldShowSaveOptions
import com.bytedance.ralmedor.delegate.ProducerImageReporter
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentEvent
import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentModel
import com.bytedance.ralmedor.viewmodel.ProducerImageGenerateState
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.ProducerImageItemState
import com.bytedance.ralmedor.viewmodel.isVideo
import com.bytedance.ralmedor.viewmodel.isVideoImage
import com.bytedance.dreamina.ui.popupwindow.DreaminaPopupWindow
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.ui.widget.DownloadProgressView
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.tooltip.BaseTooltipParams
import com.mimenix.ui.tooltip.TooltipInfo
import com.mimenix.ui.tooltip.TooltipUtil
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.getColor

/**
 * The constructor arguments go straight to initialize in the init block, so every view lookup and
 * listener is in place before any public method can run.
 */
class ProducerImageBottomLayout(
    contentView: View,
    fragmentViewModel: ProducerImageFragmentModel,
    reporter: ProducerImageReporter,
    pageUsesPrimaryLegacyStyle: Boolean,
) {

    private lateinit var rootView: View
    private lateinit var fragmentModel: ProducerImageFragmentModel
    private lateinit var reporter: ProducerImageReporter
    private var usesLegacyStyle = false
    /**
     * -1 means no captured anchor; initialize replaces both with the publish label's endToStart
     * and endToEnd constraints, and setTextAnchor uses them to undo the embedded layout.
     */
    private var originalAnchorId: Int = -1
    private var originalEndAnchorId: Int = -1

    /**
     * Upper bound on images of currentItem in Loading state; at or above it the generate-more
     * action is dimmed. Every bind overwrites it.
     */
    private var maxLoadingCount = 4

    private var currentItem: ProducerImageItem? = null
    private var imageInfo: ProducerImageInfo? = null
    /**
     * True from a DOWNLOADING state until the next FAILED, TIME_OUT or DOWNLOADED state; it
     * decides whether progress is forwarded and whether save options count as busy.
     */
    private var downloading = false
    /**
     * Read only on ProducerImageGenerateState.Success to decide whether the generate-more view is
     * shown.
     */
    private var moreVisibleOnSuccess = false
    /**
     * Kept so that reopening the popup or picking a menu entry dismisses the previous popup first.
     */
    var saveOptionsPopup: DreaminaPopupWindow? = null
    private var bottomBarMode = ProducerImagePreviewBottomBarMode.LEGACY
    /**
     * Publish progress in 0..100, set only in SHARE_SAVE_PUBLISH mode without a topbar; null means
     * no publish in progress. bind clears it for every other mode, and attachTopbarActions and
     * resetPublishState clear it as well.
     */
    private var progressPercent: Int? = null
    private var bottomContainer: ViewGroup? = null
    private var secondaryButton: View? = null
    private var saveButton: View? = null
    private var primaryLabel: TextView? = null
    private var optionsContainer: View? = null
    private var saveOptionsButton: View? = null
    /**
     * Original parents and layout params of the options container and the save-options button,
     * captured once in initialize so restoreDefaultLayout can put both views back after
     * arrangeSaveOptionsConstraint moved them into the publish button.
     */
    private var optionsParent: ViewGroup? = null
    private var optionsLayoutParams: ViewGroup.LayoutParams? = null
    private var saveOptionsParent: ViewGroup? = null
    private var saveOptionsLayoutParams: ViewGroup.LayoutParams? = null
    private var downloadProgressView: DownloadProgressView? = null
    private var downloadStatusView: View? = null
    private var publishButton: View? = null
    /**
     * Label text read from the layout at startup and written back when the mode returns to LEGACY.
     */
    private var publishOriginalText: CharSequence? = null
    private var publishLabel: TextView? = null
    private var publishIcon: ImageView? = null
    /**
     * Captured child order and end margins of the secondary and publish buttons, reapplied by
     * updatePublishButton on the return to LEGACY mode.
     */
    private var primaryFirst = false
    private var secondaryMarginEnd = 0
    private var publishMarginEnd = 0
    /**
     * When topbarActions is non-null it takes precedence: most methods check it first and fall
     * back to the host or the bottom views with an elvis or an early return.
     */
    private var downloadProgressHost: ProducerImageDownloadProgressHost? = null
    private var topbarActions: ProducerImagePreviewTopbarActions? = null
    private var moreInteractiveView: View? = null
    private var generateMoreView: View? = null
    private var generateIcon: ImageView? = null
    private var generateLabel: TextView? = null
    private var footerHidden = false
    /**
     * Save button background and text colors for the branch of setActionsEnabled used in
     * unsupported modes; initialize sets defaults and the setters can override them.
     */
    private var primaryBgRes = 0
    private var primaryTextColor = 0
    private var disabledBgRes = 0
    private var disabledTextColor = 0
    /**
     * The publish button's original horizontal padding; arrangeSaveOptionsConstraint sets the end
     * padding to 0 and restoreDefaultLayout puts both values back.
     */
    private var paddingStart = 0
    private var paddingEnd = 0
    /**
     * True once updatePublishButton has applied the non-LEGACY text, order and margins, so that
     * the LEGACY branch undoes them only once.
     */
    private var legacyTextApplied = false
    /**
     * Stops a second delayed tooltip from being scheduled while one is pending; it is reset only
     * when the delayed check finds the buttons hidden.
     */
    private var saveTooltipQueued = false
    init {
        initialize(contentView, fragmentViewModel, reporter, pageUsesPrimaryLegacyStyle)
    }

    /**
     * Stores the new item state and reapplies all derived view state, then makes sure the "more"
     * entry is visible.
     */
    fun bind(
        item: ProducerImageItem?,
        info: ProducerImageInfo?,
        moreVisible: Boolean,
        maxLoading: Int,
        hideFooter: Boolean,
        previewBottomBarMode: ProducerImagePreviewBottomBarMode,
    ) {
        currentItem = item
        imageInfo = info
        moreVisibleOnSuccess = moreVisible
        maxLoadingCount = maxLoading
        footerHidden = hideFooter
        bottomBarMode = previewBottomBarMode
        // Publish progress exists only in SHARE_SAVE_PUBLISH mode, so any other mode drops a stale
        // percentage before refreshAll; otherwise it would still count as busy when passed to
        // shouldShowSaveOptions.
        if (previewBottomBarMode != ProducerImagePreviewBottomBarMode.SHARE_SAVE_PUBLISH) {
            progressPercent = null
        }
        refreshAll()
        showMoreInteractiveView()
    }

    /**
     * Tracks whether a download is running and resets the progress UI at its start and end. Only
     * DOWNLOADING, FAILED, TIME_OUT and DOWNLOADED change the flag, but every state recomputes the
     * save options.
     */
    fun onDownloadStateChanged(
        state: ProducerDownloadState,
        source: ProducerImagePreviewDownloadActionSource,
    ) {
        when (state) {
            ProducerDownloadState.DOWNLOADING -> {
                downloading = true
                // With no topbar the safe call yields null, and the elvis hands the start to
                // downloadProgressHost with the current mode and source; the topbar path starts at
                // 0 percent.
                topbarActions?.updateProgress(0)
                    ?: downloadProgressHost?.applyModeAndResetProgress(
                        bottomBarMode,
                        source
                    )
                downloadStatusView?.invisible()
            }

            ProducerDownloadState.FAILED, ProducerDownloadState.TIME_OUT, ProducerDownloadState.DOWNLOADED,
            -> {
                downloading = false
                downloadStatusView?.invisible()
                topbarActions?.resetProgress()
                    ?: downloadProgressHost?.resetShareState()
            }

            else -> Unit
        }
        // Runs for every state so that save-options visibility follows the new downloading flag.
        updateSaveOptionsState()
    }

    fun setDownloadPrefix(prefix: String) {
        downloadProgressView?.setTextPrefix(prefix)
    }

    /**
     * Fail, Layouting and Loading disable the actions. Loading removes generateMoreView from the
     * layout with gone, while the other two keep its space with invisible. Success enables the
     * actions again based on the item status and the loading limit.
     */
    fun onGenerateStateChanged(state: ProducerImageGenerateState) {
        when (state) {
            is ProducerImageGenerateState.Fail -> {
                disableActions()
                generateMoreView?.invisible()
            }

            is ProducerImageGenerateState.Layouting -> {
                disableActions()
                generateMoreView?.invisible()
            }

            is ProducerImageGenerateState.Loading -> {
                disableActions()
                generateMoreView?.gone()
            }

            is ProducerImageGenerateState.Success -> {
                updateSaveState()
                updateGenerateButton()
                if (moreVisibleOnSuccess) {
                    generateMoreView?.visible()
                }
            }

            ProducerImageGenerateState.Unkonwn -> Unit
        }
    }

    /**
     * Moves the more, publish and save controls into the given topbar containers. If
     * attachToContainers refuses, it returns false and this layout's state stays unchanged. On
     * success, publish progress is dropped, the host's share state is reset, and the new actions
     * start at 0 percent if a download is already running.
     */
    fun attachTopbarActions(
        moreContainer: ViewGroup,
        publishContainer: ViewGroup,
        saveContainer: ViewGroup,
    ): Boolean {
        val actions = ProducerImagePreviewTopbarActions(
            moreInteractiveView = moreInteractiveView,
            publishAction = publishButton,
            saveAction = secondaryButton,
            publishIcon = publishIcon,
            publishLabel = publishLabel,
            downloadLabel = primaryLabel,
            saveHintLabel = saveButton,
            optionsButton = saveOptionsButton,
            optionsHitArea = optionsContainer,
            progressView = downloadProgressView,
        )
        if (!actions.attachToContainers(moreContainer, publishContainer, saveContainer)) {
            return false
        }

        topbarActions = actions
        progressPercent = null
        downloadProgressHost?.resetShareState()
        if (downloading) {
            actions.updateProgress(0)
        } else {
            actions.resetProgress()
        }
        return true
    }

    /**
     * Sets the clickable state of the save button and the save-options button. The save button's
     * look comes from topbarActions when attached; otherwise a supported mode gives a light
     * background with high- or low-contrast text, and any other mode uses the configurable primary
     * or disabled colors.
     */
    fun setActionsEnabled(enabled: Boolean) {
        // If the save button is missing from the layout, nothing is restyled, but the options
        // button below is still updated.
        saveButton?.let { button ->
            button.isClickable = enabled
            primaryLabel?.isEnabled = enabled

            topbarActions?.setSaveEnabled(enabled)
                ?: if (isBottomBarModeSupported(bottomBarMode)) {
                    button.setBackgroundResource(R.drawable.iv_btn_normal_light)
                    primaryLabel?.setTextColor(
                        (
                            if (enabled) {
                                R.color.colorInvertedOnSurfaceHighPrimary
                            } else {
                                R.color.colorInvertedOnSurfaceLowPrimary
                            }
                        ).getColor(),
                    )
                } else {
                    if (enabled) {
                        button.setBackgroundResource(primaryBgRes)
                        primaryLabel?.setTextColor(primaryTextColor)
                    } else {
                        button.setBackgroundResource(disabledBgRes)
                        primaryLabel?.setTextColor(disabledTextColor)
                    }
                }
        }

        saveOptionsButton?.apply {
            isClickable = enabled
            isEnabled = enabled
        }
    }

    /**
     * Loading and Fail disable saving; any other status, including a null imageInfo, enables it.
     */
    private fun updateSaveState() {
        val status = imageInfo?.status
        if (status == ProducerImageItemState.Loading || status == ProducerImageItemState.Fail) {
            disableActions()
        } else {
            enableActions()
        }
        updateSaveOptionsState()
    }

    private fun updateGenerateButton() {
        if (isGenerateActionAvailable()) {
            enableGenerateMore()
        } else {
            disableGenerateMore()
        }
    }

    private fun showMoreInteractiveView() {
        moreInteractiveView?.visible()
    }

    fun hideDownloadStatus() {
        downloadStatusView?.invisible()
    }

    fun enableActions() {
        setActionsEnabled(true)
    }

    fun disableActions() {
        setActionsEnabled(false)
        hideDownloadStatus()
    }

    /**
     * With maxLoadingCount 4 and four images Loading, the limit blocks generation. With three, a
     * null currentItem allows it, and otherwise disableGenerateSingle decides.
     */
    private fun isGenerateActionAvailable(): Boolean {
        if (isLoadingLimitReached()) {
            return false
        }
        val item = currentItem ?: return true
        return !item.disableGenerateSingle
    }

    /**
     * A null item or image list counts as 0 loading images, so the limit is then reached only if
     * maxLoadingCount is 0 or less.
     */
    private fun isLoadingLimitReached(): Boolean {
        val loadingCount = currentItem?.images
            ?.count { it.status == ProducerImageItemState.Loading } ?: 0
        return loadingCount >= maxLoadingCount
    }

    private fun enableGenerateMore() {
        generateMoreView?.isClickable = true
        generateLabel?.setTextColor(R.color.colorInvertedOnSurfaceHighPrimary.getColor())
        generateIcon?.setImageResource(R.drawable.ic_agent_result_re_generate_enable)
    }

    /**
     * Dims the label and icon; the view's clickability is then set from the loading limit.
     */
    private fun disableGenerateMore() {
        generateLabel?.setTextColor(R.color.colorInvertedOnSurfaceLowPrimary.getColor())
        generateIcon?.setImageResource(2130839201)
        generateMoreView?.isClickable = !isLoadingLimitReached()
    }

    /**
     * Order matters: updateSaveState sets the save-options visibility that updatePublishButton
     * later reads through updateButtonLayout to decide whether to embed the options.
     */
    private fun refreshAll() {
        updateSaveState()
        updatePublishAlpha()
        updatePublishButton()
        // A download in progress has to survive the rebind, so the topbar or the host is told to
        // reapply its state for the current mode.
        if (downloading) {
            if (topbarActions != null) {
                topbarActions?.setupPublishedState()
            } else {
                downloadProgressHost?.onBottomBarModeChanged(bottomBarMode)
            }
        }
        updateGenerateButton()
        // invisible hides the footer but keeps its space in the layout.
        if (footerHidden) {
            rootView.invisible()
        } else {
            rootView.visible()
        }
    }

    /**
     * With a topbar or outside LEGACY mode, publish is always shown fully opaque. In LEGACY mode a
     * video image is shown at half alpha, an item with ugcInspirationInfo enabled at full alpha,
     * and anything else is removed with gone.
     */
    private fun updatePublishAlpha() {
        if (topbarActions != null) {
            publishButton?.visible()
            publishButton?.alpha = 1f
            return
        }
        if (bottomBarMode != ProducerImagePreviewBottomBarMode.LEGACY) {
            publishButton?.visible()
            publishButton?.alpha = 1f
            return
        }
        val info = imageInfo
        val isVideo = info?.let { it.isVideoImage } ?: false
        val isPublishable = isVideo || imageInfo?.ugcInspirationInfo?.enable == true
        publishButton?.apply {
            if (isPublishable) {
                visible()
                alpha = if (isVideo) 0.5f else 1f
            } else {
                gone()
                alpha = 1.0f
            }
        }
    }

    /**
     * Picks the save label by priority: topbar state first, then any non-LEGACY mode, then video
     * versus other content in LEGACY mode.
     */
    private fun updateSaveOptionsState() {
        val actions = topbarActions
        if (actions != null) {
            actions.setupPublishedState()
        } else if (bottomBarMode != ProducerImagePreviewBottomBarMode.LEGACY) {
            primaryLabel?.setText(2130905697)
        } else if (imageInfo.isVideo()) {
            primaryLabel?.setText(R.string.agent_interaction_posting)
        } else {
            primaryLabel?.setText(2130906063)
        }
        // Save options appear only on the bottom bar, never with a topbar, and only when
        // shouldShowSaveOptions accepts the image with busy set to downloading or pending publish
        // progress. Showing them also queues the one-time tooltip unless the footer is hidden.
        if (topbarActions == null && shouldShowSaveOptions(imageInfo, downloading || progressPercent != null)) {
            saveOptionsButton?.visible()
            optionsContainer?.visible()
            if (!footerHidden) {
                showSaveTooltip()
            }
        } else {
            saveOptionsButton?.gone()
            optionsContainer?.gone()
        }
    }

    /**
     * Undoes arrangeSaveOptionsConstraint, returning early if any captured view, parent or layout
     * param is missing.
     */
    private fun restoreDefaultLayout() {
        val options = optionsContainer ?: return
        val optionsButton = saveOptionsButton ?: return
        val parent = optionsParent ?: return
        val optionsButtonParent = saveOptionsParent ?: return
        val originalOptionsLayoutParams = optionsLayoutParams ?: return
        val originalSaveButtonParams = saveOptionsLayoutParams ?: return

        // Views are re-added only when the button was actually moved, so repeated calls do not
        // reorder children in the original parents.
        if (optionsButton.parent != optionsButtonParent) {
            (options.parent as? ViewGroup)?.removeView(options)
            (optionsButton.parent as? ViewGroup)?.removeView(optionsButton)
            parent.addView(options, originalOptionsLayoutParams)
            optionsButtonParent.addView(optionsButton, originalSaveButtonParams)
        }

        // The label anchor and the publish padding are restored on every call, even when no views
        // were moved.
        setTextAnchor(originalAnchorId)
        (publishButton as? ConstraintLayout)?.setPaddingRelative(
            paddingStart,
            (publishButton as? ConstraintLayout)?.paddingTop ?: 0,
            paddingEnd,
            (publishButton as? ConstraintLayout)?.paddingBottom ?: 0,
        )
    }

    /**
     * While progress is set, the publish label shows the formatted percentage and publish is not
     * clickable; resetPublishState and restorePublishActionAfterDownload make it clickable again.
     */
    private fun updateProgressText() {
        val value = progressPercent ?: return
        publishLabel?.text = rootView.context.getString(R.string.agent_interaction_progress, value)
        publishButton?.isClickable = false
    }

    /**
     * Supported modes get a cyan background with black text; other modes get a gradient background
     * with high-contrast inverted text.
     */
    private fun updatePublishStyle() {
        if (isBottomBarModeSupported(bottomBarMode)) {
            publishButton?.setBackgroundResource(R.drawable.bg_interaction_share_save_item_cyan)
            publishLabel?.setTextColor(R.color.colorStaticBlack.getColor())
        } else {
            publishButton?.setBackgroundResource(R.drawable.bg_interaction_item_gradient_capcut)
            publishLabel?.setTextColor(R.color.colorInvertedOnSurfaceHighPrimary.getColor())
        }
    }

    /**
     * Clears publish progress. Clickability is changed only without a topbar, because the topbar
     * manages its own publish action.
     */
    fun resetPublishState() {
        progressPercent = null
        if (topbarActions == null) {
            publishButton?.isClickable = true
        }
        updatePublishButton()
        updateSaveOptionsState()
    }

    /**
     * Does nothing without an activity context or the options button; any open popup is dismissed
     * before a new one is built.
     */
    fun showSaveOptionsPopup() {
        val activity = rootView.context as? FragmentActivity ?: return
        val anchor = saveOptionsButton ?: return
        saveOptionsPopup?.dismiss()
        // The popup is rebuilt on each open, so isLongDuration matches the current image.
        val isLongDuration =
            ((imageInfo as? AgentImageInfo)?.getVideoDurationMs() ?: 0L) > 15000L
        // A 20000 ms video gives isLongDuration true and disables saving as GIF or live photo. A
        // 15000 ms video, or a non-AgentImageInfo image counted as 0 ms, keeps both enabled.
        saveOptionsPopup = SaveOptionsPopupWindow.createPopupWindow(
            context = activity,
            onSaveGif = {
                saveOptionsPopup?.dismiss()
                (imageInfo as? AgentImageInfo)?.let {
                    // The callbacks read imageInfo when clicked, so a bind while the popup is open
                    // sends the newer image; an image that is not AgentImageInfo only logs an
                    // error.
                    fragmentModel.sendEvent(
                        ProducerImageFragmentEvent.OnSaveGifClick(it),
                    )
                } ?: BLog.e(
                    "ProducerImageBottomLayout",
                    "[onSaveGif]currentImage is not AgentImageInfo",
                )
            },
            onSaveLivePhoto = {
                saveOptionsPopup?.dismiss()
                (imageInfo as? AgentImageInfo)?.let {
                    fragmentModel.sendEvent(
                        ProducerImageFragmentEvent.OnSaveLivePhotoClick(it),
                    )
                } ?: BLog.e(
                    "ProducerImageBottomLayout",
                    "[onSaveLivePhoto]currentImage is not AgentImageInfo",
                )
            },
            disableSaveAsGifOrLivePhoto = isLongDuration,
        )
        // showAboveAnchor is an extension declared inside SaveOptionsPopupWindow, hence the with
        // scope.
        saveOptionsPopup?.let { with(SaveOptionsPopupWindow) { it.showAboveAnchor(anchor) } }
        reporter.reportOptionAction("save_more")
    }

    fun setPrimaryBgRes(value: Int) {
        primaryBgRes = value
    }

    fun setPrimaryTextColor(value: Int) {
        primaryTextColor = value
    }

    fun setDisabledBgRes(value: Int) {
        disabledBgRes = value
    }

    fun setDisabledTextColor(value: Int) {
        disabledTextColor = value
    }

    private fun getMarginEndOf(view: View): Int {
        return (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
    }

    /**
     * Points the label's end at anchorId. endToEnd gets its original value only when the original
     * anchor is restored and -1 (unset) otherwise, so an embedded label ends at the options
     * container alone.
     */
    private fun setTextAnchor(anchorId: Int) {
        val label = publishLabel ?: return
        val labelParams =
            (label.layoutParams as? ConstraintLayout.LayoutParams) ?: return
        labelParams.endToStart = anchorId
        labelParams.endToEnd =
            if (anchorId == originalAnchorId) originalEndAnchorId else -1
        label.layoutParams = labelParams
    }

    /**
     * Makes the child order match the flag with one remove and insert. For example, children
     * [publish, save] with primaryFirst true move save to publish's index, giving [save, publish].
     * Nothing happens if either button is not a direct child of the container.
     */
    private fun reorderPublishAndSecondary(primaryFirst: Boolean) {
        val container = bottomContainer ?: return
        val publishAction = publishButton ?: return
        val saveAction = secondaryButton ?: return
        if (container.indexOfChild(publishAction) < 0 || container.indexOfChild(saveAction) < 0) {
            return
        }
        when {
            primaryFirst && container.indexOfChild(saveAction) > container.indexOfChild(publishAction) -> {
                container.removeView(saveAction)
                // The index is read after the removal, so inserting at publish's index puts save
                // directly before it.
                container.addView(saveAction, container.indexOfChild(publishAction))
            }

            !primaryFirst && container.indexOfChild(publishAction) > container.indexOfChild(saveAction) -> {
                container.removeView(publishAction)
                container.addView(publishAction, container.indexOfChild(saveAction))
            }
        }
    }

    private fun showTooltip(params: BaseTooltipParams) {
        val info = TooltipInfo()
        info.params = params
        TooltipUtil.show(info)
    }

    /**
     * Ignored with a topbar or outside SHARE_SAVE_PUBLISH. Otherwise the value is clamped (130
     * becomes 100, -5 becomes 0), the save options are recomputed with publish now counted as
     * busy, and the label shows the percentage.
     */
    fun setPublishProgress(progress: Int) {
        if (topbarActions != null) {
            return
        }
        if (bottomBarMode != ProducerImagePreviewBottomBarMode.SHARE_SAVE_PUBLISH) {
            return
        }
        progressPercent = progress.coerceIn(0, 100)
        updateSaveOptionsState()
        updateProgressText()
    }

    /**
     * Converts dp to rounded pixels; the captured margins are already in pixels and go straight to
     * applyMarginEnd.
     */
    private fun setMarginEnd(view: View, dp: Int) {
        applyMarginEnd(view, DisplayUtils.dpToPxRounded(dp))
    }

    /**
     * Reassigning layoutParams makes the view lay out again with the new margin; views without
     * margin params are skipped.
     */
    private fun applyMarginEnd(view: View, px: Int) {
        val params =
            view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginEnd = px
        view.layoutParams = params
    }

    /**
     * With a topbar, progress is forwarded only while downloading and the host is never touched.
     * Without one, the host is told the source only during a download but receives the progress
     * value in every case.
     */
    fun onDownloadProgress(
        progress: Int,
        source: ProducerImagePreviewDownloadActionSource,
    ) {
        topbarActions?.let {
            if (downloading) {
                it.updateProgress(progress)
            }
            return
        }
        if (downloading) {
            downloadProgressHost?.onDownloadSourceChanged(bottomBarMode, source)
        }
        downloadProgressHost?.setProgress(progress)
    }

    // Shows the save-options bubble once; the flag is stored when the bubble is dismissed.
    private fun showSaveTooltip() {
        if (ReleaseSP.hasShownAgentTips.getValue() as Boolean) {
            return
        }
        if (saveTooltipQueued) {
            return
        }
        // Set before scheduling, so that updateSaveOptionsState calls within the next 2000 ms do
        // not queue again; it stays true after the tooltip has been shown.
        saveTooltipQueued = true

        val content = TextView(rootView.context).apply {
            textSize = 13f
            setLineSpacing(6.5f, 1f)
            setTextColor(ColorStateList.valueOf(Color.BLACK))
            text = getString(R.string.agent_save_options_bubble_text)
        }

        val tooltipParams = BaseTooltipParams.Builder(saveOptionsButton)
            .setBackgroundColor(0xEEFFFFFF.toInt())
            .setContentView(content)
            .setDismissListener {
                ReleaseSP.hasShownAgentTips.setValue(true)
            }
            .setGravity(Gravity.TOP)
            .build()

        // Two seconds later the tooltip is shown only if the save button and the options button
        // are both still visible; otherwise the flag is cleared so a later call can try again.
        // runCatching swallows any failure while showing it.
        saveOptionsButton?.postDelayed({
            runCatching {
                if (saveButton?.visibility == View.VISIBLE && saveOptionsButton?.visibility == View.VISIBLE) {
                    showTooltip(tooltipParams)
                } else {
                    saveTooltipQueued = false
                }
            }
        }, 2000)
    }

    /**
     * Callback passed to the download host. Publish becomes clickable again unless publish
     * progress is still set, and always when a topbar exists.
     */
    fun restorePublishActionAfterDownload() {
        publishButton?.isClickable = topbarActions != null || progressPercent == null
        updatePublishButton()
        publishLabel?.visible()
    }

    /**
     * With a topbar, only the topbar's publish action is refreshed. Otherwise the save options are
     * relaid out, the icon is set, and then either the LEGACY setup or the posting text, order and
     * margins are applied.
     */
    private fun updatePublishButton() {
        topbarActions?.let {
            it.refreshPublishAction()
            return
        }
        updateButtonLayout()
        val info = imageInfo
        val useLegacyIcon =
            usesLegacyStyle || info?.isDramaPreview() == true || info?.isExcludedFromPublish() == true
        publishIcon?.visibility = if (isPublishIconVisible()) View.VISIBLE else View.GONE
        if (useLegacyIcon) {
            publishIcon?.setImageResource(R.drawable.icon_preview_publish_legacy)
        }
        if (bottomBarMode == ProducerImagePreviewBottomBarMode.LEGACY) {
            // The LEGACY restore runs only after a non-LEGACY pass set legacyTextApplied, so an
            // initial LEGACY bind keeps the layout's own text, order and margins.
            if (!legacyTextApplied) {
                return
            }
            publishLabel?.text = publishOriginalText
            updatePublishStyle()
            reorderPublishAndSecondary(primaryFirst = primaryFirst)
            publishButton?.let { applyMarginEnd(it, publishMarginEnd) }
            secondaryButton?.let { applyMarginEnd(it, secondaryMarginEnd) }
            legacyTextApplied = false
            return
        }

        // SHARE_SAVE_VIDEO uses the full posting text; every other non-LEGACY mode uses the short
        // one.
        val defaultText = if (bottomBarMode == ProducerImagePreviewBottomBarMode.SHARE_SAVE_VIDEO) {
            R.string.agent_interaction_posting
        } else {
            R.string.agent_interaction_posting_short
        }
        publishLabel?.text = getString(defaultText)
        updatePublishStyle()
        // Non-LEGACY modes always put the secondary button first, with 8 dp after it and no end
        // margin on publish.
        reorderPublishAndSecondary(primaryFirst = true)
        publishButton?.let { setMarginEnd(it, 0) }
        secondaryButton?.let { setMarginEnd(it, 8) }
        legacyTextApplied = true
        // Runs last so that a pending percentage overwrites the default text that was just set.
        updateProgressText()
    }

    // Moves the save-options controls into the publish button when the mode allows it and both are shown,
    // otherwise puts them back into their original parents.
    private fun updateButtonLayout() {
        val embedInPublish = isBottomBarModeVisible(bottomBarMode) &&
            saveOptionsButton?.visibility == View.VISIBLE &&
            optionsContainer?.visibility == View.VISIBLE
        if (embedInPublish) {
            arrangeSaveOptionsConstraint()
        } else {
            restoreDefaultLayout()
        }
    }

    /**
     * Re-parents the options button to the end of the publish button and the options container
     * just before it, both vertically centered and at their original sizes. It returns early if
     * this is already done or anything is missing.
     */
    private fun arrangeSaveOptionsConstraint() {
        val container = publishButton as? ConstraintLayout ?: return
        val options = optionsContainer ?: return
        val optionsButton = saveOptionsButton ?: return
        val originalOptionsLayoutParams = optionsLayoutParams ?: return
        val originalSaveButtonParams = saveOptionsLayoutParams ?: return
        if (optionsButton.parent == container) {
            return
        }

        (options.parent as? ViewGroup)?.removeView(options)
        (optionsButton.parent as? ViewGroup)?.removeView(optionsButton)

        container.addView(
            optionsButton,
            ConstraintLayout.LayoutParams(
                originalSaveButtonParams.width,
                originalSaveButtonParams.height,
            ).apply {
                // 0 is ConstraintLayout's parent id, so these constraints attach to the publish
                // button's own edges.
                endToEnd = 0
                topToTop = 0
                bottomToBottom = 0
            },
        )
        container.addView(
            options,
            ConstraintLayout.LayoutParams(
                originalOptionsLayoutParams.width,
                originalOptionsLayoutParams.height,
            ).apply {
                // Anchoring to the options button's id chains the container before it; the label
                // is then anchored to the container so its text ends before both.
                endToStart = optionsButton.id
                topToTop = 0
                bottomToBottom = 0
            },
        )

        setTextAnchor(options.id)
        // The end padding is dropped so the embedded button sits flush at the end;
        // restoreDefaultLayout puts paddingEnd back.
        container.setPaddingRelative(paddingStart, container.paddingTop, 0, container.paddingBottom)
    }

    /**
     * Looks up the views, installs debounced click listeners that send fragment events, and
     * snapshots everything that restoreDefaultLayout and updatePublishButton later restore.
     */
    private fun initialize(
        contentView: View,
        fragmentViewModel: ProducerImageFragmentModel,
        reporter: ProducerImageReporter,
        pageUsesPrimaryLegacyStyle: Boolean,
    ) {
        rootView = contentView
        fragmentModel = fragmentViewModel
        this.reporter = reporter
        usesLegacyStyle = pageUsesPrimaryLegacyStyle
        bottomContainer =
            rootView.findViewById(R.id.layout_agent_detail_image_holder_primary_bottom_layout)
        secondaryButton =
            rootView.findViewById(R.id.layout_agent_detail_image_holder_primary_share_save)
        saveButton =
            rootView.findViewById<View>(R.id.btn_save_img_to_phone)
                ?.apply {
                    with(ViewUtils) {
                        setOnDebouncedClickListener {
                            fragmentModel.sendEvent(
                                ProducerImageFragmentEvent.OnDownloadClick(),
                            )
                        }
                    }
                }
        primaryLabel = rootView.findViewById(R.id.tv_agent_detail_image_holder_primary_download)
        optionsContainer =
            rootView.findViewById(R.id.ll_agent_detail_image_holder_primary_download_options)
        saveOptionsButton =
            rootView.findViewById<View>(R.id.btn_save_options)
                ?.apply {
                    with(ViewUtils) {
                        setOnDebouncedClickListener { showSaveOptionsPopup() }
                    }
                }
        // Captured before any move, so these are the parents and params from the inflated layout.
        optionsParent = optionsContainer?.parent as? ViewGroup
        optionsLayoutParams = optionsContainer?.layoutParams
        saveOptionsParent = saveOptionsButton?.parent as? ViewGroup
        saveOptionsLayoutParams = saveOptionsButton?.layoutParams
        downloadProgressView =
            rootView.findViewById<DownloadProgressView>(R.id.dpv_agent_video_download_progress).apply {
                hide()
            }
        rootView.findViewById<View>(R.id.btn_save_img_to_phone)?.visible()
        // Runs while publishButton and topbarActions are still null and bottomBarMode is LEGACY,
        // so it only sets the initial save label and save-options visibility.
        updateSaveOptionsState()
        publishButton =
            rootView.findViewById<View>(R.id.btn_publish)
                ?.apply {
                    with(ViewUtils) {
                        setOnDebouncedClickListener {
                            fragmentModel.sendEvent(ProducerImageFragmentEvent.OnPublishClick)
                        }
                    }
                }
        publishLabel = rootView.findViewById(R.id.tv_agent_detail_image_holder_primary_publish)
        publishOriginalText = publishLabel?.text
        publishIcon = rootView.findViewById(R.id.iv_agent_detail_image_holder_bottom_publish_icon)
        publishButton?.let {
            paddingStart = it.paddingStart
            paddingEnd = it.paddingEnd
        }
        (publishLabel?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            originalAnchorId = it.endToStart
            originalEndAnchorId = it.endToEnd
        }
        if (bottomContainer != null && secondaryButton != null && publishButton != null) {
            val container = bottomContainer!!
            val secondary = secondaryButton!!
            val publish = publishButton!!
            // True when the secondary button comes before publish in the container.
            primaryFirst = container.indexOfChild(secondary) < container.indexOfChild(publish)
            secondaryMarginEnd = getMarginEndOf(secondary)
            publishMarginEnd = getMarginEndOf(publish)
        }
        // No host is created when the progress view is missing, so progress calls without a topbar
        // then do nothing.
        downloadProgressView?.let {
            downloadProgressHost = ProducerImageDownloadProgressHost(
                progressView = it,
                shareAction = saveButton,
                publishAction = publishButton,
                publishText = publishLabel,
                publishIcon = publishIcon,
                restorePublishAction = {
                    restorePublishActionAfterDownload()
                },
            )
        }
        moreInteractiveView = rootView.findViewById<View>(R.id.more_interactive)
            ?.apply {
                with(ViewUtils) {
                    setOnDebouncedClickListener {
                        fragmentModel.sendEvent(
                            ProducerImageFragmentEvent.OnMoreInteractiveClick(
                                "more",
                            ),
                        )
                    }
                }
            }
        showMoreInteractiveView()
        // "generate more" entry of the current item
        generateMoreView = rootView.findViewById<View>(2131954594)
            ?.apply {
                with(ViewUtils) {
                    setOnDebouncedClickListener {
                        fragmentModel.sendEvent(ProducerImageFragmentEvent.OnGenerateMoreClick)
                    }
                }
            }
        generateIcon =
            rootView.findViewById(R.id.iv_agent_detail_image_holder_bottom_more_icon)
        generateLabel =
            rootView.findViewById(R.id.tv_agent_detail_image_holder_bottom_more_text)
        // Defaults for setActionsEnabled: both states share one background and differ only in text
        // color.
        primaryBgRes = R.drawable.bg_attach_view
        primaryTextColor =
            ContextCompat.getColor(contentView.context, R.color.colorStaticBlack)
        disabledBgRes = R.drawable.bg_attach_view
        disabledTextColor =
            ContextCompat.getColor(contentView.context, R.color.colorInvertedOnSurfaceLowPrimary)
    }

}
