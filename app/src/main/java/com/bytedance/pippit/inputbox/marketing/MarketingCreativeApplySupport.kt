/*
 * Turns a marketing creative selection or chip action into changes to the input box, and draws
 * chips for the applied template, hook and visual style. Applying a template builds loading
 * attachments and a payload for the bridge's applyPayload, whose callback writes the prompt and
 * merged attachments in one updateInput call. Removing a template first removes the attachments
 * whose ids the bridge lists as template resources, then hands the action to handleAction. The
 * chip row reads a MarketingInputProjection and reports its measured height through a composition
 * local, reporting 0 when there are no chips.
 */
package com.bytedance.pippit.inputbox.marketing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.LocalInputCardChipHeightReporter

/** Returns true when the selection was applied; otherwise reports why through [showMessage]. */
fun MarketingApplyResult.handleApplyResult(showMessage: (String) -> Unit): Boolean = when (this) {
  is MarketingApplyResult.Applied -> true
  // Both failure branches show a fixed message and return false, so callers can use the Boolean
  // alone to tell whether the selection was applied.
  MarketingApplyResult.StaleRevision -> {
    showMessage("输入内容已更新，请重新应用创意")
    false
  }
  is MarketingApplyResult.Rejected -> {
    showMessage("创意应用失败，请重新选择")
    false
  }
}

/**
 * The extension below compiles to a static method with the same parameters, bridge first, so this
 * distinct JVM name keeps the two signatures from clashing.
 */
@JvmName("applyCreativeSelectionTo")
internal fun applyCreativeSelection(
  bridge: MarketingInputBridge,
  selection: MarketingCreativeSelectionDraft,
  currentAttachments: List<Attachment>,
  updateInput: (prompt: String, attachments: List<Attachment>) -> Unit
): MarketingApplyResult = bridge.applyCreativeSelection(selection, currentAttachments, updateInput)

/**
 * Hook and visual-style selections go to applyHookAndStyle. Templates go through applyPayload, and
 * the returned result is whatever that call produces.
 */
internal fun MarketingInputBridge.applyCreativeSelection(
  selection: MarketingCreativeSelectionDraft,
  currentAttachments: List<Attachment>,
  updateInput: (prompt: String, attachments: List<Attachment>) -> Unit
): MarketingApplyResult {
  // This path never calls updateInput, so prompt and attachments stay as they are. Each kind keeps
  // the other part from its companion, e.g. a HOOK selection with companionVisualStyle S applies
  // the selection's own id and name as hook plus S as style.
  if (selection.kind != MarketingCreativeSelectionDraft.Kind.TEMPLATE) {
    return applyHookAndStyle(
      hook = when (selection.kind) {
        MarketingCreativeSelectionDraft.Kind.HOOK -> MarketingHookDraft(selection.id, selection.name)
        else -> selection.companionHook?.let { MarketingHookDraft(it.id, it.name) }
      },
      visualStyle = when (selection.kind) {
        MarketingCreativeSelectionDraft.Kind.VISUAL_STYLE -> MarketingVisualStyleDraft(selection.id, selection.name)
        else -> selection.companionVisualStyle?.let { MarketingVisualStyleDraft(it.id, it.name) }
      }
    )
  }

  // Attachment ids equal the resource ids, which are also used as localStableId and
  // templateResourceId below, so later removal by id finds them.
  val templateAttachments = selection.resources.map { resource ->
    Attachment(
      id = resource.id,
      type = resource.resourceMediaType(),
      coverUrl = resource.resolveSourceUrl(),
      sourceType = "marketing_showcase",
      inspirationId = selection.inspirationId,
      state = AttachmentState.LOADING
    )
  }
  // Read before applyPayload runs, so this holds the bridge's ids as they stood before the new
  // template. Example: current [A, T1, U], ids {T1}, new resources [U, V] keeps only [A], and
  // updateInput receives [U, V, A].
  val templateResourceIds = this.templateResourceIds
  // Drop attachments from a previous template and those the new template brings again
  val preservedAttachments = currentAttachments.filter { attachment ->
    attachment.id !in templateResourceIds && templateAttachments.none { it.id == attachment.id }
  }
  // Prompt and attachments are pushed together from this callback, and updateInput is called
  // nowhere else in this function.
  return applyPayload(
    MarketingApplyPayload(
      template = MarketingTemplateDraft(
        selection.templateId,
        selection.name,
        selection.templateInputs
      ),
      defaultPrompt = selection.generatedPrompt,
      hook = selection.companionHook?.let { MarketingHookDraft(it.id, it.name) },
      visualStyle = selection.companionVisualStyle?.let { MarketingVisualStyleDraft(it.id, it.name) },
      resources = selection.resources.map { resource ->
        MarketingResourceDraft(
          localStableId = resource.id,
          kind = resource.resourceMediaType(),
          origin = MarketingResourceOrigin.TEMPLATE,
          templateResourceId = resource.id,
          uploadState = MarketingResourceUploadState.PREPARING
        )
      },
      templateDefaultSettings = selection.templateSettings,
      templatePreloadSkills = selection.preloadSkills,
      addonSkills = selection.addonSkills
    )
  ) { prompt ->
    updateInput(prompt, templateAttachments + preservedAttachments)
  }
}

