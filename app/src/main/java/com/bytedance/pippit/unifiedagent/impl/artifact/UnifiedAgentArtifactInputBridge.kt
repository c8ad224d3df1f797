/*
 * Routes input-box operations from artifact code to the input fragment registered for a chat
 * thread. Hosts register and unregister themselves by thread id. Each operation looks up the host
 * for its thread. When no host is registered, or its fragment has been garbage-collected, the
 * operation drops the stale entry, logs a warning and returns a failure result instead of
 * throwing. When the lookup succeeds, the call goes straight to the fragment and its result is
 * returned unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentFileReference
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputBoxFragment
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object UnifiedAgentArtifactInputBridge {
    private const val TAG = "UnifiedAgentArtifactInputBridge"

    // Input hosts per thread, held weakly so a destroyed fragment is not kept alive.
    private val fragmentHosts = ConcurrentHashMap<String, WeakReference<UnifiedAgentInputBoxFragment>>()

    /**
     * A blank id is ignored, so a blank thread id is never registered and blank-id lookups in the
     * operations below always miss. Registering again for the same thread replaces the earlier
     * host.
     */
    fun registerHost(threadId: String, host: UnifiedAgentInputBoxFragment) {
        if (threadId.isBlank()) return
        fragmentHosts[threadId] = WeakReference(host)
        BLog.info(TAG, "register input host threadId=$threadId")
    }

    /**
     * The entry is removed only when it still points at this host or its fragment is already gone.
     * An older fragment that unregisters late therefore does not evict a newer host registered for
     * the same thread.
     */
    fun unregisterHost(threadId: String, host: UnifiedAgentInputBoxFragment) {
        if (threadId.isBlank()) return
        val current = fragmentHosts[threadId]?.get()
        if (current === host || current == null) {
            fragmentHosts.remove(threadId)
            BLog.info(TAG, "unregister input host threadId=$threadId")
        }
    }

    fun addArtifacts(threadId: String, artifacts: List<UnifiedAgentWithMetaArtifact>): AddArtifactsResult {
        // The removal also clears an entry whose fragment was collected; removing an absent key
        // does nothing.
        val fragment = fragmentHosts[threadId]?.get() ?: run {
            fragmentHosts.remove(threadId)
            BLog.warn(TAG, "add artifacts skipped, input host missing threadId=$threadId")
            return AddArtifactsResult(success = false)
        }
        return fragment.addArtifactsToChat(artifacts)
    }

    fun fillPrompt(threadId: String, text: String): Boolean {
        val fragment = fragmentHosts[threadId]?.get() ?: run {
            fragmentHosts.remove(threadId)
            BLog.warn(TAG, "fill prompt skipped, input host missing threadId=$threadId")
            return false
        }
        return fragment.fillPromptText(text)
    }

    fun addFileReferences(
        threadId: String,
        references: List<UnifiedAgentFileReference>,
        fillPrompt: Boolean
    ): AddArtifactsResult {
        val fragment = fragmentHosts[threadId]?.get() ?: run {
            fragmentHosts.remove(threadId)
            BLog.warn(TAG, "add file references skipped, input host missing threadId=$threadId")
            return AddArtifactsResult(success = false)
        }
        return fragment.addFileReferencesToChat(references, fillPrompt)
    }

    fun addAttachments(
        threadId: String,
        attachments: List<Attachment>,
        fillPrompt: Boolean = true
    ): AddArtifactsResult {
        val fragment = fragmentHosts[threadId]?.get() ?: run {
            fragmentHosts.remove(threadId)
            BLog.warn(TAG, "add attachments skipped, input host missing threadId=$threadId")
            return AddArtifactsResult(success = false)
        }
        return fragment.addAttachmentsToChat(attachments, fillPrompt)
    }

    /**
     * Suspends for as long as the fragment's trim call does; the lookup itself does not suspend.
     */
    suspend fun applyTrimVideo(
        threadId: String,
        sourceArtifact: UnifiedAgentWithMetaArtifact,
        selection: TrimVideoSelection
    ): AddArtifactsResult {
        val fragment = fragmentHosts[threadId]?.get() ?: run {
            fragmentHosts.remove(threadId)
            BLog.warn(TAG, "apply trim video skipped, input host missing threadId=$threadId")
            return AddArtifactsResult(success = false)
        }
        return fragment.applyTrimVideoSelection(sourceArtifact, selection)
    }

    data class TrimVideoSelection(
        val assetId: String,
        val assetName: String,
        val startTimeUs: Long,
        val endTimeUs: Long,
        val sourceModelKey: String
    )

    /**
     * Failure results built by this bridge carry the default empty message.
     */
    data class AddArtifactsResult(
        val success: Boolean,
        val message: String = ""
    )
}
