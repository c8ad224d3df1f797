/*
 * Decides when an input box shows a material guide for an active skill, and where its
 * add-attachment entry appears. The plain functions compute eligibility. The composable tracks two
 * per-session keys: pendingSessionKey marks the guide on screen, and shownSessionKey marks a
 * session whose guide is finished. Launched effects move a session to pending after a short delay.
 * They move it to shown after five seconds, when it stops qualifying, or on dismissGuide.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.bytedance.pippit.inputbox.skill.ActiveSkillMaterialGuide

import kotlinx.coroutines.delay

public fun shouldShowMaterialGuide(
  attachmentCount: Int,
  enabled: Boolean,
  sessionKey: String?,
  dismissed: Boolean
): Boolean {
  // Dismissal overrides everything; otherwise the result is whatever shouldShowEmptyState returns.
  return !dismissed && shouldShowEmptyState(attachmentCount, enabled, sessionKey)
}

public fun shouldShowAddEntryGuide(
  attachmentCount: Int,
  enabled: Boolean,
  placement: MaterialAddEntryPlacement,
  hasActiveSkillMaterialGuide: Boolean
): Boolean {
  // With the attachment-list placement only enabled matters; other placements also need an active
  // guide and zero attachments, so enabled with one attachment gives false.
  return if (placement == MaterialAddEntryPlacement.ATTACHMENT_LIST) enabled else isGuideEligible(attachmentCount, enabled, hasActiveSkillMaterialGuide)
}

@Composable
internal fun rememberInputBoxMaterialGuideState(
  activeSkillMaterialGuide: ActiveSkillMaterialGuide?,
  attachmentCount: Int,
  enabled: Boolean,
  addEntryPlacement: MaterialAddEntryPlacement,
  emptyStateRevision: Int,
  dismissed: Boolean = false
): InputBoxMaterialGuideState {
  val sessionKey: String? = activeSkillMaterialGuide?.sessionKey
  val shownSessionKey: MutableState<String?> = remember { mutableStateOf(value = null) }
  val pendingSessionKey: MutableState<String?> = remember { mutableStateOf(value = null) }
  // Keyed on sessionKey so a new session starts at the current revision and its first effect run
  // counts nothing.
  val lastSeenRevision: MutableIntState = remember(sessionKey) { mutableIntStateOf(emptyStateRevision) }
  val observedInitialEmptyStateRevisions: MutableIntState = remember(sessionKey) { mutableIntStateOf(0) }
  // Seeded from dismissed for each session; the delay effect reads it to pick 350 ms and clears it
  // once the guide goes pending.
  val dismissedState: MutableState<Boolean> = remember(sessionKey) { mutableStateOf(value = dismissed) }
  val showAttachmentAddButton: Boolean = shouldShowAddEntryGuide(attachmentCount, enabled, addEntryPlacement, (activeSkillMaterialGuide != null))
  val usesMaterialGuideSlot: Boolean = isGuideEligible(attachmentCount, enabled, (activeSkillMaterialGuide != null))
  val shouldShowGuide: Boolean = shouldShowMaterialGuide(attachmentCount, showAttachmentAddButton, activeSkillMaterialGuide?.words, dismissed)
  // Counts revision changes seen while a guide session is active.
  LaunchedEffect(sessionKey, emptyStateRevision) {
    if (sessionKey != null && lastSeenRevision.intValue != emptyStateRevision) 
      observedInitialEmptyStateRevisions.intValue = observedInitialEmptyStateRevisions.intValue + 1
    lastSeenRevision.intValue = emptyStateRevision
  }
  LaunchedEffect(sessionKey, dismissed) {
    if (dismissed) 
      dismissedState.value = true
  }
  // No session clears both keys, and a pending guide that stops qualifying is promoted to shown so
  // it does not return.
  LaunchedEffect(sessionKey, shouldShowGuide, shownSessionKey.value, pendingSessionKey.value) {
    if (sessionKey == null) {
      shownSessionKey.value = null
      pendingSessionKey.value = null
    } else if (!shouldShowGuide) {
      if (pendingSessionKey.value == sessionKey) 
        shownSessionKey.value = sessionKey
      pendingSessionKey.value = null
    } else if (shownSessionKey.value == sessionKey) {
      pendingSessionKey.value = null
    }
  }
  // Shows the guide after a delay; the delay is shorter once the empty state has been revised.
  LaunchedEffect(sessionKey, shouldShowGuide, shownSessionKey.value, pendingSessionKey.value, observedInitialEmptyStateRevisions.intValue) {
    if (sessionKey == null || !shouldShowGuide) 
      return@LaunchedEffect
    if (shownSessionKey.value == sessionKey || pendingSessionKey.value == sessionKey) 
      return@LaunchedEffect
    // For example, one revision seen without dismissal gives 100 ms, while zero revisions or a
    // dismissal gives 350 ms.
    val delayMs = if (dismissedState.value) 350L else (if (observedInitialEmptyStateRevisions.intValue == 0) 350L else 100L)
    delay(delayMs)
    dismissedState.value = false
    pendingSessionKey.value = sessionKey
  }
  // Marks a visible guide as shown after five seconds.
  LaunchedEffect(sessionKey, shouldShowGuide, shownSessionKey.value, pendingSessionKey.value) {
    if (sessionKey == null || !shouldShowGuide) {
      return@LaunchedEffect
    } else if (shownSessionKey.value == sessionKey) {
      return@LaunchedEffect
    } else if (pendingSessionKey.value != sessionKey) {
      return@LaunchedEffect
    }
    delay(5000)
    // Rechecked after the wait so only a session still pending is promoted.
    if (pendingSessionKey.value == sessionKey) {
      shownSessionKey.value = sessionKey
      pendingSessionKey.value = null
    }
  }
  // Words exist only in the pending window: null before the delay ends and after the session is
  // shown.
  val activeGuideWords: String? = if (shouldShowGuide && shownSessionKey.value != sessionKey && pendingSessionKey.value == sessionKey) activeSkillMaterialGuide?.words else null
  // Does nothing without a session; otherwise hides the guide for the rest of this session.
  val dismissGuide = fun () {
    if (sessionKey != null) {
      shownSessionKey.value = sessionKey
      pendingSessionKey.value = null
    }
  }
  return InputBoxMaterialGuideState(showAttachmentAddButton, usesMaterialGuideSlot, activeGuideWords, dismissGuide)
}

public fun isGuideEligible(
  attachmentCount: Int,
  enabled: Boolean,
  hasActiveSkillMaterialGuide: Boolean
): Boolean {
  // Any attachment makes this false.
  return enabled && hasActiveSkillMaterialGuide && attachmentCount == 0
}
