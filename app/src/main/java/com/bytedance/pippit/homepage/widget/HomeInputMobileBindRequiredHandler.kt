/*
 * Shows the mobile-bind-required dialog through the shared presenter for the creation tab and
 * reports back through a no-argument callback.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.inputbox.mobilebind.UnifiedAgentMobileBindRequiredDialogPresenter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest

internal object HomeInputMobileBindRequiredHandler {

    fun show(context: Context, onResult: () -> Unit) {
        // A context that is not a FragmentActivity is passed as a null activity. onResult receives
        // no result details from the listener.
        UnifiedAgentMobileBindRequiredDialogPresenter.show(
            activity = context as? FragmentActivity,
            request = UnifiedAgentMobileBindRequiredDialogRequest(
                tabName = "creation",
            ),
            listener = { onResult() },
        )
    }
}
