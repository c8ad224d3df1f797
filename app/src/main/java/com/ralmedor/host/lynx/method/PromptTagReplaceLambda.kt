/*
 * A replacement function for a regex replace: each tag match is rewritten in full-width brackets
 * with a value looked up by kind and index in the image or text lists given at construction. Any
 * match it cannot resolve is returned unchanged, so unresolved tags survive in the output text.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.text.MatchResult

internal class PromptTagReplaceLambda(
    private val imageValues: List<String?>,
    private val textValues: List<String?>
) : (MatchResult) -> CharSequence {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(imageValues, textValues, this, redirect, false, 109945)
        }
    }

    override fun invoke(match: MatchResult): CharSequence {
        val redirect = changeQuickRedirect
        val patchResult: PatchProxyResult? = if (redirect != null) PatchProxy.a(match, this, redirect, false, 109946) else null
        return if (patchResult != null && patchResult.a) {
            patchResult.b as CharSequence
        } else {
            // Group 1 is the tag kind, group 2 its 1-based index
            val tag = match.groupValues[1]
            val index = match.groupValues[2].toIntOrNull()
            if (index != null) {
                // Example: with tag equal to the image literal, index 2 and imageValues [a, b],
                // the result is 【tag:b】. Index 3, index 0 (getOrNull(-1)) or a blank value keeps
                // match.value. Any other tag text reads textValues.
                val value = if (tag == "图片") {
                    imageValues.getOrNull(index - 1)
                } else {
                    textValues.getOrNull(index - 1)
                }
                if (!value.isNullOrBlank()) "【$tag:$value】" else match.value
            } else {
                // Index text that is not an integer also leaves the match untouched.
                match.value
            }
        }
    }
}
