/*
 * Connects a ProducerDataSource to the artifact actions of UnifiedAgentArtifactActionService for
 * one host activity. It listens in three ways: a native trim-video handler, an image action flow
 * and an interaction flow. Events from the flows are dropped unless the activity is their caller.
 * Config and artifacts are read through provider lambdas when each event arrives, so the latest
 * values are used. After a successful action, the artifact whose resolved material id matches is
 * passed to onArtifactActed, and the ActionResult goes to onResult.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import com.bytedance.ralmedor.viewmodel.ProducerImageValueInteraction
import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDispatcher
import com.bytedance.ralmedor.viewmodel.isCallerOf
import com.bytedance.ralmedor.viewmodel.isCallerOfInteraction
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 将共享预览发来的点击转换成统一 Agent 的产物动作。
 */
internal object UnifiedAgentPreviewActionConsumer {

    private const val TAG = "UnifiedAgentPreviewActionConsumer"

    /**
     * 订阅预览图片动作。
     * 这里只处理当前宿主触发的点击。
     */
    fun collect(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        scope: CoroutineScope,
        producerDataSource: ProducerDataSource,
        configProvider: () -> UnifiedAgentPageConfig,
        artifactsProvider: () -> List<UnifiedAgentWithMetaArtifact>,
        showMessage: (String) -> Unit,
        onResult: (UnifiedAgentArtifactActionService.ActionResult) -> Unit,
        parentMessageStableTag: Boolean = false,
        onArtifactActed: (UnifiedAgentWithMetaArtifact) -> Unit = {},
        onInputActivationExpected: () -> Unit = {},
        onInputActivationCancelled: () -> Unit = {},
        onPreviewClosed: () -> Unit = {},
    ) {
        // The lambda's return value reports success and message back to the dispatcher. On failure
        // neither onArtifactActed nor onResult is called, so the message reaches only the
        // dispatcher.
        producerDataSource.registerNativeTrimVideoHandler(activity, lifecycleOwner) { materialId, payload ->
            val artifacts = artifactsProvider()
            val config = configProvider()
            val result = UnifiedAgentArtifactActionService.handleActionKey(
                activity = activity,
                config = config,
                actionKey = "trim_video",
                materialId = materialId,
                artifacts = artifacts,
                extra = payload,
            )
            if (result.isSuccess) {
                // If no artifact matches the material id, onArtifactActed is skipped but onResult
                // still runs.
                artifacts.firstOrNull { it.artifact.resolveMaterialId() == materialId }?.let(onArtifactActed)
                onResult(result)
            }
            ProducerTrimVideoDispatcher.Result(success = result.isSuccess, message = result.message)
        }

        scope.launch {
            // repeatOnLifecycle cancels this collection when the owner drops below STARTED and
            // starts it again on return, so this block does not see actions while the host is
            // stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                producerDataSource.imageActionFlow.collect { action ->
                    // 先确认来源宿主，只处理当前宿主的动作。
                    if (!activity.isCallerOf(action)) return@collect
                    // This runs before the isHandled check, so a close (state 1) is reported even
                    // when another consumer has already handled the action.
                    if (action is ProducerImageAction.PreviewState && action.state == 1) {
                        onPreviewClosed()
                    }
                    // 只有未处理的动作才进入动作分发。
                    if (action.isHandled) return@collect
                    handlePreviewAction(
                        activity = activity,
                        action = action,
                        configProvider = configProvider,
                        artifactsProvider = artifactsProvider,
                        showMessage = showMessage,
                        onResult = onResult,
                        parentMessageStableTag = parentMessageStableTag,
                        onArtifactActed = onArtifactActed,
                        onInputActivationExpected = onInputActivationExpected,
                        onInputActivationCancelled = onInputActivationCancelled,
                    )
                }
            }
        }

        scope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                producerDataSource.interactionFlow.collect { interaction ->
                    if (!activity.isCallerOfInteraction(interaction)) return@collect
                    selectArtifactForInteraction(
                        interaction = interaction,
                        artifactsProvider = artifactsProvider,
                        onArtifactSelected = onArtifactActed,
                    )
                }
            }
        }
    }

    /**
     * With duplicate material ids the first matching artifact wins. If nothing matches, the method
     * returns without calling onArtifactSelected.
     */
    fun selectArtifactForInteraction(
        interaction: ProducerImageValueInteraction,
        artifactsProvider: () -> List<UnifiedAgentWithMetaArtifact>,
        onArtifactSelected: (UnifiedAgentWithMetaArtifact) -> Unit,
    ) {
        val target = artifactsProvider().firstOrNull { it.artifact.resolveMaterialId() == interaction.materialId } ?: return
        onArtifactSelected(target)
    }

    suspend fun handlePreviewAction(
        activity: FragmentActivity,
        action: ProducerImageAction,
        configProvider: () -> UnifiedAgentPageConfig,
        artifactsProvider: () -> List<UnifiedAgentWithMetaArtifact>,
        showMessage: (String) -> Unit,
        onResult: (UnifiedAgentArtifactActionService.ActionResult) -> Unit,
        parentMessageStableTag: Boolean,
        onArtifactActed: (UnifiedAgentWithMetaArtifact) -> Unit,
        onInputActivationExpected: () -> Unit,
        onInputActivationCancelled: () -> Unit,
    ) {
        // Actions other than ClickOption return here without setting isHandled.
        if (action !is ProducerImageAction.ClickOption) return
        // A Lynx-routed trim click returns before isHandled is set, so the flag stays unchanged
        // for it.
        if (action.isLynxTrimAction()) {
            BLog.info(TAG, "skip lynx trim action materialId=${action.materialId}")
            return
        }
        // 先标记为已处理，避免重复消费。
        action.isHandled = true

        if (action.option.disabled) {
            // 禁用态只负责提示，不继续分发到具体动作处理器。
            action.option.disabledText?.takeIf { it.isNotBlank() }?.let(showMessage)
            return
        }
        // The key comparison ignores case, so "AddToChat" and "ADDTOCHAT" both count.
        // onInputActivationExpected fires before the service call, and a failed result is later
        // undone by onInputActivationCancelled.
        val isAddToChatAction = action.option.key.equals("addtochat", ignoreCase = true)
        if (isAddToChatAction) {
            onInputActivationExpected()
        }

        val artifacts = artifactsProvider()
        val result = UnifiedAgentArtifactActionService.handlePreviewAction(
            activity = activity,
            config = configProvider(),
            action = action.option,
            materialId = action.materialId,
            artifacts = artifacts,
            extra = action.extra,
        )
        // A blank or whitespace-only message is not shown. Any other message is shown whether the
        // action succeeded or failed.
        result.message.takeIf { it.isNotBlank() }?.let(showMessage)
        if (isAddToChatAction && !result.isSuccess) {
            onInputActivationCancelled()
        }

        if (result.isSuccess) {
            // 成功后回调对应素材的产物。
            artifacts.firstOrNull { it.artifact.resolveMaterialId() == action.materialId }?.let(onArtifactActed)
        }
        // Unlike the trim handler, this path reports the result for failures too.
        onResult(result)
    }

    /**
     * Returns true only when both conditions hold: the option key equals trim_video ignoring case,
     * and extra's trim_action_route is exactly "lynx". For example, key "TRIM_VIDEO" with route
     * "lynx" gives true, but route "Lynx" gives false, because that comparison is case-sensitive.
     */
    private fun ProducerImageAction.ClickOption.isLynxTrimAction(): Boolean {
        if (!option.key.equals("trim_video", ignoreCase = true)) {
            return false
        }
        return extra["trim_action_route"] == "lynx"
    }

}
