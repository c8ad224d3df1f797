/*
 * Describes one asset as a flat set of fields. workspaceId, size, filename, uploadId and spaceId
 * are required, and every other field is nullable with a null default. equals, hashCode and
 * toString all cover every field in declaration order. Each of them first checks PatchProxy
 * through the shared changeQuickRedirect and returns the hooked value when the result's flag a is
 * true.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * spaceId is required but comes after many defaulted parameters. A caller who skips any of those
 * must name it, e.g. AssetInfoForServer(ws, 10L, "a.mp4", id, spaceId = s).
 */
class AssetInfoForServer(
    val workspaceId: String,
    val size: Long,
    val filename: String,
    val uploadId: String,
    val fileType: String? = null,
    val uri: String? = null,
    val md5: String? = null,
    val mime: String? = null,
    val duration: Long? = null,
    val folderId: String? = null,
    val meta: String? = null,
    val format: String? = null,
    val permission: Int? = null,
    val requiredAbilities: Int? = null,
    val livephotoVideoSize: Long? = null,
    val livephotoVideoMd5: String? = null,
    val videometa: String? = null,
    val tags: Int? = null,
    val transcodeTemplateType: Int? = null,
    val preserveVideoMultiDefinition: Boolean? = null,
    val ifImageAsyncResize: Boolean? = null,
    val flags: Int? = null,
    val sourcePath: String? = null,
    val width: Long? = null,
    val height: Long? = null,
    val filterList: List<String>? = null,
    val spaceId: String,
    val noCopy: Boolean? = null,
    val noOccupy: Boolean? = null,
    val needTranscode: Boolean? = null,
    val scene: String? = null
) {
    /**
     * When the hook is not taken, compares identity, then type, then each field in declaration
     * order, and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 124334)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is AssetInfoForServer) return false
        if (workspaceId != other.workspaceId) return false
        if (size != other.size) return false
        if (filename != other.filename) return false
        if (uploadId != other.uploadId) return false
        if (fileType != other.fileType) return false
        if (uri != other.uri) return false
        if (md5 != other.md5) return false
        if (mime != other.mime) return false
        if (duration != other.duration) return false
        if (folderId != other.folderId) return false
        if (meta != other.meta) return false
        if (format != other.format) return false
        if (permission != other.permission) return false
        if (requiredAbilities != other.requiredAbilities) return false
        if (livephotoVideoSize != other.livephotoVideoSize) return false
        if (livephotoVideoMd5 != other.livephotoVideoMd5) return false
        if (videometa != other.videometa) return false
        if (tags != other.tags) return false
        if (transcodeTemplateType != other.transcodeTemplateType) return false
        if (preserveVideoMultiDefinition != other.preserveVideoMultiDefinition) return false
        if (ifImageAsyncResize != other.ifImageAsyncResize) return false
        if (flags != other.flags) return false
        if (sourcePath != other.sourcePath) return false
        if (width != other.width) return false
        if (height != other.height) return false
        // Uses List equality: two different list instances with the same strings in the same order
        // match. A null list equals only null, and an empty list does not equal null.
        if (filterList != other.filterList) return false
        if (spaceId != other.spaceId) return false
        if (noCopy != other.noCopy) return false
        if (noOccupy != other.noOccupy) return false
        if (needTranscode != other.needTranscode) return false
        if (scene != other.scene) return false
        return true
    }

    /**
     * Must use only fields that equals compares, or two equal objects could get different hashes.
     * The hooked path returns result.g in place of the fold below.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 124333)
            if (result.a) {
                return result.g
            }
        }
        // Each step multiplies by 31 and adds the next field's hash, and a null field adds 0. Long
        // fields such as width hash through Long.hashCode, so width 1920L contributes 1920 because
        // its high 32 bits are zero.
        var result = workspaceId.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + filename.hashCode()
        result = 31 * result + uploadId.hashCode()
        result = 31 * result + (fileType?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (md5?.hashCode() ?: 0)
        result = 31 * result + (mime?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (folderId?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + (requiredAbilities?.hashCode() ?: 0)
        result = 31 * result + (livephotoVideoSize?.hashCode() ?: 0)
        result = 31 * result + (livephotoVideoMd5?.hashCode() ?: 0)
        result = 31 * result + (videometa?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (transcodeTemplateType?.hashCode() ?: 0)
        result = 31 * result + (preserveVideoMultiDefinition?.hashCode() ?: 0)
        result = 31 * result + (ifImageAsyncResize?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        result = 31 * result + (sourcePath?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (filterList?.hashCode() ?: 0)
        // spaceId is non-null, so it is hashed directly with no null fallback.
        result = 31 * result + spaceId.hashCode()
        result = 31 * result + (noCopy?.hashCode() ?: 0)
        result = 31 * result + (noOccupy?.hashCode() ?: 0)
        result = 31 * result + (needTranscode?.hashCode() ?: 0)
        result = 31 * result + (scene?.hashCode() ?: 0)
        return result
    }

    /**
     * The hooked result is cast to String, so the hook must return a String here or the cast
     * throws.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 124337)
            if (result.a) {
                return result.b as String
            }
        }
        // Lists every field by name, and null fields print as "null".
        return "AssetInfoForServer(workspaceId=$workspaceId, size=$size, filename=$filename, " +
                "uploadId=$uploadId, fileType=$fileType, uri=$uri, md5=$md5, mime=$mime, duration=$duration, " +
                "folderId=$folderId, meta=$meta, format=$format, permission=$permission, " +
                "requiredAbilities=$requiredAbilities, livephotoVideoSize=$livephotoVideoSize, " +
                "livephotoVideoMd5=$livephotoVideoMd5, videometa=$videometa, tags=$tags, " +
                "transcodeTemplateType=$transcodeTemplateType, " +
                "preserveVideoMultiDefinition=$preserveVideoMultiDefinition, " +
                "ifImageAsyncResize=$ifImageAsyncResize, flags=$flags, sourcePath=$sourcePath, width=$width, " +
                "height=$height, filterList=$filterList, spaceId=$spaceId, noCopy=$noCopy, noOccupy=$noOccupy, " +
                "needTranscode=$needTranscode, scene=$scene)"
    }

    /**
     * Shared by all instances: assigning it changes the equals, hashCode and toString of every
     * instance at once.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
