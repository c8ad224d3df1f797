/*
 * Shows a one-time, non-cancelable dialog when a template's publish review status is REJECT,
 * OFFLINE or FAIL, and reports tracking events when it is shown and acknowledged. Two observers
 * are started in onViewCreated, and both call showStatusDialog: one collects the activity-scoped
 * template id, and one watches the review state's isShowFailReason flag. The dialog appears only
 * when the review state's inspirationId equals the current template id and hasShownDialog is
 * false. Dismissing the dialog clears that guard and sends CloseReviewReason to the review view
 * model.
 */
package com.bytedance.ralmedor.inspiration.delegate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.inspiration.BaseInspirationFragment
import com.bytedance.dreamina.storyimpl.InspirationPublishStatus
import com.bytedance.ralmedor.inspiration.entity.toPublishStatusKey
import com.bytedance.ralmedor.inspiration.entity.trackingContent
import com.bytedance.ralmedor.inspiration.report.TemplatePostNotificationReporter
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationReviewState
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationReviewStateIntent
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationReviewStatusViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationViewModel
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.setCancelable
import com.bytedance.dreamina.ui.dialog.setCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.mimenix.core.ext.toPx
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspirationReviewStatusDelegate(
    private val fragment: BaseInspirationFragment
) : BaseDelegate(fragment), MviView {

    /**
     * Review state comes from a Koin view model scoped to the fragment, while inspirationViewModel
     * is shared with the activity.
     */
    val reviewViewModel: InspirationReviewStatusViewModel by fragment.viewModel()
    val inspirationViewModel: InspirationViewModel by fragment.activityViewModels()
    /**
     * Stops a second dialog from opening while one is up, since both observers can fire for the
     * same state; only closeReviewReason clears it.
     */
    private var hasShownDialog = false

    companion object {}

    private fun initObservers() {
        // Re-checks on every template id change, so a fail-reason flag that was already true shows
        // its dialog once the ids match.
        lifecycleScope.launch {
            inspirationViewModel.templateId.collect {
                if (reviewViewModel.currentState().isShowFailReason) {
                    showStatusDialog()
                }
            }
        }
        // Reacts to changes of isShowFailReason; a false value does nothing here.
        subscribe(reviewViewModel, InspirationReviewState::isShowFailReason) {
            if (it) showStatusDialog()
        }
    }

    fun showStatusDialog() {
        // The dialog is attached to the host activity, so nothing is shown once the fragment is
        // detached.
        val activity = fragment.activity ?: return
        val currentInspirationId =
            inspirationViewModel.templateId.value
        // The review state may belong to another template, e.g. state id "A" while the current id
        // is "B", and then nothing is shown.
        if (currentInspirationId != reviewViewModel.currentState().inspirationId) return
        if (hasShownDialog) return
        // Only these statuses have a dialog to show
        when (reviewViewModel.currentState().reviewStatus) {
            InspirationPublishStatus.REJECT,
            InspirationPublishStatus.OFFLINE,
            InspirationPublishStatus.FAIL -> Unit
            else -> return
        }
        // Set before building the dialog so that any call made while it is showing returns early
        // at the guard.
        hasShownDialog = true
        // The "show" event is sent once for each dialog actually opened, after every guard has
        // passed.
        reportPostNotification("show")
        when (reviewViewModel.currentState().reviewStatus) {
            InspirationPublishStatus.REJECT -> {
                DreaminaDialog.Builder()
                    .withDimAmount(0f)
                    .setMaxWidth(231.toPx.toInt())
                    .setTitleText("内容审核不通过")
                    .setMessageText(
                        "当前作品因${
                            reviewViewModel.currentState().failReason ?: ""
                        }违规，内容审核不通过，可尝试做同款重新发布一个新的作品并发布"
                    )
                    .setPositiveButton("我知道了") {
                        reportPostNotification("get_it")
                        true
                    }
                    .setOnDismissAction {
                        // Runs on any dismissal and clears the guard so that a later status can
                        // show a dialog again.
                        closeReviewReason()
                    }
                    .setPositiveTextColor("")
                    .setPositiveBackgroundColor("")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .showIn(activity)
                    .show()
            }
            InspirationPublishStatus.OFFLINE -> {
                DreaminaDialog.Builder()
                    .withDimAmount(0f)
                    .setMaxWidth(231.toPx.toInt())
                    .setTitleText("作品被举报下架")
                    .setMessageText("当前作品因${reviewViewModel.currentState().failReason ?: ""}违规，内容审核不通过，可尝试做同款重新发布一个新的作品并发布")
                    .setPositiveButton("我知道了") {
                        reportPostNotification("get_it")
                        true
                    }
                    .setOnDismissAction {
                        closeReviewReason()
                    }
                    .setPositiveTextColor("")
                    .setPositiveBackgroundColor("")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .showIn(activity)
                    .show()
            }
            // Unlike the other two cases, this message does not include failReason.
            InspirationPublishStatus.FAIL -> {
                DreaminaDialog.Builder()
                    .withDimAmount(0f)
                    .setMaxWidth(231.toPx.toInt())
                    .setTitleText("当前作品发布失败")
                    .setMessageText("因网络原因，当前作品发布失败，可尝试做同款重新发布一个新的作品并发布")
                    .setPositiveButton("我知道了") {
                        reportPostNotification("get_it")
                        true
                    }
                    .setOnDismissAction {
                        closeReviewReason()
                    }
                    .setPositiveTextColor("")
                    .setPositiveBackgroundColor("")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .showIn(activity)
                    .show()
            }
            else -> Unit
        }

    }

    fun reportPostNotification(action: String) {
        // Finds the item by the review state's inspirationId in the loaded list; if the list is
        // null or has no match, no event is sent.
        val item = inspirationViewModel.inspirationsData.value?.items?.firstOrNull {
            it.inspirationId ==
                reviewViewModel.currentState().inspirationId
        }
        if (item != null) {
            val originItem = item.originItem
            val status = originItem?.status
            // post_status is the empty string when originItem or its status is null.
            val statusStr = if (originItem != null && status != null) {
                status.toPublishStatusKey()
            } else {
                ""
            }
            // Sends the action together with the item's status key, its id and the tracking value
            // of its type.
            TemplatePostNotificationReporter(
                action = action,
                postStatus = statusStr,
                templateId = item.inspirationId,
                editType = item.inspirationType.trackingContent()
            ).report()
        }
    }

    fun closeReviewReason() {
        hasShownDialog = false
        // Lets the review view model reset its fail-reason state, so the dialog only reopens when
        // the state changes again.
        reviewViewModel.sendIntent(InspirationReviewStateIntent.CloseReviewReason)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are started here because collecting uses the delegate's lifecycleScope after
        // the view exists.
        initObservers()
    }
}
