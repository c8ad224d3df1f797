/*
 * Holds an id and text pair for a random prompt, compared, hashed and printed by value over both
 * fields. Each constructor call and each equals, hashCode and toString call first checks the
 * companion's quickRedirect. When it is set, the patch proxy is consulted, and a result whose a
 * flag is true replaces the method's own answer.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ShortDramaRandomPrompt(
    id: String,
    content: String
) {
    /**
     * Runs before the id and content properties below are assigned, because Kotlin initializes in
     * declaration order, so the proxy gets the constructor parameters rather than the fields.
     */
    init {
        val patchRedirect = quickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(
                id,
                content,
                this,
                patchRedirect,
                false,
                48181
            )
        }
    }

    /**
     * Only this class can reassign these properties, and the shown code never does, so id and
     * content keep their constructor values.
     */
    var id: String = id
        private set
    var content: String = content
        private set

    override fun equals(other: Any?): Boolean {
        val patchRedirect = quickRedirect
        if (patchRedirect != null) {
            val redirect =
                PatchProxy.a(
                    other,
                    this,
                    patchRedirect,
                    false,
                    48179
                )
            if (redirect.a) {
                return redirect.e
            }
        }
        if (this === other) return true
        if (other !is ShortDramaRandomPrompt) return false
        if (id != other.id) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = quickRedirect
        if (patchRedirect != null) {
            val redirect =
                PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    48178
                )
            if (redirect.a) {
                return redirect.g
            }
        }
        // Mixes both fields so that equal prompts hash equal; for example, an id hash of 1 and a
        // content hash of 2 give 31 + 2 = 33.
        return (31 *id.hashCode()) + content.hashCode()
    }

    override fun toString(): String {
        val patchRedirect = quickRedirect
        if (patchRedirect != null) {
            val redirect =
                PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    48180
                )
            if (redirect.a) {
                return redirect.b as String
            }
        }
        return "ShortDramaRandomPrompt(id=$id, content=$content)"
    }

    companion object {
        // Set by the hotfix framework to intercept calls on this class.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