/**
 * Returns whatever handleAction returns. Only REMOVE_TEMPLATE touches attachments.
 */
internal fun MarketingInputBridge.applyInputAction(
  action: MarketingInputAction,
  currentAttachments: List<Attachment>,
  updatePrompt: (String) -> Unit,
  removeAttachment: (String) -> Unit
): MarketingInputProjection? {
  // Any other action gets an empty set, so the removal step below does nothing for hooks or
  // styles.
  val templateResourceIds = if (action == MarketingInputAction.REMOVE_TEMPLATE) {
    templateResourceIds
  } else {
    emptySet()
  }
  // Removal runs before handleAction, using the ids captured above, and only for current
  // attachments that are on that list.
  if (templateResourceIds.isNotEmpty()) {
    currentAttachments
      .filter { it.id in templateResourceIds }
      .forEach { removeAttachment(it.id) }
  }
  return handleAction(action, updatePrompt)
}

/**
 * The called form for hosts that send intents: removed template attachments go out as
 * RemoveAttachment intents, the rewritten prompt through setText.
 */
fun applyMarketingInputAction(
  bridge: MarketingInputBridge,
  action: MarketingInputAction,
  currentAttachments: List<Attachment>,
  sendIntent: (InputBoxIntent) -> Unit,
  setText: (String) -> Unit
): MarketingInputProjection? =
  bridge.applyInputAction(action, currentAttachments, setText) { id -> sendIntent(InputBoxIntent.RemoveAttachment(id)) }

/**
 * Passes its arguments straight to MarketingCreativeChipRow.
 */
@Composable
fun MarketingCreativeChips(
  projection: MarketingInputProjection?,
  onOpen: (MarketingCreativeSelectionDraft.Kind) -> Unit,
  onAction: (MarketingInputAction) -> Unit
) = MarketingCreativeChipRow(projection, onOpen, onAction)

@Composable
fun MarketingCreativeChipRow(
  projection: MarketingInputProjection?,
  onOpen: (MarketingCreativeSelectionDraft.Kind) -> Unit,
  onAction: (MarketingInputAction) -> Unit
) {
  // Chips appear in a fixed order: template, then hook, then visual style. A null projection or
  // one with none of these yields an empty list.
  val chips = buildList {
    projection?.template?.let {
      add(MarketingChip("模板", it.displayName, MarketingCreativeSelectionDraft.Kind.TEMPLATE, MarketingInputAction.REMOVE_TEMPLATE))
    }
    projection?.hook?.let {
      add(MarketingChip("Hook", it.displayName, MarketingCreativeSelectionDraft.Kind.HOOK, MarketingInputAction.REMOVE_HOOK))
    }
    projection?.visualStyle?.let {
      add(MarketingChip("风格", it.displayName, MarketingCreativeSelectionDraft.Kind.VISUAL_STYLE, MarketingInputAction.REMOVE_VISUAL_STYLE))
    }
  }
  val reportChipHeight = LocalInputCardChipHeightReporter.current
  // Reporting 0 after each composition with no chips keeps the host from holding the height of a
  // row that is no longer shown.
  if (chips.isEmpty()) {
    SideEffect { reportChipHeight(0) }
    return
  }
  val scrollState = rememberScrollState()
  // onSizeChanged reports the row height in pixels, which includes the 6dp vertical padding above
  // and below the chips.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .horizontalScroll(scrollState)
      .padding(horizontal = 0.dp, vertical = 6.dp)
      .onSizeChanged { reportChipHeight(it.height) },
    horizontalArrangement = Arrangement.spacedBy(6.dp)
  ) {
    chips.forEach { chip ->
      Row(
        modifier = Modifier
          .height(28.dp)
          .background(Color(0xFFF0EBFF), RoundedCornerShape(14.dp))
          .padding(start = 10.dp, end = 2.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          chip.type,
          color = Color(0xFF4D3598),
          fontSize = 13.sp,
          fontWeight = FontWeight.Medium
        )
        // Two leading spaces separate the name from the type label. The width is capped at 120dp
        // with an ellipsis, and a tap passes the chip's kind to onOpen.
        Text(
          "  ${chip.name}",
          color = Color(0xFF1D2129),
          fontSize = 13.sp,
          fontWeight = FontWeight.Medium,
          modifier = Modifier
            .widthIn(max = 120.dp)
            .clickable { onOpen(chip.kind) },
          maxLines = 1,
          overflow = TextOverflow.Ellipsis
        )
        // Padding comes after clickable, so the padded area around the × is part of the tap
        // target.
        Text(
          "×",
          color = Color(0xFF4D3598),
          fontSize = 14.sp,
          modifier = Modifier
            .clickable { onAction(chip.removeAction) }
            .padding(horizontal = 8.dp, vertical = 4.dp)
        )
      }
    }
  }
}
