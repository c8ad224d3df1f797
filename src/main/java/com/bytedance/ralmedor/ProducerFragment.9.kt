package com.bytedance.ralmedor

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ralmedor.controller.VideoDownloadController
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.hasVideoModel
import com.bytedance.dreamina.settings.aifunction.AgentUnionSetting
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.resourceString
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.log.BLog
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ugc.UploadStatus
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

public class ProducerFragment : DelegateFragment(), MviView {
    private var shareButton: View? = null
    private var saveImageToPhoneText: TextView? = null
    private lateinit var loadingView: LottieAnimationView
    private var moreOptionButton: View? = null
    private var publishIconView: ImageView? = null
    private var publishButtonDefaultText: CharSequence? = null
    private var publishButtonDefaultTypeface: Typeface? = null
    private var topbarActions: ProducerDraftPreviewTopbarActions? = null
    private var bottomActionContainer: ViewGroup? = null
    private var bottomBarExtraView: View? = null
    private var bottomBarAgentStyle: Boolean = false

    private var saveAndPublishProgressJob: Job? = null
    private var isAgentStyle = false
    private var actionScene: String? = null
    private var videoDownloadController: VideoDownloadController? = null
    var rootContainer: View? = null
    var titleText: TextView? = null
    var backButton: View? = null
    var closeButton: View? = null
    var publishButton: View? = null
    var publishButtonText: TextView? = null
    var refreshJob: Job? = null
    var showActionsJob: Job? = null
    var selectedTaskId: String? = null
    var videoPlayerABStrategy: IVideoPlayerABStrategy? = null
    var isPreviewMode = false
    var remixEditDelegate: RemixEditDelegate? = null
    var downloadStates: ConcurrentHashMap<String, ProducerDownloadState>? = null
    var actionOptionsHelper: ProducerActionOptionsHelper? = null

    public fun showActionsIfNeed(producer: Producer?) {
        // Cancel any earlier probe first, so a slower local-file read cannot resubmit actions for
        // a producer that is no longer shown.
        showActionsJob?.cancel()
        val baseActions: List<AgentImageInfo.Action> =
            PreReviewEntry
                .appendPreReviewAction(
                    actions =
                    ProductTrimVideoActionHelper.logProducerActions(
                        actions = producer?.actionList().orEmpty(),
                        producer = producer,
                        scene = actionScene
                    ),
                    assetId = PreReviewEntry.resolveAssetId(producer),
                    resultType = (producer?.agentImageInfo()?.materialType()?.value ?: "video"),
                    extraParams = producer?.extraParams(),
                    publishScene = producer?.shareInfo()?.editType,
                    publishIdLocal = producer?.inspirationInfo()?.publishId()
                )
        // Nothing to show, so hide the actions. This runs even when producer is null.
        if (baseActions.isEmpty()) {
            hideActions(producer = producer)
            return
        }
        // A null producer with non-empty actions returns without submitting, leaving the current
        // actions as they were.
        if (producer == null) {
            return
        }
        // actionOptionsHelper must be assigned before this is called.
        val durationMs: Long = actionOptionsHelper!!.getDurationMs(producer)
        val shouldProbe = actionOptionsHelper!!.needsLocalFileProbe(producer, durationMs)

        // Submit right away with the known duration. If a probe is needed, the same actions are
        // submitted again once the local file has been read.
        submitActions(baseActions, durationMs, shouldProbe)

        if (shouldProbe) {
            val producerKey = actionOptionsHelper!!.buildCacheKey(producer)
            // Re-submit with the duration read from the local file, unless the current producer changed meanwhile.
            showActionsJob = viewLifecycleOwner.lifecycleScope.launch {
                val localDurationMs = actionOptionsHelper!!.getVideoDurationMsFromLocalFile(producer, "ProducerFragment")
                // The duration is cached even if the page has changed, so a later call for this
                // producer can reuse it.
                actionOptionsHelper!!.cacheDuration(producer, localDurationMs)
                // Compares cache keys, not objects. If the user paged to another producer while
                // the file was read, the result is not submitted. An empty page gives a null key,
                // which also never matches.
                val latestProducerKey = producerViewModel().producerAt(currentPageIndex())?.let { actionOptionsHelper!!.buildCacheKey(it) }
                if (latestProducerKey != producerKey) {
                    // Clear the handle on both exits so a finished job is not cancelled or tested
                    // later.
                    showActionsJob = null
                    return@launch
                }
                submitActions(
                    baseActions = baseActions,
                    durationMs = localDurationMs,
                    shouldProbeDurationFromLocal = false
                )
                showActionsJob = null
            }
        }
    }

