/*
 * Shows the mobile-bind-required dialog for a page config. Without a canvas project it shows the
 * dialog at once, on the calling thread. With a project it moves to the activity's UI thread and
 * shows the dialog only if the session store still ties that config to the current session.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.inputbox.mobilebind.UnifiedAgentMobileBindRequiredDialogPresenter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object CanvasProjectMobileBindPresentation : KoinComponent {

    fun showMobileBindDialog(
        activity: FragmentActivity?,
        config: UnifiedAgentPageConfig,
        request: UnifiedAgentMobileBindRequiredDialogRequest,
    ) {
        if (config.canvasProject == null) {
            UnifiedAgentMobileBindRequiredDialogPresenter.show(activity = activity, request = request)
            return
        }
        // With a canvas project, a null activity means no dialog at all; the non-project path
        // above passes the null on to the presenter instead.
        activity?.runOnUiThread {
            showMobileBindDialogIfRequired(config = config, activity = activity, request = request)
        }
    }

    private fun showMobileBindDialogIfRequired(
        config: UnifiedAgentPageConfig,
        activity: FragmentActivity,
        request: UnifiedAgentMobileBindRequiredDialogRequest,
    ) {
        // The store is fetched inside the UI-thread callback, so the binding check sees the state
        // at the moment the dialog would appear.
        val sessionStore = get<CanvasProjectSessionStore>()
        // 只有当前配置仍绑定在会话存储中时才弹出手机绑定弹窗。
        if (sessionStore.isBoundToCurrent(config = config)) {
            UnifiedAgentMobileBindRequiredDialogPresenter.show(activity = activity, request = request)
        }
    }
}
