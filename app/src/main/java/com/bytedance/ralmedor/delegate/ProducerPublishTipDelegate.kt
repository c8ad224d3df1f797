/*
 * Shows a tooltip above the preview-publish button on a producer screen, but only for nest-drama
 * producers and not twice on the same day. Producer data and subscription changes (collected while
 * the view is resumed), resume and unhide all call showTipIfNeeded, which posts showRunnable onto
 * the host view. tryShowOnAnchor checks every condition again, retries while the anchor is missing
 * or not visible, and then shows the tooltip. The flag tipShowing marks a pending post and
 * tipVisible marks a tooltip on screen; pause, hide and destroy clear both.
 */
package com.bytedance.ralmedor.delegate

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import com.bytedance.ralmedor.viewmodel.isChallengeProducer
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.core.utils.isSameDay
import com.mimenix.log.BLog
import com.mimenix.ui.tooltip.InformationTooltipParams
import com.mimenix.ui.tooltip.TooltipUtil
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ProducerPublishTipDelegate(fragment: Fragment) : BaseDelegate(fragment) {
    private val viewModelLazy = fragment.activityViewModel<ProducerViewModel>()
    private val businessApiLazy = lazy(LazyThreadSafetyMode.NONE) {
        Broker.getInstance().createAgent(BusinessApi::class.java).get() as BusinessApi
    }
    private val storyApiLazy = lazy(LazyThreadSafetyMode.NONE) {
        Broker.getInstance().createAgent(StoryApi::class.java).get() as StoryApi
    }
    /**
     * Reads the position from the host arguments, falling back to -1 when the key or the arguments
     * are absent; getCurrentProducer treats -1 as no producer, so no tip is shown.
     */
    private val producerPositionLazy = lazy(LazyThreadSafetyMode.NONE) {
        hostArguments?.getInt("producer_position", -1) ?: -1
    }
    /**
     * Clears tipShowing before trying, because a retry from tryShowOnAnchor goes through
     * postShowTip, which refuses to post while tipShowing is true.
     */
    private val showRunnable = Runnable {
        anchorView = null
        tipShowing = false
        tryShowOnAnchor()
    }
    private var anchorView: View? = null
    /**
     * Reset to 0 by each fresh trigger in showTipIfNeeded; scheduleRetry only increments it.
     */
    private var retryCount = 0
    /**
     * True from a successful post until the runnable runs or clearAnchor cancels it.
     */
    private var tipShowing = false
    /**
     * True while the tooltip is on screen; the dismiss listener and clearTooltip set it back to
     * false.
     */
    private var tipVisible = false

    val viewModel by viewModelLazy
    val businessApi by businessApiLazy

    private val storyApi by storyApiLazy
    private val producerPosition by producerPositionLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        host.viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below RESUMED and restarted on return,
            // so every restart re-emits current values and triggers a fresh check.
            host.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.producerData
                        .collect { showTipIfNeeded() }
                }
                launch {
                    // The LiveData is turned into a Flow so that it can be collected in the same
                    // scope; its value is ignored and only the change matters.
                    businessApi.getSubscriptionLiveData()
                        .asFlow()
                        .collect { showTipIfNeeded() }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) dismissTip() else showTipIfNeeded()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showTipIfNeeded()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Dismissing before super cancels any pending show, so a tooltip cannot appear after the
        // fragment leaves the resumed state.
        dismissTip()
        super.onPause(owner)
    }

    override fun onDelegateDestroy() {
        dismissTip()
        super.onDelegateDestroy()
    }

    private fun getCurrentProducer(): Producer? {
        if (producerPosition == -1) return null
        return viewModel.producerData.value?.videoList?.getOrNull(producerPosition)
    }

    private fun clearAnchor() {
        // Removes the runnable from the same view it was posted to, so a pending or delayed show
        // is cancelled.
        anchorView?.removeCallbacks(showRunnable)
        anchorView = null
        tipShowing = false
    }

    private fun clearTooltip() {
        TooltipUtil.dismissByTag(TOOLTIP_TAG)
        tipVisible = false
    }

    private fun dismissTip() {
        clearAnchor()
        clearTooltip()
    }

    fun showTipIfNeeded() {
        // Cheap state checks come first; a pending post or a visible tooltip makes repeated
        // triggers do nothing.
        if (tipShowing || !canShowTip() || tipVisible) return
        if (!isNestDramaProducer(getCurrentProducer())) return
        retryCount = 0
        // The cooldown is checked after the counter is reset, so the counter is reset even when
        // the tip is skipped.
        if (isWithinCooldown(System.currentTimeMillis())) return
        postShowTip(0L)
    }

    private fun scheduleRetry() {
        // With 6 retries at 500 ms each, the last attempt runs about 3000 ms after the first one;
        // after that the tip waits for the next trigger.
        if (retryCount >= MAX_RETRY_COUNT) return
        retryCount += 1
        postShowTip(RETRY_DELAY_MS)
    }

    private fun tryShowOnAnchor() {
        if (!canShowTip() || tipVisible) return
        if (!isNestDramaProducer(getCurrentProducer())) return
        val permanentCooldown = isWithinCooldown(System.currentTimeMillis())
        if (permanentCooldown) return

        // The anchor is looked up each time because the host view hierarchy can be rebuilt between
        // attempts.
        val anchor = hostView?.findViewById<View>(R.id.ivPreviewPublish)
        if (anchor == null) {
            scheduleRetry()
            return
        }
        if (!anchor.isViewVisible()) {
            scheduleRetry()
            return
        }
        // Missing or blank text ends the attempt without a retry.
        val tipText = getPreviewTipText() ?: return

        // The anchor may have been replaced or hidden while the text was resolved
        val latestAnchor = hostView?.findViewById<View>(R.id.ivPreviewPublish)
        val now = System.currentTimeMillis()
        // Identity comparison finds a replaced view; a null latestAnchor counts as not visible.
        val isAnchorInvalid = latestAnchor !== anchor || !latestAnchor.isViewVisible()
        // When a condition now fails, a retry is scheduled only if the anchor also went bad; the
        // retry checks everything again.
        if (!canShowTip() || tipVisible || isWithinCooldown(now) || !isNestDramaProducer(getCurrentProducer())) {
            if (isAnchorInvalid) scheduleRetry()
            return
        }
        if (isAnchorInvalid) {
            scheduleRetry()
            return
        }

        showTooltip(anchor, tipText)
    }

    private fun getPreviewTipText(): String? {
        return runCatching {
            // The text comes from getStoryPath; any exception is logged and treated as no text.
            storyApi.getStoryPath("ProducerFragment")
        }.onFailure {
            BLog.logThrowableWithMessage("ProducerPublishTip", "resolve preview publish tip failed", it)
        }.getOrNull()
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
    }

    private fun canShowTip(): Boolean {
        val scene = hostIntent?.getStringExtra("scene")
        val producer = getCurrentProducer()
        // In the history scene the tip is hidden unless the producer is reported from the client;
        // a null producer there hides it as well.
        val hiddenInHistory = scene == SCENE_HISTORY && producer?.videoConfig?.isReporterFromClient != true

        // Both fragment state and view lifecycle are checked, because the fragment can be resumed
        // while its view is hidden or detached.
        return !hiddenInHistory &&
            host.isAdded &&
            host.isResumed &&
            !host.isHidden &&
            host.view != null &&
            host.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    private fun postShowTip(delayMillis: Long) {
        if (tipShowing || !canShowTip()) return
        val anchor = hostView ?: return
        tipShowing = true
        anchorView = anchor
        val posted = if (delayMillis == 0L) {
            anchor.post(showRunnable)
        } else {
            anchor.postDelayed(showRunnable, delayMillis)
        }
        // post returns false when the runnable could not be queued; the state is reset so that a
        // later trigger can try again.
        if (!posted) {
            anchorView = null
            tipShowing = false
        }
    }

    // The tip is shown at most once per day
    private fun isWithinCooldown(now: Long): Boolean {
        return ReleaseSP.shortDramaPreviewPublishTipLastShownTime.value.isSameDay(now)
    }

    /**
     * Every condition must hold: for example, alpha 0, a zero width or a disabled view all count
     * as not visible.
     */
    private fun View?.isViewVisible(): Boolean {
        if (this == null) return false
        return isAttachedToWindow &&
            visibility == View.VISIBLE &&
            isShown &&
            isEnabled &&
            alpha > 0f &&
            width > 0 &&
            height > 0
    }

    /**
     * Needs either a challenge producer or an enabled inspiration, and in both cases the
     * inspiration type must equal NEST_DRAMA.
     */
    private fun isNestDramaProducer(producer: Producer?): Boolean {
        producer ?: return false
        val inspirationInfo = producer.ugcInspirationInfo
        val isNestDramaEnabled =
            producer.isChallengeProducer() || inspirationInfo?.enable == true
        val inspirationType = inspirationInfo?.inspirationType
        return isNestDramaEnabled && inspirationType == NEST_DRAMA_TYPE
    }

    private fun buildTipText(message: String, anchor: View): CharSequence {
        val textColor = ContextCompat.getColor(anchor.context, R.color.brand_5_legacy)
        val appearanceSpan = TextAppearanceSpan(
            "sans-serif",
            Typeface.NORMAL,
            anchor.resources.getDimensionPixelSize(R.dimen.text_micro),
            ColorStateList.valueOf(textColor),
            null
        )
        return SpannableString(message).apply {
            // The span covers the whole message, so all of the text shares one font, size and
            // color.
            setSpan(appearanceSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun showTooltip(anchor: View, message: String) {
        val params = InformationTooltipParams.Builder(anchor)
            .setText(buildTipText(message, anchor))
            .setBackgroundColor(ContextCompat.getColor(anchor.context, R.color.brand_4_legacy))
            .setGravity(Gravity.TOP)
            .setCancelable(true)
            .setOutsideTouchable(true)
            .setDismissListener {
                // Clearing the flag lets later triggers show the tip again, though the same-day
                // cooldown normally stops them.
                tipVisible = false
            }
            .buildInformation()
        // The tag is the one clearTooltip passes to dismissByTag, so dismissTip can close this
        // tooltip.
        params.extra = TOOLTIP_TAG
        // The flag is set before show; if show throws, it is reset and the tooltip is cleared.
        tipVisible = true
        try {
            params.show()
        } catch (throwable: Throwable) {
            tipVisible = false
            clearTooltip()
            BLog.logThrowableWithMessage("ProducerPublishTip", "show preview publish tip failed", throwable)
            return
        }
        // The time is stored only after a successful show, so a failed attempt does not start the
        // cooldown.
        ReleaseSP.shortDramaPreviewPublishTipLastShownTime.value = System.currentTimeMillis()
        BLog.info("ProducerPublishTip", "show preview publish tip success")
    }

    companion object {
        private const val NEST_DRAMA_TYPE = "NEST_DRAMA"
        private const val TOOLTIP_TAG = "short_drama_preview_publish_tip"
        private const val SCENE_HISTORY = "history"
        private const val MAX_RETRY_COUNT = 6
        private const val RETRY_DELAY_MS = 500L
    }
}
