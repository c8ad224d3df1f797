/*
 * Holds the identifying details of a previewed item as an immutable value: its type, URL, size,
 * generation identifiers, edit type and source page. equals, hashCode and toString compare, hash
 * and print all eight properties. Each of these overrides first passes the call to PatchProxy when
 * changeQuickRedirect is set, and uses the proxy's value instead if it reports the call handled.
 */
package com.bytedance.ralmedor.report

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 预览内容上下文
 */
class PreviewStatusContext(
    val type: String,
    val url: String,
    val width: Int = -1,
    val height: Int = -1,
    val generateId: String = "",
    val generateItemId: String = "",
    val editType: String = "",
    val pageFrom: String = "generate_item_preview",
) {
    /**
     * Shared by every instance; while it is null, each override runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 14407)
            if (result.a) {
                return result.e
            }
        }
        // Identity short-circuits, and null or any other type is unequal.
        if (this === other) return true
        if (other !is PreviewStatusContext) return false

        if (type != other.type) return false
        if (url != other.url) return false
        // The -1 defaults compare like any other number, so an unknown size equals only another
        // unknown size.
        if (width != other.width) return false
        if (height != other.height) return false
        if (generateId != other.generateId) return false
        if (generateItemId != other.generateItemId) return false
        if (editType != other.editType) return false
        if (pageFrom != other.pageFrom) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 14406)
            if (result.a) {
                return result.g
            }
        }
        // Uses the usual 31-multiplier fold over the same eight properties equals checks, so equal
        // values hash alike; width and height are added as raw ints, so a width of -1 adds -1 at
        // its step.
        var result = type.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + generateId.hashCode()
        result = 31 * result + generateItemId.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + pageFrom.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 14409)
            if (result.a) {
                return result.b as String
            }
        }
        return "PreviewStatusContext(" +
                "type=$type, " +
                "url=$url, " +
                "width=$width, " +
                "height=$height, " +
                "generateId=$generateId, " +
                "generateItemId=$generateItemId, " +
                "editType=$editType, " +
                "pageFrom=$pageFrom" +
                ")"
    }
}
