/*
 * Lets callers run a submit attempt on a RemakePanelDialog by passing the context to its
 * submitController, suspending until that submit returns.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.RemakePanelSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.RemakeSubmitContext

internal suspend fun RemakePanelDialog.submitAttempt(
    context: RemakeSubmitContext,
): RemakePanelSubmitAttempt {
    return submitController.submit(context)
}
