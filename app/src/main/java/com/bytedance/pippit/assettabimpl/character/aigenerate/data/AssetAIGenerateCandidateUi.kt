/*
 * Holds eleven values for one candidate: two required string ids, optional URL and URI strings,
 * optional asset ids, an optional source type, an optional width and height, and a
 * string-to-string map. Only some fields have public getters. taskId, candidateId,
 * downsampleImageUrl and rawData are private and surface only through equals, hashCode and
 * toString. Each method first checks the shared static patchRedirect and returns the proxy
 * result's value when its a flag is set. Otherwise the three value methods walk the eleven fields
 * in the same declaration order, which keeps equality and hashing consistent.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AssetAIGenerateCandidateUi {

    /**
     * This field is private with no getter, so only the value methods below read it.
     */
    private lateinit var taskId: String

    private lateinit var candidateId: String
    var coverUrl: String? = null
        private set
    var imageUri: String? = null
        private set

    private var downsampleImageUrl: String? = null
    var sourceAssetId: String? = null
        private set
    var pippitAssetId: String? = null
        private set
    var assetSourceType: Int? = null
        private set
    var width: Int? = null
        private set
    var height: Int? = null
        private set

    /**
     * Like the other lateinit fields, this stays unset if the constructor's early return is taken.
     * In that case equals, hashCode or toString would throw UninitializedPropertyAccessException.
     */
    private lateinit var rawData: Map<String, String>

    constructor(
        taskId: String,
        candidateId: String,
        coverUrl: String?,
        imageUri: String?,
        downsampleImageUrl: String?,
        sourceAssetId: String?,
        pippitAssetId: String?,
        assetSourceType: Int?,
        width: Int?,
        height: Int?,
        rawData: Map<String, String>
    ) {
        val redirect = patchRedirect
        // With eleven arguments, the values are packed into a single array for the proxy call
        // rather than passed one by one.
        if (redirect != null && PatchProxy.a(
                arrayOf<Any?>(
                    taskId, candidateId, coverUrl, imageUri, downsampleImageUrl,
                    sourceAssetId, pippitAssetId, assetSourceType, width, height, rawData
                ),
                this,
                redirect,
                false,
                62214
            ).a
        ) {
            return
        }
        this.taskId = taskId
        this.candidateId = candidateId
        this.coverUrl = coverUrl
        this.imageUri = imageUri
        this.downsampleImageUrl = downsampleImageUrl
        this.sourceAssetId = sourceAssetId
        this.pippitAssetId = pippitAssetId
        this.assetSourceType = assetSourceType
        this.width = width
        this.height = height
        this.rawData = rawData
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 62213)
            if (result.a) {
                return result.e
            }
        }
        // Fields are checked in declaration order, and the first mismatch returns false. Nullable
        // Ints such as width compare by value, so two nulls match and null never equals 0.
        return if (this !== other) {
            if (other is AssetAIGenerateCandidateUi) {
                if (taskId != other.taskId) {
                    false
                } else if (candidateId != other.candidateId) {
                    false
                } else if (coverUrl != other.coverUrl) {
                    false
                } else if (imageUri != other.imageUri) {
                    false
                } else if (downsampleImageUrl != other.downsampleImageUrl) {
                    false
                } else if (sourceAssetId != other.sourceAssetId) {
                    false
                } else if (pippitAssetId != other.pippitAssetId) {
                    false
                } else if (assetSourceType != other.assetSourceType) {
                    false
                } else if (width != other.width) {
                    false
                } else if (height != other.height) {
                    false
                } else {
                    rawData == other.rawData
                }
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 62212)
            if (result.a) {
                return result.g
            }
        }
        // Each nullable field adds 0 when null. For instance, if taskId and candidateId both hash
        // to 1, the hash starts at 31*1+1 = 32, and a null coverUrl makes it 31*32+0 = 992.
        var hash = 31 * taskId.hashCode() + candidateId.hashCode()
        hash = 31 * hash + (coverUrl?.hashCode() ?: 0)
        hash = 31 * hash + (imageUri?.hashCode() ?: 0)
        hash = 31 * hash + (downsampleImageUrl?.hashCode() ?: 0)
        hash = 31 * hash + (sourceAssetId?.hashCode() ?: 0)
        hash = 31 * hash + (pippitAssetId?.hashCode() ?: 0)
        hash = 31 * hash + (assetSourceType?.hashCode() ?: 0)
        hash = 31 * hash + (width?.hashCode() ?: 0)
        hash = 31 * hash + (height?.hashCode() ?: 0)
        return 31 * hash + rawData.hashCode()
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 62215)
            if (result.a) {
                return result.b as String
            }
        }
        // The whole rawData map is rendered as well, so the string's length grows with the map's
        // size.
        return "AssetAIGenerateCandidateUi(taskId=$taskId, candidateId=$candidateId, coverUrl=$coverUrl, imageUri=$imageUri, downsampleImageUrl=$downsampleImageUrl, sourceAssetId=$sourceAssetId, pippitAssetId=$pippitAssetId, assetSourceType=$assetSourceType, width=$width, height=$height, rawData=$rawData)"
    }

    companion object {
        // Set by the hot patch runtime to redirect method calls.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
        const val hotfixVersion: Int = 8
    }
}
