/*
 * Polls a save-and-publish task's status and reports the outcome to the user once. The shared
 * boolean reference is the stop signal: each finished state sets it before showing anything, so
 * the loop exits on its next check and any other holder of the same reference can see the outcome
 * was handled.
 */
package com.bytedance.dreamina.storyimpl

import android.content.Context
import com.bytedance.dreamina.storyimpl.shortdrama.publish.DramaPublishLandingPayload
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.ui.toast.core.withUrl
import com.mimenix.core.utils.getString
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.ugc.UploadStatus
import com.mimenix.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

/**
 * Polls the save task until it finishes and shows a success or failure toast once.
 */
class SavePublishSuccessWatcher internal constructor(
    private val isToastShown: Ref.BooleanRef,
    private val taskId: String,
    private val fragment: StoryFragment,
    private val payload: DramaPublishLandingPayload
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The loop also ends when the scope is no longer active, and cancellation during delay
        // throws out of the function instead.
        while (coroutineScope.isActive && !isToastShown.element) {
            // A task the status manager does not know gives null here.
            val status = PreviewSaveTaskStatusManager.getTaskStatus(taskId)?.status
            when (status) {
                UploadStatus.SUCCESS -> {
                    isToastShown.element = true
                    // With no context the method returns and the flag stays set, so no toast is
                    // shown for this task later.
                    val context: Context = fragment.context ?: return
                    SimpleStatusToast.build(
                        SimpleStatusToast.Builder()
                            .withUrl(payload.coverUrl)
                            .withText(getString(2130904115))
                            .withStatus(ToastStatus.SUCCEED),
                        context
                    ).show()
                }
                // A missing task status is treated as a failure
                UploadStatus.FAIL, null -> {
                    isToastShown.element = true
                    showToast(getString(2130904146))
                }
                // The in-progress state and any other unfinished state wait, rechecking every
                // 250 ms.
                UploadStatus.PROGRESSING -> delay(250)
                else -> delay(250)
            }
        }
    }
}
