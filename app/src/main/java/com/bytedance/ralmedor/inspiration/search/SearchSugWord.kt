/*
 * Holds one search suggestion word together with the ids, source, scenes, position, raw query and
 * badge used to track it, and gives it value semantics. equals, hashCode and toString all work
 * over the same ten fields in declaration order, which keeps equal objects at equal hash codes.
 * Each member, the constructor included, first consults the companion's quickRedirect. Inside this
 * class, that companion hook is read in place of the file-level hook of the same name in the
 * tracking file.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Defaults make a SUG word in the INSPIRATION scene at position 0, and targetScene falls back to
 * whatever scene was passed: SearchSugWord("cat", scene = X) gets targetScene X, while passing
 * targetScene separately lets the two differ.
 */
public class SearchSugWord(
    val word: String,
    val groupId: String? = null,
    val imprId: String? = null,
    val wordsSource: InspirationSearchWordsSource = InspirationSearchWordsSource.SUG,
    val scene: InspirationSearchScene = InspirationSearchScene.INSPIRATION,
    val targetScene: InspirationSearchScene = scene,
    val isFallback: Boolean = false,
    val position: Int = 0,
    val rawQuery: String? = null,
    val badge: Int? = null,
) {
    init {
        val patch = quickRedirect
        if (patch != null) {
            // All ten constructor values go to the proxy in declaration order, with isFallback
            // sent as a byte, 1 or 0, and position boxed as an Integer.
            val patchProxyResult =
                PatchProxy.a(
                    arrayOf<Any?>(
                        word,
                        groupId,
                        imprId,
                        wordsSource,
                        scene,
                        targetScene,
                        (if (isFallback) 1 else 0).toByte(),
                        Integer.valueOf(position),
                        rawQuery,
                        badge
                    ),
                    this,
                    patch,
                    false,
                    8937
                )
            if (patchProxyResult.a) {
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val patch = quickRedirect
        if (patch != null) {
            val patchProxyResult = PatchProxy.a(other, this, patch, false, 8936)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // Reference equality returns true at once; otherwise the other object must be a
        // SearchSugWord and every field must match, with a null equal only to another null.
        if (this === other) {
            return true
        }
        if (other !is SearchSugWord) {
            return false
        }
        if (word != other.word) {
            return false
        }
        if (groupId != other.groupId) {
            return false
        }
        if (imprId != other.imprId) {
            return false
        }
        if (wordsSource != other.wordsSource) {
            return false
        }
        if (scene != other.scene) {
            return false
        }
        if (targetScene != other.targetScene) {
            return false
        }
        if (isFallback != other.isFallback) {
            return false
        }
        if (position != other.position) {
            return false
        }
        if (rawQuery != other.rawQuery) {
            return false
        }
        if (badge != other.badge) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patch = quickRedirect
        if (patch != null) {
            val patchProxyResult = PatchProxy.a(this, patch, false, 8935)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Each step multiplies by 31 and adds the next field's hash; nulls count as 0, isFallback
        // counts as 1 or 0, and overflow wraps in Int. Two more steps follow position, so two
        // words that differ only in position 0 versus 1 differ in hash by 31 times 31, which is
        // 961.
        var result = word.hashCode()
        result = result * 31 + (groupId?.hashCode() ?: 0)
        result = result * 31 + (imprId?.hashCode() ?: 0)
        result = result * 31 + wordsSource.hashCode()
        result = result * 31 + scene.hashCode()
        result = result * 31 + targetScene.hashCode()
        result = result * 31 + (if (isFallback) 1 else 0)
        result = result * 31 + position
        result = result * 31 + (rawQuery?.hashCode() ?: 0)
        result = result * 31 + (badge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patch = quickRedirect
        if (patch != null) {
            val patchProxyResult = PatchProxy.a(this, patch, false, 8939)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Lists every field in declaration order, and null values print as null.
        return "SearchSugWord(word=" + word + ", groupId=" + groupId + ", imprId=" + imprId +
            ", wordsSource=" + wordsSource + ", scene=" + scene + ", targetScene=" + targetScene +
            ", isFallback=" + isFallback + ", position=" + position + ", rawQuery=" + rawQuery +
            ", badge=" + badge + ")"
    }

    /**
     * Separate from the top-level quickRedirect in the tracking file, so setting one does not
     * affect the other.
     */
    companion object {
        // Hotfix hook; when set, members may be served by a loaded patch.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
