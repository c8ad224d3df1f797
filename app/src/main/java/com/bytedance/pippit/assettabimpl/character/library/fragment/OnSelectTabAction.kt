/*
 * Refreshes the chosen tab through the view model, then renders the content and calls
 * onRenderShown in that order, whether the refresh succeeded or failed.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import com.mimenix.log.BLog
import kotlin.coroutines.cancellation.CancellationException

private class OnSelectTabAction(
    private val fragment: AssetTabCharacterFragment,
    private val tabId: String,
) {
    suspend fun invoke() {
        // A failed refresh is logged and shown as a toast; only cancellation is rethrown.
        runCatching {
            fragment.viewModel.refreshSelectedTab(tabId)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            BLog.logThrowableWithMessage(
                "AssetTabCharacterFrag",
                "select role tab failed, tabId=$tabId",
                throwable,
            )
            fragment.showToast("\u89d2\u8272\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
        }
        // Reached after success or after a logged failure; a cancellation rethrown above skips
        // both this and onRenderShown.
        fragment.renderContent()
        // Runs only once renderContent has returned.
        fragment.onRenderShown()
    }
}
