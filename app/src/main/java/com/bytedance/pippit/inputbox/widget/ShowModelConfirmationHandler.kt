/*
 * Answers a ShowModelConfirmation request with a ResolveModelConfirmation intent that carries the
 * same requestId, which pairs the reply with its request. When the fragment cannot show UI, the
 * answer goes out at once with a null button key. Otherwise the dialog is shown, kept in
 * fragment.dialog, and its callback sends the answer.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 处理 InputBoxFragment 的 [InputBoxEvent.ShowModelConfirmation] 事件。
 *
 * 页面可见时展示模型确认弹窗，用户的选择通过 [InputBoxViewModel] 的意图回传；
 * 页面不可见时直接以空结果回传。
 */
class ShowModelConfirmationHandler(private val fragment: InputBoxFragment) : Function1<InputBoxEvent.ShowModelConfirmation, Unit> {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile var robustFieldMap: Any? = null

    override fun invoke(event: InputBoxEvent.ShowModelConfirmation) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(event, this, changeQuickRedirect, false, 83136).a) return
        }
        val activity = fragment.activity
        // All four checks must pass before a dialog is shown. For example, a resumed, non-hidden
        // fragment whose view is null or not shown still resolves at once with null.
        if (activity == null || !fragment.isResumed || fragment.isHidden || fragment.view?.isShown != true) {
            // A null key is sent rather than dropping the event, so the view model still gets a
            // resolution for this requestId.
            fragment.viewModel.sendIntent(InputBoxIntent.ResolveModelConfirmation(event.requestId, null))
            return
        }
        // The returned dialog replaces whatever fragment.dialog held before.
        fragment.dialog = showModelConfirmationDialog(
            context = activity,
            event = event
        ) { result ->
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(result, this, changeQuickRedirect, false, 83134).a) return@showModelConfirmationDialog
            }
            // 弹窗关闭时页面已不可见，则不带结果回传
            fragment.viewModel.sendIntent(
                InputBoxIntent.ResolveModelConfirmation(
                    requestId = event.requestId,
                    buttonKey = result.takeIf {
                        // Visibility is checked again when the callback runs, this time without
                        // the activity check. If any condition fails, takeIf turns the user's
                        // result into null.
                        fragment.isResumed &&
                            !fragment.isHidden &&
                            fragment.view?.isShown == true
                    }
                )
            )
        }
    }
}
