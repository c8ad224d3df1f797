/*
 * Shows, refreshes and removes one toast dialog for a history task notification on the homepage.
 * update is the entry point. It hides the dialog when the activity, tab or state rules out
 * showing. It reconfigures the dialog in place when the same notification id is still on screen,
 * and otherwise replaces it with a new one. The shown id and dialog are shared state that dismiss
 * and the dialog's own dismiss listener clear together. The dialog's close condition takes the
 * payload from the owner and relays it through the page dispatcher.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.app.Activity
import com.bytedance.dreamina.ui.toast.SimpleActionToastDialog
import com.bytedance.dreamina.ui.toast.core.LaunchMode
import com.bytedance.dreamina.ui.toast.core.withAutoDismiss
import com.bytedance.dreamina.ui.toast.core.withCancelable
import com.bytedance.dreamina.ui.toast.core.withCloseCondition
import com.bytedance.dreamina.ui.toast.core.withDurationMillis
import com.bytedance.dreamina.ui.toast.core.withEnabled
import com.bytedance.dreamina.ui.toast.core.withFallbackUrl
import com.bytedance.dreamina.ui.toast.core.withHeight
import com.bytedance.dreamina.ui.toast.core.withLaunchMode
import com.bytedance.dreamina.ui.toast.core.setText
import com.bytedance.dreamina.ui.toast.core.withTextRes
import com.bytedance.dreamina.ui.toast.core.withUrl
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryPageRelayDispatcher
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationOwner
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationUiState
import com.mimenix.ui.util.DisplayUtils

internal class HomepageDarkHistoryTaskNotificationPresenter {

    /**
     * 0 means nothing is shown; update rejects ids of 0 or below, so 0 never matches a real
     * notification.
     */
    private var shownNotificationId: Long = 0L
    private var toastDialog: SimpleActionToastDialog? = null

    fun update(
        activity: Activity?,
        isSelfTab: Boolean,
        uiState: HomepageHistoryTaskNotificationUiState,
        notificationOwner: HomepageHistoryTaskNotificationOwner,
        pageRelayDispatcher: HomepageHistoryPageRelayDispatcher,
    ) {
        // Any failed precondition, such as an id of 0 or blank text, hides whatever is currently
        // showing.
        if (activity == null || !isSelfTab || !uiState.isVisible || uiState.notificationId <= 0L || uiState.text.isBlank()) {
            dismiss()
            return
        }
        val existingDialog = toastDialog
        // Same id still visible: only cover, fallback, failed-cover flag and text are refreshed,
        // so the dialog is not recreated and tracking is not repeated.
        if (shownNotificationId == uiState.notificationId && existingDialog?.isShowing == true) {
            existingDialog.configure { builder ->
                builder.withUrl(uiState.coverUrl)
                builder.withFallbackUrl(uiState.imageData)
                builder.withEnabled(uiState.showFailedCover)
                builder.setText(uiState.text)
            }
            return
        }

        dismiss()
        // Captured so the listener compares against this dialog's id even after the fields are
        // overwritten.
        val notificationId = uiState.notificationId
        val dialog = SimpleActionToastDialog.create(
            SimpleActionToastDialog.Builder()
                .withUrl(uiState.coverUrl)
                .withFallbackUrl(uiState.imageData)
                .withEnabled(uiState.showFailedCover)
                .also { it.setText(uiState.text) }
                .setMaxLines(2)
                .withDurationMillis(5_000)
                .withTextRes(R.string.homepage_history_task_notification_action)
                .withCloseCondition {
                    notificationOwner.consumePayload(uiState)?.let { payload ->
                        pageRelayDispatcher.relayFromActivity(activity, payload)
                    }
                    // Returning true lets the dialog close whether or not a payload was still
                    // available.
                    true
                }
                .withHeight(DisplayUtils.dpToPxRounded(12))
                .setIconRes(0)
                .withAutoDismiss(true)
                .withCancelable(false)
                .withLaunchMode(LaunchMode.CLEAR_TOP),
            activity,
        )
        shownNotificationId = notificationId
        toastDialog = dialog
        dialog.setOnDismissListener {
            // Ignore dismissals of a dialog that has already been replaced.
            if (shownNotificationId != notificationId || toastDialog !== dialog) {
                return@setOnDismissListener
            }
            shownNotificationId = 0L
            toastDialog = null
            // A replaced dialog never reaches this, because dismiss removes its listener first.
            notificationOwner.onNotificationShown(notificationId)
        }
        dialog.show()
        // finishTracking runs only if show actually put the dialog on screen.
        if (dialog.isShowing) {
            notificationOwner.finishTracking(notificationId)
        }
        // If show did not display it, the state is cleared so no reference to a dialog that never
        // appeared is kept.
        if (!dialog.isShowing && toastDialog === dialog) {
            shownNotificationId = 0L
            toastDialog = null
        }
    }

    /**
     * Forwards creationTabVisible as the isSelfTab condition of update.
     */
    fun show(
        activity: Activity?,
        creationTabVisible: Boolean,
        uiState: HomepageHistoryTaskNotificationUiState,
        notificationOwner: HomepageHistoryTaskNotificationOwner,
        pageRelayDispatcher: HomepageHistoryPageRelayDispatcher,
    ) = update(activity, creationTabVisible, uiState, notificationOwner, pageRelayDispatcher)

    fun reset() = dismiss()

    fun dismiss() {
        val dialog = toastDialog
        shownNotificationId = 0L
        toastDialog = null
        // The listener is removed before dismissing, so a deliberate dismissal does not call
        // onNotificationShown.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
    }
}
