/*
 * Holds the visual settings of a video cutter, with a default for each: frame size, border and
 * cursor colours, cursor offset and two optional handle bitmaps. Equality, hashing and the string
 * form are all value-based over those six properties, so two instances built with the same
 * arguments compare equal and hash alike. Each of the three overrides first checks the shared
 * companion redirect. When the redirect is set and its result reports support, the override
 * returns that result instead of running its own body.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class VideoCutterStyles(
    val frameSize: Dp = 50.dp,
    val borderColor: Color = Color(0xFFFCCF15),
    val cursorColor: Color = Color.White,
    val cursorOffset: Dp = 0.dp,
    val leftHandler: ImageBitmap? = null,
    val rightHandler: ImageBitmap? = null
) {

    /**
     * Compares the six properties in declaration order and returns false at the first mismatch.
     * The handler bitmaps are compared with their own equals, and two null handlers count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.Two(other, this, redirect, false, 163764);
            if (patchRes.isSupported) {
                return patchRes.booleanResult
            }
        }

        if (this === other) {
            return true;
        } else if (other !is VideoCutterStyles) {
            return false;
        } else {
            var duplicate : VideoCutterStyles = other;
            if (this.frameSize != duplicate.frameSize) {
                return false;
            } else if (this.borderColor != duplicate.borderColor) {
                return false;
            } else if (this.cursorColor != duplicate.cursorColor) {
                return false;
            } else if (this.cursorOffset != duplicate.cursorOffset) {
                return false;
            } else if (this.leftHandler != duplicate.leftHandler) {
                return false;
            } else {
                return this.rightHandler == duplicate.rightHandler;
            }
        }
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.One(this, redirect, false, 163763);
            if (patchRes.isSupported) {
                return patchRes.intResult;
            }
        }

        // Folds the properties together with the usual multiplier 31, and a null handler
        // contributes 0. With both handlers null and H the hash after cursorOffset, the result is
        // (H*31+0)*31+0, that is H*961.
        var hash = this.frameSize.hashCode();
        hash = hash * 31 + this.borderColor.hashCode();
        hash = hash * 31 + this.cursorColor.hashCode();
        hash = hash * 31 + this.cursorOffset.hashCode();
        val left = this.leftHandler;
        var rightHash = 0;
        var leftHash = if (left == null) 0 else left.hashCode();

        hash = (hash * 31 + leftHash) * 31;
        val right = this.rightHandler;
        if (right != null) {
            rightHash = right.hashCode();
        }
        return hash + rightHash;
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.One(this, redirect, false, 163766);
            if (patchRes.isSupported) {
                return patchRes.result as String;
            }
        }
        return "VideoCutterStyles(frameSize=" + frameSize + ", borderColor=" + borderColor + ", cursorColor=" + cursorColor + ", cursorOffset=" + cursorOffset + ", leftHandler=" + this.leftHandler + ", rightHandler=" + this.rightHandler + ")";
    }
    companion object {
        /**
         * Shared by every instance; while it is null, equals, hashCode and toString run their own
         * logic.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
