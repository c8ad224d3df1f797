/*
 * Holds the query for listing related remixes, with each field mapped by Gson to the snake_case
 * key in its SerializedName and defaulting to null, so any subset can be sent. Each of toString,
 * equals and hashCode first checks changeQuickRedirect. When it is set and the PatchProxy result's
 * a flag is true, the method returns that result instead of running its own body. Otherwise
 * equality and hashing use the six constructor properties and ignore robustFieldMap.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class ListRelatedRemixRequest(
    @SerializedName("enter_from")
    public val enterFrom: String? = null,
    @SerializedName("inspiration_pool_id")
    public val inspirationPoolID: String? = null,
    @SerializedName("challenge_group_id")
    public val challengeGroupID: String? = null,
    @SerializedName("offset")
    public val offset: Long? = null,
    @SerializedName("count")
    public val count: Int? = null,
    @SerializedName("direction")
    public val direction: Int? = null,
) : Serializable {

    @JvmField
    @Transient
    @Volatile
    public var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11924)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Only the class name is returned, so logging a request never shows its field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect,
                false, 11923)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // Same instance is equal at once; any other object must be this exact type and match all
        // six properties, with two nulls counting as equal.
        if (this === other) {
            return true
        }
        if (other !is ListRelatedRemixRequest) {
            return false
        }
        if (enterFrom != other.enterFrom) {
            return false
        }
        if (inspirationPoolID != other.inspirationPoolID) {
            return false
        }
        if (challengeGroupID != other.challengeGroupID) {
            return false
        }
        if (offset != other.offset) {
            return false
        }
        if (count != other.count) {
            return false
        }
        if (direction != other.direction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11922)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0; with
        // only count = 10 set, the running value is 0, 0, 0, 0, 10, then 31 * 10 = 310.
        var result = enterFrom?.hashCode() ?: 0
        result = 31 * result + (inspirationPoolID?.hashCode() ?: 0)
        result = 31 * result + (challengeGroupID?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (direction?.hashCode() ?: 0)
        return result
    }

    public companion object {
        /**
         * The field is static, so one assignment diverts all three overridden methods for every
         * instance of this class at once.
         */
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
