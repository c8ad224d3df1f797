/*
 * Serializable data class for one record, keyed by a start timestamp, vid, user, status, file path
 * and room. It replaces the generated equals, hashCode and toString with hand-written ones. Each
 * of them first hands the call to the hotfix redirect in the companion and uses the patch's result
 * when it reports the call as handled. Otherwise it falls back to logic over all six properties.
 * userId defaults to empty; the other properties must be supplied.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import java.io.Serializable

data class CoRecordEntity(var startTs: Long,
                          var vid: String,
                          val userId: String = "",
                          var status: Int,
                          val path: String,
                          val roomId: String) : Serializable {

    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A handled patch answer is returned from result.e; otherwise the six properties are compared
     * in declaration order, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 136169)
            if (result.a) {
                return result.e
            }
        }

        // The identity check returns early; the type check also rejects null.
        if (this === other) return true
        if (other !is CoRecordEntity) return false

        if (startTs != other.startTs) return false
        if (vid != other.vid) return false
        if (userId != other.userId) return false
        if (status != other.status) return false
        if (path != other.path) return false
        if (roomId != other.roomId) return false

        return true
    }

    /**
     * Combines the same six properties that equals compares, so equal records hash alike unless a
     * patch overrides only one of the two.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 136168)
            if (result.a) {
                return result.g
            }
        }

        // The Long hash folds the high 32 bits into the low 32, then each later property is mixed
        // in with the usual multiply-by-31 step.
        var result = startTs.hashCode()
        result = 31 * result + vid.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + roomId.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 136171)
            if (result.a) {
                return result.b as String
            }
        }

        return "CoRecordEntity(startTs=$startTs, vid=$vid, userId=$userId, status=$status, path=$path, roomId=$roomId)"
    }

}
