/*
 * Reports whether a restored conversation model name differs from the last one recorded.
 * recordRestoredModel trims its inputs and returns false for a call that is not restored, is a
 * preview, or has a blank id or name. Otherwise it compares the name, ignoring case, with the
 * single stored lastModelName, and stores it and returns true only when it differs. Both the init
 * block and the method call PatchProxy with the shared redirector before their own logic.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class UnifiedAgentConversationModelRestoreTracker {
    companion object {
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }

    /**
     * Holds only one name, so the names A, B, A return true three times. A rejected call leaves
     * the stored name unchanged.
     */
    private var lastModelName: String? = null

    init {
        // Hotfix entry point; the result is not used.
        if (redirector != null) {
            PatchProxy.a(this, redirector!!, false, 98068)
        }
    }

    // Returns true only once for each distinct restored model name (case-insensitive).
    fun recordRestoredModel(
        isRestored: Boolean,
        modelId: String?,
        modelName: String?,
        isPreview: Boolean
    ): Boolean {
        if (redirector != null) {
            val result = PatchProxy.a(
                arrayOf<Any?>(
                    (if (isRestored) 1 else 0).toByte(),
                    modelId,
                    modelName,
                    (if (isPreview) 1 else 0).toByte()
                ),
                this,
                redirector!!,
                false,
                98069
            )
            if (result.a) {
                return result.e
            }
        }
        val normalizedModelId = modelId?.trim()
        val normalizedModelName = modelName?.trim()
        if (!isRestored || isPreview || normalizedModelId.isNullOrEmpty() || normalizedModelName.isNullOrEmpty()) {
            return false
        }
        // Example: a stored "Gpt" and an incoming " gpt " trim to an equal name ignoring case, so
        // the call returns false and keeps "Gpt".
        if (normalizedModelName.equals(lastModelName, true)) {
            return false
        }
        lastModelName = normalizedModelName
        return true
    }
}