    private fun initBottomBar(view: View) {
        val enableAgentMoreOption =
            obtainConfig(AgentUnionSetting::class).moreOptionEnable
        view.findViewById<ViewStub>(2131951944).apply {
            // The layout depends on isAgentStyle. That choice is recorded in bottomBarAgentStyle
            // so later code knows which layout was inflated.
            layoutResource = if (this@ProducerFragment.isAgentStyle) {
                2131558557
            } else {
                2131558556
            }
        }.inflate().apply {
            bottomBarAgentStyle = this@ProducerFragment.isAgentStyle
            bottomActionContainer = findViewById(2131951943)
            bottomBarExtraView = findViewById(2131954122)
            moreOptionButton = findViewById<View>(2131953677)
            val actionsButton = moreOptionButton
            if (actionsButton != null) {
                // Pause playback before the panel opens over the video.
                ViewUtils.setOnDebouncedClickListener(view = actionsButton) {
                    pauseVideo()
                    showMoreOptionsPanel()
                }
            }
            if (!enableAgentMoreOption) {
                moreOptionButton?.gone()
            }
            publishButton = findViewById<View>(2131952042)
            publishButtonText = findViewById(2131954962)
            // Capture the default text and typeface before anything changes them. updateBottomBar
            // falls back to this text when the producer is not eligible.
            publishButtonDefaultText = publishButtonText?.text
            publishButtonDefaultTypeface = publishButtonText?.typeface
            publishIconView = findViewById<ImageView>(2131953058)
            publishButton?.let {
                ViewUtils.setOnDebouncedClickListener(it) {
                    (producerViewModel().producerData().value as ProducerData?)
                        ?.producers()
                        ?.getOrNull(currentPageIndex())
                        ?.let { producer ->
                            producerViewModel().setCurrentProducer(producer)

                            BLog.i("ProducerFragment", "onPublishBtnClick: producer=${producer.logString()}")

                            // The event name chosen here goes to both the publisher link handler
                            // and startPublishFlow.
                            val (saveAndPublish, event) = if (producer.isEligibleForPreviewSavePublish(isPreviewSaveEnabled(), isPublishEnabled())) {
                                saveAndPublish(producer) to "download_and_post"
                            } else {
                                publish(producer) to "post"
                            }
                            // The link and the publish flow start only when the chosen action
                            // returns true.
                            if (saveAndPublish) {
                                producerDataSource().handlePublisherLink(requireActivity(), producer.publisherLink(), event)
                                startPublishFlow(event)
                            }
                        }
                }
            }
            saveImageToPhoneText = findViewById<View>(2131954985) as TextView
            refreshSaveImageButton(videoViewModel().state.playerPosition)
            findViewById<View>(
                2131952047
            ).apply {
                ViewUtils.setOnDebouncedClickListener(this, interval = 500) {
                    // Eligibility is read once, before the share branch. The same value later
                    // decides between export and shareVideo.
                    val isPreviewSavePublishEligible =
                        (producerViewModel().producerData().value as ProducerData?)
                            ?.producers()?.getOrNull(currentPageIndex())?.let { producer ->
                                producer.isEligibleForPreviewSavePublish(isPreviewSaveEnabled(), isPublishEnabled())
                            } ?: false
                    (producerViewModel().producerData().value as ProducerData?)
                        ?.producers()
                        ?.getOrNull(currentPageIndex())
                        ?.publisherLink()
                        ?.takeIf(String::isNotBlank)
                        ?.let { publisherLinkUrl ->
                            producerDataSource().handlePublisherLink(requireActivity(), publisherLinkUrl, "share")
                        }
                    if (isPreviewSavePublishEligible && shouldSaveBeforeShare()) {
                        openPreviewSavePublish("share", "agent_thread")
                    } else {
                        openSharePanel()
                    }
                    // A missing position becomes -1, which skips the draft check and goes straight
                    // to shareVideo.
                    val playerPositionMs = videoViewModel().state.playerPosition ?: -1
                    if (playerPositionMs > 0) {
                        val isDownloaded = editApi().isDraftResDownloaded(playerPositionMs)
                        // The panel is already open at this point. A draft that is not yet
                        // downloaded shows a toast and stops before sharing.
                        if (!isDownloaded) {
                            showToast(2130905593)
                            BLog.d(
                                "ProducerFragment",
                                "isDraftResDownloaded: $isDownloaded, download res not finish"
                            )
                            return@setOnDebouncedClickListener
                        }
                        // An ineligible producer exports the draft and does not call shareVideo.
                        if (!isPreviewSavePublishEligible) {
                            exportDraft(playerPositionMs)
                            return@setOnDebouncedClickListener
                        }
                    }
                    shareVideo()
                }
            }.also {
                shareButton = it
            }
            // videoDownloadController must be assigned before initBottomBar runs.
            videoDownloadController!!.bindView(this)
        }
    }


