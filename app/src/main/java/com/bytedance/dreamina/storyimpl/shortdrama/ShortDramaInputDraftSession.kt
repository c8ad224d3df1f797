/*
 * Holds at most one in-memory draft snapshot per session key. A snapshot without content clears
 * the draft, and loading attachments are stripped both when it is saved and when it is read back.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

class ShortDramaInputDraftSession(
    private val key: String,
) {
    private var draft: ShortDramaInputDraftSnapshot? = null

    fun updateDraft(snapshot: ShortDramaInputDraftSnapshot) {
        if (snapshot.hasContent()) {
            draft = snapshot.clearLoadingAttachments()
        } else {
            clearDraft()
        }
    }

    fun clearDraft() {
        draft = null
    }

    fun getDraftSnapshot(): ShortDramaInputDraftSnapshot? {
        return draft?.clearLoadingAttachments()
    }

    override fun toString(): String {
        return "ShortDramaInputDraftSession(key=$key, hasDraft=${draft != null})"
    }
}
