/*
 * Value type holding five package attributes, of which only packageId is readable from outside,
 * through getPackageId. Equality, hashing and toString all cover the five fields, and each first
 * lets PatchProxy.a answer when patchRedirect is set.
 */
package com.bytedance.dreamina.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * All fields are private vals of immutable types, so an instance never changes after construction
 * and its hash stays stable in sets and maps.
 */
class GeckoInternalPackageInfo(
    private val channel: String,
    private val accessKey: String,
    private val packageId: Long,
    private val fileType: Long,
    private val dataAccessPolicy: Long
) {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(arrayOf<Any>(channel, accessKey, packageId, fileType, dataAccessPolicy), this, patchRedirect, false, 59464)
            if (dispatch.a) {
            }
        }
    }

    fun getPackageId(): Long { return packageId }

    /**
     * Two instances are equal only when channel, accessKey, packageId, fileType and
     * dataAccessPolicy all match; a difference in any one, such as packageId 1 versus 2, makes
     * them unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 59466)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this === other) return true
        if (other !is GeckoInternalPackageInfo) return false

        if (channel != other.channel) return false
        if (accessKey != other.accessKey) return false
        if (packageId != other.packageId) return false
        if (fileType != other.fileType) return false
        return if (dataAccessPolicy != other.dataAccessPolicy) false else true
    }

    override fun hashCode(): Int {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 59465)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        var result: Int = channel.hashCode()
        result = 31 * result + accessKey.hashCode()
        // Long.hashCode folds the high half into the low half, so packageId 4294967296 (1 shl 32)
        // contributes 1, the same as packageId 1.
        result = 31 * result + packageId.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + dataAccessPolicy.hashCode()
        return result
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 59467)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "GeckoInternalPackageInfo(channel=$channel, accessKey=$accessKey, packageId=$packageId, fileType=$fileType, dataAccessPolicy=$dataAccessPolicy)"
    }
}
