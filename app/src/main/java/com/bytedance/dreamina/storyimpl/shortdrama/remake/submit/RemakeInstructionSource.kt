/*
 * Models the two ways a remake instruction can arrive: words picked on a panel, or free text with
 * an explicitly chosen video model. Because the class is sealed, the when in normalizeInstruction
 * covers both cases without an else branch. Each subclass compares, hashes and prints only its own
 * fields. A Panel never equals a Custom, because each equals checks its own type. Every method
 * first defers to PatchProxy when that subclass's changeQuickRedirect is non-null.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.submit

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

sealed class RemakeInstructionSource {

    /**
     * selectedWords is stored as given. Trimming and the count limit are applied later by
     * normalizeItems, so a Panel can hold blank words or too many words until it is normalized.
     */
    class Panel(val selectedWords: List<String>) : RemakeInstructionSource() {

        override fun equals(other: Any?): Boolean {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 49313)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is Panel) {
                return false
            }
            return selectedWords == other.selectedWords
        }

        override fun hashCode(): Int {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 49312)
                if (result.a) {
                    return result.g
                }
            }
            // Equals the list's own hash, so Panel(["a"]) hashes to 128.
            return selectedWords.hashCode()
        }

        override fun toString(): String {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 49314)
                if (result.a) {
                    return result.b as String
                }
            }
            val sb = StringBuilder()
            sb.append("Panel(selectedWords=")
            sb.append(selectedWords)
            sb.append(")")
            return sb.toString()
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Both strings are stored untrimmed; normalizeInstruction trims them and rejects either one if
     * it is blank.
     */
    class Custom(val finalText: String, val selectedVideoModelId: String) : RemakeInstructionSource() {

        override fun equals(other: Any?): Boolean {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 49308)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) {
                return true
            }
            if (other !is Custom) {
                return false
            }
            // Values are compared before trimming, so "a" and " a " make unequal Custom values
            // even though they normalize to the same instruction.
            return finalText == other.finalText && selectedVideoModelId == other.selectedVideoModelId
        }

        override fun hashCode(): Int {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 49307)
                if (result.a) {
                    return result.g
                }
            }
            // Example: finalText "a" (97) and selectedVideoModelId "b" (98) give 97*31+98 = 3105.
            return (finalText.hashCode() * 31) + selectedVideoModelId.hashCode()
        }

        override fun toString(): String {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 49309)
                if (result.a) {
                    return result.b as String
                }
            }
            val sb = StringBuilder()
            sb.append("Custom(finalText=")
            sb.append(finalText)
            sb.append(", selectedVideoModelId=")
            sb.append(selectedVideoModelId)
            sb.append(")")
            return sb.toString()
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