    public fun observeSaveAndPublishButtonProgress(str: String?) {
        // Only one observer updates the button at a time. A new result cancels the previous one.
        saveAndPublishProgressJob?.cancel()
        saveAndPublishProgressJob = viewLifecycleOwner.observePreviewSavePublishButtonProgress(result = str) { status ->
            if (status?.uploadStatus() == UploadStatus.PROGRESSING) {
                // The button cannot be clicked while an upload is in progress.
                publishButton?.isClickable = false
                // Progress is clamped to 0..100, so 120 shows as 100 and -5 shows as 0.
                publishButtonText?.text = getString(2130905696, status.progress().coerceIn(0, 100))
            } else {
                publishButton?.isClickable = true
                publishButtonText?.text = 2130905695.resourceString()
            }
        }
    }

    public fun isDouyinOrXiaohongshuShare(str: String?): Boolean {
        // Returns true only when the mapped type is Douyin or Xiaohongshu. A null or unmapped key
        // gives false.
        if (downloadManager().sharePlatformMap()[str] == SharePlatform.DOUYIN.type ||
            downloadManager().sharePlatformMap()[str] == SharePlatform.XIAOHONGSHU.type
        ) {
            return true
        }
        return false
    }

    public fun updateBottomBar(producer: Producer) {
        // Here eligibility passes isAgentStyle as its second argument.
        val enabled = producer.isEligibleForPreviewSavePublish(isPreviewSaveEnabled(), isAgentStyle)
        publishButtonText?.text = (if (enabled) 2130905695.resourceString() else publishButtonDefaultText)
        publishIconView?.isVisible = (isImagePreviewSavePublishEnabled())
        updatePublishButtonState(canSave(producer), enabled)
        refreshSaveImageButton(videoViewModel().state.playerPosition)
        // Shown only with a video model or a publishable inspiration.
        publishButton?.isVisible = (producer.hasVideoModel() || producer.inspirationInfo()?.isPublishable() == true)
        // A disabled publish button stays visible, drawn at half opacity.
        publishButton?.alpha = (if (isPublishDisabled(producer = producer)) 0.5f else 1f)
    }

    public fun showLoading(showLoading: Boolean) {
        val view = loadingView
        view.isVisible = showLoading
        if (showLoading) {
            // Entering loading cancels any pending duration probe so it cannot resubmit actions.
            showActionsJob?.cancel()
            showActionsJob = null
            view.setAnimation("pippit_web_loading.json")
            // A repeat count of -1 loops the Lottie animation until cancelAnimation is called.
            view.repeatCount = -1
            view.playAnimation()
        } else {
            view.cancelAnimation()
        }
    }
}
