/*
 * Shows homepage reward toasts and the old-user credits dialog in a host fragment, and relays the
 * dialog's result to the caller. showOldUserCreditsPopup keeps a popup owner only when it shows
 * and reports visibility; the result listener later dismisses and clears that owner, reports it
 * hidden, then forwards the chosen action. registerPopupResultListener binds to
 * viewLifecycleOwner, so it needs the fragment's view to exist.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.fragment.app.Fragment
import com.bytedance.pippit.homepageimpl.legacy.HomepageCreditsRewardToastModel
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsPopupAction
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsPopupModel
import com.mimenix.log.BLog
import com.mimenix.ui.util.IPopup
import com.mimenix.util.showToast

internal class HomepageLegacyEngagementOverlayCoordinator(
    private val fragment: Fragment,
    private val onPopupAction: (HomepageOldUserCreditsPopupAction) -> Unit,
    private val onPopupVisibilityChanged: (Boolean) -> Unit,
) {

    private var popupOwner: OldUserCreditsPopupOwner? = null

    fun registerPopupResultListener() {
        fragment.childFragmentManager.setFragmentResultListener(
            "homepage_old_user_credits_popup_result",
            fragment.viewLifecycleOwner,
        ) { _, args ->
            val actionName = args.getString("action")
            // A missing or unknown action name falls back to CLOSE: "FOO" makes valueOf throw,
            // runCatching yields null, and CLOSE is sent.
            val action = actionName?.let { rawAction ->
                runCatching { HomepageOldUserCreditsPopupAction.valueOf(rawAction) }.getOrNull()
            } ?: HomepageOldUserCreditsPopupAction.CLOSE
            // Clearing the owner before the callbacks run means a popup shown from onPopupAction
            // is not wiped out afterwards.
            popupOwner?.dismiss()
            popupOwner = null
            onPopupVisibilityChanged(false)
            onPopupAction(action)
        }
    }

    fun showRewardToast(model: HomepageCreditsRewardToastModel) {
        // Three seconds or more passes 1 and anything shorter passes 0, so 2 seconds gives 0.
        showToast(
            model.text,
            if (model.durationSeconds >= 3L) 1 else 0,
        )
    }

    fun showOldUserCreditsPopup(model: HomepageOldUserCreditsPopupModel) {
        val owner = OldUserCreditsPopupOwner(fragment, model)
        if (owner.show()) {
            popupOwner = owner
            onPopupVisibilityChanged(true)
            return
        }
        onPopupVisibilityChanged(false)
        BLog.d("PippitHomepage", "show old user credits popup failed because surface is unavailable")
    }

    private class OldUserCreditsPopupOwner(
        private val fragment: Fragment,
        private val popupModel: HomepageOldUserCreditsPopupModel,
    ) : IPopup {

        // Shows the dialog if the fragment can host it; returns whether it was shown.
        override fun isShowing(): Boolean {
            val fragmentManager = fragment.childFragmentManager
            // Refuses when the fragment is detached, when its child manager is destroyed, or when
            // a dialog with this tag already exists, so only one is added at a time.
            if (!fragment.isAdded || fragmentManager.isDestroyed) {
                return false
            }
            if (fragmentManager.findFragmentByTag("HomepageOldUserCreditsPopupDialogFragment") != null) {
                return false
            }
            HomepageOldUserCreditsPopupDialogFragment
                .newInstance(popupModel)
                .show(fragmentManager, "HomepageOldUserCreditsPopupDialogFragment")
            return true
        }
    }

    private companion object
}
