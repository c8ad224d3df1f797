/*
 * Finds the index of the '@' that begins a mention in input-box text. resolveMentionIndex accepts
 * a preferred index only if it holds '@', and otherwise can fall back to findAtSymbolIndex, which
 * scans backward from the cursor. When changeQuickRedirect is set, each method first calls
 * PatchProxy and returns its b value whenever the a flag is true.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object InputBoxAtMentionReplacement {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 82654)
        }
    }

    fun resolveMentionIndex(
        text: String,
        cursorPosition: Int,
        preferredIndex: Int?,
        fallbackToLastAt: Boolean,
    ): Int? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(text, cursorPosition, preferredIndex, fallbackToLastAt, this, redirect, false, 82651)
            if (patchProxy.a) {
                return patchProxy.b as Int?
            }
        }
        // The indices check rejects negative or too-large values, so preferredIndex 5 in "hi"
        // falls through without throwing.
        if (preferredIndex != null && preferredIndex in text.indices && text[preferredIndex] == '@') {
            return preferredIndex
        }
        return if (fallbackToLastAt) {
            findAtSymbolIndex(text, cursorPosition)
        } else {
            null
        }
    }

    fun findAtSymbolIndex(text: String, cursorPosition: Int): Int? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(text, cursorPosition, this, redirect, false, 82653)
            if (patchProxy.a) {
                return patchProxy.b as Int?
            }
        }
        // Clamping keeps indexing in range: cursor 10 in "ab@c" gives maxIndex 4, and the scan of
        // indices 3 down to 0 finds '@' at 2.
        val maxIndex = cursorPosition.coerceIn(0, text.length)
        if (maxIndex <= 0) {
            return null
        }
        // Look back at most 30 characters, stopping at whitespace
        val earliestIndex = maxOf(0, maxIndex - 30)
        for (index in (maxIndex - 1) downTo earliestIndex) {
            if (text[index] == '@') {
                return index
            }
            // Only a space or a newline ends the scan; tabs and other characters do not.
            if (text[index] == ' ' || text[index] == '\n') {
                break
            }
        }
        return null
    }
}
