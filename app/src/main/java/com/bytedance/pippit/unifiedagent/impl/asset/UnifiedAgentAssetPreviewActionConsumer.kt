/*
 * Routes image-action events from a producer data source to asset handling for an agent thread.
 * collect launches a coroutine that collects the action flow while the lifecycle owner is at least
 * STARTED. It skips actions not meant for this activity or already handled, then passes the rest
 * to handleAction. handleAction takes only ClickOption actions. Disabled options show their text,
 * "addtochat" adds the matched item to the thread, and other options go to the artifact preview
 * service after support checks. Outcomes reach the caller through the showMessage, onAddedToChat
 * and onResult callbacks.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import com.bytedance.ralmedor.viewmodel.isCallerOf
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactActionService
import com.mimenix.core.utils.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object UnifiedAgentAssetPreviewActionConsumer {

    suspend fun handleAction(
        activity: FragmentActivity,
        action: ProducerImageAction,
        threadId: String,
        items: List<UnifiedAgentAssetItem>,
        config: UnifiedAgentPageConfig?,
        mode: UnifiedAgentAssetPageMode,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        showMessage: (String) -> Unit,
        onAddedToChat: () -> Unit,
        onResult: (UnifiedAgentArtifactActionService.ActionResult) -> Unit,
    ) {
        if (action !is ProducerImageAction.ClickOption) return
        // The action is marked handled before any check, so even disabled or rejected clicks are
        // skipped by collect's isHandled filter on later emissions.
        action.isHandled = true
        if (action.option.disabled) {
            // Null or blank disabled text shows nothing, and the method returns in either case.
            action.option.disabledText
                ?.takeIf { it.isNotBlank() }
                ?.let(showMessage)
            return
        }
        // Items are matched by stableId. With no match, item is null: the reference check is
        // skipped, "addtochat" returns silently, and other options use the default artifact
        // location.
        val item = items.firstOrNull { it.stableId == action.materialId }
        // Reference items accept only the "addtochat" key; any other option shows a fixed message
        // and stops.
        if (item?.isReference == true && action.option.key != "addtochat") {
            showMessage("用户上传素材仅支持预览和添加到对话")
            return
        }
        if (action.option.key == "addtochat") {
            val target = item ?: return
            // The add-to-conversation event is reported only in FOLDER mode, while the add-to-chat
            // item event is reported in every mode.
            if (mode == UnifiedAgentAssetPageMode.FOLDER) {
                UnifiedAgentNativePageTrackHelper.reportAddToConversation(
                    config = config,
                    item = target,
                )
            }
            UnifiedAgentNativePageTrackHelper.reportAddToChatItem(
                config = config,
                item = target,
            )
            val result = UnifiedAgentAssetActionService.addAssetsToThread(
                threadId = threadId,
                assets = listOf(target),
                config = config,
            )
            // The service's message is shown whether the add succeeds or fails; onAddedToChat runs
            // only on success.
            showMessage(result.message)
            if (result.isSuccess) {
                onAddedToChat()
            }
            return
        }
        if (!UnifiedAgentAssetActionService.canHandle(config)) {
            showMessage(getString(R.string.unifiedagent_dialog_unsupported))
            return
        }
        // When a canvas project is set, an item with a blank or missing source thread id is
        // treated as unsupported, and so is an unmatched item.
        if (config?.canvasProject != null && item?.sourceThreadId.isNullOrBlank()) {
            showMessage(getString(R.string.unifiedagent_dialog_unsupported))
            return
        }
        // The artifact location is the item's editType, or "integrated_agent" when the item or its
        // editType is null.
        val result = UnifiedAgentArtifactActionService.handlePreviewAction(
            activity = activity,
            config = config,
            action = action.option,
            materialId = action.materialId,
            artifacts = artifacts,
            artifactLocation = item?.editType ?: "integrated_agent",
        )
        // A blank message is not shown, but onResult always receives the result.
        if (result.message.isNotBlank()) {
            showMessage(result.message)
        }
        onResult(result)
    }

    fun collect(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        scope: CoroutineScope,
        producerDataSource: ProducerDataSource,
        threadIdProvider: () -> String,
        itemsProvider: () -> List<UnifiedAgentAssetItem>,
        configProvider: () -> UnifiedAgentPageConfig?,
        modeProvider: () -> UnifiedAgentAssetPageMode,
        artifactsProvider: () -> List<UnifiedAgentWithMetaArtifact>,
        showMessage: (String) -> Unit,
        onAddedToChat: () -> Unit,
        onResult: (UnifiedAgentArtifactActionService.ActionResult) -> Unit,
    ) {
        scope.launch {
            // repeatOnLifecycle cancels the collection when the owner drops below STARTED and
            // restarts it when the owner returns to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                producerDataSource.imageActionFlow.collect { action ->
                    if (!activity.isCallerOf(action)) return@collect
                    if (action.isHandled) return@collect
                    // The providers are read again for each action, so handleAction sees current
                    // values rather than those captured when collect was called.
                    handleAction(
                        activity = activity,
                        action = action,
                        threadId = threadIdProvider(),
                        items = itemsProvider(),
                        config = configProvider(),
                        mode = modeProvider(),
                        artifacts = artifactsProvider(),
                        showMessage = showMessage,
                        onAddedToChat = onAddedToChat,
                        onResult = onResult,
                    )
                }
            }
        }
    }

}
