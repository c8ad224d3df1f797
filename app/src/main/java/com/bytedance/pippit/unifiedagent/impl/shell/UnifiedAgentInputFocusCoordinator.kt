/*
 * Listens for global focus changes and sorts each new focus into one of three targets: native
 * input inside the root view, external focus anywhere else, or focus cleared. Each target triggers
 * its own callback. It also tracks speech ASR going from active to inactive. After such a stop,
 * the next external focus is not reported; instead the coordinator posts a restore of native
 * focus. refreshSpeechAsrState resyncs the ASR state and drops any pending restore.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.view.View
import android.view.ViewTreeObserver

/**
 * 输入焦点管理器
 * 负责处理原生输入框焦点和外部编辑器焦点的协调，支持语音识别回调
 */
@Suppress("TooManyFunctions")
class UnifiedAgentInputFocusCoordinator(
    private val rootProvider: () -> View?,
    private val isSpeechAsrActive: () -> Boolean,
    private val onNativeFocus: () -> Unit,
    private val onExternalFocus: (externalEditorVisible: Boolean) -> Unit,
    private val onFocusCleared: () -> Unit,
    private val onRestoreNativeFocus: () -> Unit,
) : ViewTreeObserver.OnGlobalFocusChangeListener {

    // Set when speech ASR stops, so the next external focus is sent back to the native input
    private var pendingFocusRestore = false
    /**
     * Reads the ASR state at construction, so the first edge check in updateSpeechAsrState
     * compares against a real baseline.
     */
    private var wasSpeechAsrActive = isSpeechAsrActive()

    private fun clearPendingFocusRestore() {
        pendingFocusRestore = false
    }

    /**
     * Resyncs the baseline and discards a pending restore. Unlike updateSpeechAsrState, it never
     * arms one.
     */
    fun refreshSpeechAsrState() {
        wasSpeechAsrActive = isSpeechAsrActive()
        clearPendingFocusRestore()
    }

    /**
     * Only a true-to-false edge arms the restore. For example, true then false sets it; false then
     * false leaves it unchanged; false then true does not clear it.
     */
    fun updateSpeechAsrState(active: Boolean) {
        if (wasSpeechAsrActive && !active) {
            pendingFocusRestore = true
        }
        wasSpeechAsrActive = active
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // With no root, nothing is classified and the stored ASR state is not updated either.
        val root = rootProvider() ?: return
        val speechActive = isSpeechAsrActive()
        updateSpeechAsrState(speechActive)
        // A focused view whose parent chain reaches root counts as native input. Any other
        // non-null focus is external.
        val target = resolveFocusTarget(
            hasFocus = newFocus != null,
            isNativeInput = newFocus != null && newFocus.isViewWithin(root)
        )
        when (target) {
            UnifiedAgentFocusTarget.NATIVE_INPUT -> {
                clearPendingFocusRestore()
                onNativeFocus.invoke()
            }
            UnifiedAgentFocusTarget.EXTERNAL_FOCUS -> {
                // While ASR is active, external focus is ignored and a pending restore stays
                // armed.
                if (!speechActive) {
                    if (pendingFocusRestore) {
                        clearPendingFocusRestore()
                        // Posting defers the restore until the current focus dispatch finishes.
                        // Passing root lets restoreNativeFocus compare it against the current
                        // root.
                        root.post { restoreNativeFocus(root) }
                    } else {
                        onExternalFocus.invoke(newFocus != null && newFocus.onCheckIsTextEditor())
                    }
                }
            }
            UnifiedAgentFocusTarget.CLEARED -> {
                onFocusCleared.invoke()
            }
        }
    }

    // Only restores when the root has not been replaced in the meantime
    private fun restoreNativeFocus(root: View) {
        if (rootProvider() != root) return
        onRestoreNativeFocus.invoke()
    }
}
