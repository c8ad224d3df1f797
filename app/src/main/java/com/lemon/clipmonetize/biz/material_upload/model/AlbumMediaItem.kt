/*
 * Holds one album media file with value equality over all eight fields. Each of equals, hashCode
 * and toString first asks PatchProxy through the static changeQuickRedirect. Only when that hook
 * is set and its result's flag a is true does the method return the hooked value (e, g or b).
 * Otherwise it runs its own field-by-field body.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AlbumMediaItem(
    val filePath: String,
    val fileName: String,
    val fileType: String,
    val md5: String,
    val size: Long,
    val width: Int,
    val height: Int,
    val duration: Long?
) {
    /**
     * Stops at the first differing field; duration is nullable, so null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 124329)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is AlbumMediaItem) return false
        if (filePath != other.filePath) return false
        if (fileName != other.fileName) return false
        if (fileType != other.fileType) return false
        if (md5 != other.md5) return false
        if (size != other.size) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (duration != other.duration) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 124328)
            if (result.a) {
                return result.g
            }
        }
        // Folds the fields in declaration order with multiplier 31. Width and height are Ints and
        // are added as they are, and a null duration adds 0.
        var result = filePath.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + md5.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 124331)
            if (result.a) {
                return result.b as String
            }
        }
        return "AlbumMediaItem(filePath=$filePath, fileName=$fileName, fileType=$fileType, md5=$md5, size=$size, " +
                "width=$width, height=$height, duration=$duration)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
