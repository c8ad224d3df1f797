/*
 * Shows a publish or review status label on a story feed page and, for rejected, taken-down or
 * failed items, an explanation dialog. Observers on the feed view model's item, init params,
 * selection and lifecycle fields all lead to bindInspirationItem. That method derives a status,
 * sends an InitReviewStatus intent to the review view model and updates the label. Tapping the
 * label sends ClickReviewReason, and the review state's isShowFailReason flag then drives
 * showReviewDialog. Dismissing the dialog clears the local guard and sends CloseReviewReason, so
 * the guard and the review state together keep dialogs from stacking.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.InspirationPublishStatus
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.model.InspirationReviewState
import com.bytedance.dreamina.storyimpl.model.InspirationReviewStateIntent
import com.bytedance.dreamina.storyimpl.model.ReviewStatusViewModel
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseStoryDelegate
import com.bytedance.dreamina.storyimpl.toReviewStatus
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.core.ext.toPx
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils

/**
 * onViewCreated must run before any observer fires, because feedReviewStatus is lateinit and
 * showReviewStatus reads it.
 */
class StoryReviewStatusDelegate(
    fragment: BaseStoryFeedFragment
) : BaseStoryDelegate(fragment), MviView {

    /**
     * Both view models are scoped to the host fragment, so other delegates of the same fragment
     * get the same instances.
     */
    val feedViewModel by fragment.viewModels<StoryFeedViewModel>()
    val reviewViewModel by fragment.viewModels<ReviewStatusViewModel>()

    private lateinit var feedReviewStatus: TextView
    /**
     * Set just before a dialog is built and cleared only in closeReviewReason, which every
     * dialog's dismiss action calls.
     */
    private var reviewDialogShown = false
    /**
     * Id of the item whose dialog was shown while init params request review status;
     * bindInspirationItem compares it with the current id when computing isShowFailReason.
     */
    private var reviewedInspirationId: String? = null

    /**
     * Resets the guard first, so a later true isShowFailReason can open the dialog again.
     */
    fun closeReviewReason() {
        reviewDialogShown = false
        reviewViewModel.sendIntent(InspirationReviewStateIntent.CloseReviewReason)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initObservers()
    }

    private fun initView(view: View) {
        val statusView = view.findViewById<TextView>(R.id.feed_review_status_view)
        feedReviewStatus = statusView

        ViewUtils.setOnDebouncedClickListener(statusView) {
            reviewViewModel.sendIntent(InspirationReviewStateIntent.ClickReviewReason)
        }
    }

    private fun initObservers() {
        // Item, init params, selection and lifecycle changes all rebind from the latest state, so
        // the label and isShowFailReason follow whether this page is visible and resumed.
        subscribe(feedViewModel, StoryFeedState::inspirationItem) { item ->
            bindInspirationItem(item)
        }

        subscribe(feedViewModel, StoryFeedState::initParams) { _ ->
            bindInspirationItem(feedViewModel.currentState().inspirationItem)
        }

        subscribe(feedViewModel, StoryFeedState::selected) { _ ->
            bindInspirationItem(feedViewModel.currentState().inspirationItem)
        }

        subscribe(feedViewModel, StoryFeedState::lifecycleState) { _ ->
            bindInspirationItem(feedViewModel.currentState().inspirationItem)
        }

        // Only a true value acts here; false is ignored because closing goes through the dialog's
        // dismiss action.
        subscribe(reviewViewModel, InspirationReviewState::isShowFailReason) { show ->
            if (show) {
                showReviewDialog()
            }
        }
    }

    fun showReviewDialog() {
        val activity = host.activity ?: return
        // A page that is not selected or not resumed never shows the dialog, even when the flag is
        // true.
        if (!(feedViewModel.currentState().selected && feedViewModel.currentState().lifecycleState == Lifecycle.State.RESUMED)) {
            return
        }

        if (reviewDialogShown) {
            return
        }

        // REVIEW and every other status have no dialog, so return before the guard is set.
        if (reviewViewModel.currentState().reviewStatus !in listOf(
                InspirationPublishStatus.REJECT,
                InspirationPublishStatus.OFFLINE,
                InspirationPublishStatus.FAIL
            )
        ) {
            return
        }

        reviewDialogShown = true

        // Each branch uses the same builder settings with its own hard-coded title and message; a
        // null failReason becomes empty text inside the message.
        when (reviewViewModel.currentState().reviewStatus) {
            InspirationPublishStatus.REJECT -> {
                DreaminaDialog.Builder()
                    .withDimAmount(0f)
                    .setMaxWidth(231.toPx)
                    .setTitleText("内容审核不通过")
                    .setMessageText("当前作品因${reviewViewModel.currentState().failReason ?: ""}违规，内容审核不通过，可尝试做同款重新发布一个新的作品并发布")
                    .setPositiveButton("我知道了") {}
                    .setOnDismissAction { closeReviewReason() }
                    .setPositiveTextColor("")
                    .setPositiveBackgroundColor("")
                    .withCanceledOnTouchOutside(false)
                    .withCancelable(false)
                    .showIn(activity)
                    .show()
            }

            InspirationPublishStatus.OFFLINE -> {
                DreaminaDialog.Builder()
                    .withDimAmount(0f)
                    .setMaxWidth(231.toPx)
                    .setTitleText("作品被举报下架")
                    .setMessageText("当前作品因${reviewViewModel.currentState().failReason ?: ""}违规，内容审核不通过，可尝试做同款重新发布一个新的作品并发布")
                    .setPositiveButton("我知道了") {}
                    .setOnDismissAction { closeReviewReason() }
                    .setPositiveTextColor("")
                    .setPositiveBackgroundColor("")
                    .withCanceledOnTouchOutside(false)
                    .withCancelable(false)
                    .showIn(activity)
                    .show()
            }

            InspirationPublishStatus.FAIL -> {
                DreaminaDialog.Builder()
                    .withDimAmount(0f)
                    .setMaxWidth(231.toPx)
                    .setTitleText("当前作品发布失败")
                    .setMessageText("因网络原因，当前作品发布失败，可尝试做同款重新发布一个新的作品并发布")
                    .setPositiveButton("我知道了") {}
                    .setOnDismissAction { closeReviewReason() }
                    .setPositiveTextColor("")
                    .setPositiveBackgroundColor("")
                    .withCanceledOnTouchOutside(false)
                    .withCancelable(false)
                    .showIn(activity)
                    .show()
            }

            else -> Unit
        }

        // Recorded after showing, so the next bind of the same item passes true as the last
        // argument to isReviewActive.
        val initParams = feedViewModel.currentState().initParams
        if (initParams?.showReviewStatus == true) {
            reviewedInspirationId = reviewViewModel.currentState().inspirationId
        }
    }

    fun bindInspirationItem(item: InspirationItem?) {
        // A null item, null item status or null converted status leaves status null, which resets
        // the review state and hides the label below.
        val reviewStatus = item?.status?.let { toReviewStatus(it) }
        val initParams = feedViewModel.currentState().initParams
        val showReviewStatus = initParams?.showReviewStatus == true
        val status = reviewStatus?.status?.let { resolvePublishStatus(it, showReviewStatus) }

        // With suppressAuditMarker on, a REVIEW status is treated like no status. For example,
        // REVIEW plus suppression sends InitReviewStatus with reviewStatus null and
        // isShowFailReason false, then hides the label.
        if (status == null || shouldSuppressReview(status)) {
            reviewViewModel.sendIntent(
                InspirationReviewStateIntent.InitReviewStatus(
                    "",
                    inspirationId = item?.inspirationID.orEmpty(),
                    isShowFailReason = false,
                    reviewStatus = null
                )
            )
            showReviewStatus(null, "", false)
            return
        }

        val inspirationId = item?.inspirationID.orEmpty()
        // The id is still sent on the reset path above, so the review state always tracks the
        // current item's id.
        reviewViewModel.sendIntent(
            InspirationReviewStateIntent.InitReviewStatus(
                "",
                inspirationId = inspirationId,
                isShowFailReason = isReviewActive(
                    showReviewStatus,
                    feedViewModel.currentState().selected,
                    feedViewModel.currentState().lifecycleState,
                    reviewedInspirationId == inspirationId
                ),
                reviewStatus = status
            )
        )

        // When init params ask for review status, a fixed text replaces the item's statusText and
        // the icon is forced on.
        val text = if (showReviewStatus) "审核不通过" else reviewStatus?.statusText.orEmpty()
        val showIcon = showReviewStatus || reviewStatus?.showIcon == true
        showReviewStatus(status, text, showIcon)
    }

    private fun showReviewStatus(
        status: InspirationPublishStatus?,
        statusText: String,
        showIcon: Boolean
    ) {
        // Only these four statuses make the label visible; any other non-null status leaves the
        // label's visibility, text and icon unchanged.
        when (status) {
            InspirationPublishStatus.REJECT,
            InspirationPublishStatus.OFFLINE,
            InspirationPublishStatus.FAIL,
            InspirationPublishStatus.REVIEW -> {
                updateStatusIcon(feedReviewStatus, showIcon)
                feedReviewStatus.text = statusText
                feedReviewStatus.isVisible = true
            }

            null -> {
                feedReviewStatus.isVisible = false
            }

            else -> Unit
        }
    }

    /**
     * Puts a warning icon at the start of the text, or clears all compound drawables when showIcon
     * is false or the drawable cannot be loaded.
     */
    private fun updateStatusIcon(view: TextView, showIcon: Boolean) {
        val drawable = if (showIcon) {
            ContextCompat.getDrawable(host.requireContext(), R.drawable.ic_story_review_warning_16)
        } else {
            null
        }

        if (showIcon && drawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so a 12dp square is set here
            // instead of its intrinsic size.
            val size = DisplayUtils.dpToPxRounded(12)
            drawable.setBounds(0, 0, size, size)
            view.setCompoundDrawables(drawable, null, null, null)
        }
        if (drawable == null) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Returns false for a null status or whenever the init params are missing or
     * suppressAuditMarker is off.
     */
    private fun shouldSuppressReview(status: InspirationPublishStatus?): Boolean {
        return feedViewModel.currentState().initParams?.suppressAuditMarker == true &&
            status == InspirationPublishStatus.REVIEW
    }

    companion object
}
