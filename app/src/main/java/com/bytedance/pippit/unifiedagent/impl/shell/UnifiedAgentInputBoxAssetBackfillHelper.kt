/*
 * Pushes file references or attachments chosen elsewhere into the input box model, then expands
 * the box, switches to the keyboard and reports the addition. Both entry points return an
 * AddArtifactsResult and follow one order: reject empty input, call suppressObservedInputExpand
 * when a handled source action arrives while the box is collapsed, send the content intents, force
 * EXPANDED, and finally report through reportMediaAdded using the collapsed state captured before
 * expansion.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactInputBridge
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentFileReference
import com.mimenix.log.BLog

internal object UnifiedAgentInputBoxAssetBackfillHelper {
    fun addFileReferencesToChat(
        model: InputBoxViewModel,
        references: List<UnifiedAgentFileReference>,
        sourceActionHandled: Boolean,
        suppressObservedInputExpand: () -> Unit,
        trackAgentThreadPage: (String) -> Unit,
    ): UnifiedAgentArtifactInputBridge.AddArtifactsResult {
        // References with a blank path are dropped; with three references of which one has a blank
        // path, two are inserted and the success log says count=2.
        val resolvableReferences = references.filter { it.path.isNotBlank() }
        if (resolvableReferences.isEmpty()) {
            BLog.w(TAG, "add file references to chat failed because no reference can be resolved")
            return UnifiedAgentArtifactInputBridge.AddArtifactsResult(success = false)
        }
        val isCollapsed = model.currentState.presentationMode == InputBoxPresentationMode.COLLAPSED
        // Runs before the EXPANDED intent is sent, and only for a handled source action on a
        // collapsed box.
        if (isCollapsed && sourceActionHandled) {
            suppressObservedInputExpand()
        }
        // Each reference becomes its own InsertFileReference intent, in list order.
        resolvableReferences.forEach { reference ->
            model.send(InputBoxIntent.InsertFileReference(reference.path, reference.displayName))
        }
        model.send(InputBoxIntent.UpdatePresentationMode(InputBoxPresentationMode.EXPANDED))
        model.keyboardManager.switchInputMode(InputMode.KeyBoard)
        reportMediaAdded(model, isCollapsed, sourceActionHandled, trackAgentThreadPage)
        BLog.i(TAG, "add file references to chat success count=${resolvableReferences.size}")
        return UnifiedAgentArtifactInputBridge.AddArtifactsResult(success = true)
    }

    fun addArtifactsToChat(
        model: InputBoxViewModel,
        attachments: List<Attachment>,
        sourceActionHandled: Boolean,
        suppressObservedInputExpand: () -> Unit,
        trackAgentThreadPage: (String) -> Unit,
    ): UnifiedAgentArtifactInputBridge.AddArtifactsResult {
        if (attachments.isEmpty()) {
            BLog.w(TAG, "add artifacts to chat failed because no attachment can be resolved")
            return UnifiedAgentArtifactInputBridge.AddArtifactsResult(success = false)
        }

        val selectedModel = model.currentState.selectedModel
        // Incoming attachments are checked together with the ones already attached against the
        // selected model's limits, with no duration cap; a Rejected result returns its message to
        // the caller without changing the input.
        val constraintResult = UnifiedAgentMaterialConstraintGuard.validate(
            option = selectedModel,
            baseConfig = model.config.validateConfig,
            maxDurationSeconds = null,
            existingAttachments = model.currentState.referenceAttachments,
            incomingAttachments = attachments,
        )
        if (constraintResult is UnifiedAgentMaterialConstraintResult.Rejected) {
            BLog.w(
                TAG,
                "add artifacts to chat rejected reason=${constraintResult.message} model=${selectedModel?.id.orEmpty()} count=${attachments.size}",
            )
            return UnifiedAgentArtifactInputBridge.AddArtifactsResult(
                success = false,
                message = constraintResult.message,
            )
        }

        val isCollapsed = model.currentState.presentationMode == InputBoxPresentationMode.COLLAPSED
        if (isCollapsed && sourceActionHandled) {
            suppressObservedInputExpand()
        }
        val currentInput = model.currentState.inputText
        // distinctBy keeps the first occurrence, so on a shared id the existing attachment wins:
        // existing [a, b] plus incoming [b, c] gives [a, b, c].
        val mergedAttachments = (model.currentState.referenceAttachments + attachments).distinctBy { it.id }
        // FillData resends the current text with the merged list and keeps the cursor at the
        // selection end.
        model.send(
            InputBoxIntent.FillData(
                text = currentInput.text,
                attachments = mergedAttachments,
                selectionPosition = currentInput.selection.end,
            ),
        )
        model.send(InputBoxIntent.UpdatePresentationMode(InputBoxPresentationMode.EXPANDED))
        model.keyboardManager.switchInputMode(InputMode.KeyBoard)
        reportMediaAdded(model, isCollapsed, sourceActionHandled, trackAgentThreadPage)
        // The count logged is the incoming list size, before duplicates are merged away.
        BLog.i(TAG, "add artifacts to chat success count=${attachments.size}")
        return UnifiedAgentArtifactInputBridge.AddArtifactsResult(success = true)
    }

    private fun reportMediaAdded(
        model: InputBoxViewModel,
        isCollapsed: Boolean,
        sourceActionHandled: Boolean,
        trackAgentThreadPage: (String) -> Unit,
    ) {
        // Nothing is reported unless the add came from a handled source action; the "input_expand"
        // page event is sent only if the box was collapsed beforehand.
        if (!sourceActionHandled) return
        if (isCollapsed) {
            trackAgentThreadPage("input_expand")
        }
        InputBoxReportHelper.reportCreationPage(
            context = model.config.reportContext,
            action = "add_media",
        )
    }

    private const val TAG = "UnifiedAgentInputBoxAssetBackfill"
}
