/*
 * Holds a user ID together with space, workspace and Did fields as a Serializable value whose JSON
 * keys come from the SerializedName annotations. The init block stores the five values, and
 * private setters block later changes except through reflection, as used by Gson or Java
 * deserialization. copy, equals, hashCode and componentN treat the five fields as one value in
 * declaration order. Each constructor and each of copy, toString, equals and hashCode first checks
 * the shared static changeQuickRedirect and, when it is set, calls PatchProxy.a, whose result can
 * replace the normal outcome.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserInfo(
    userID: Long? = null,
    spaceIDC: String? = null,
    spaceID: Long? = null,
    workspaceID: Long? = null,
    did: String? = null,
) : Serializable {

    /**
     * The numeric IDs are boxed Long?, so a missing JSON key becomes null rather than 0.
     */
    @SerializedName("UserID")
    var userID: Long? = null
        private set

    @SerializedName("SpaceIDC")
    var spaceIDC: String? = null
        private set

    @SerializedName("SpaceID")
    var spaceID: Long? = null
        private set

    @SerializedName("WorkspaceID")
    var workspaceID: Long? = null
        private set

    @SerializedName("Did")
    var did: String? = null
        private set

    /**
     * Because the null initializers run before this block, a patched construction leaves all five
     * fields null.
     */
    init {
        // A hotfix patch that handles the constructor leaves the fields unset.
        if (changeQuickRedirect == null
            || !PatchProxy.a(userID, spaceIDC, spaceID, workspaceID, did, this, changeQuickRedirect, false, 11181).a
        ) {
            // No value is checked or normalized; an empty spaceIDC or did string is stored as
            // given.
            this.userID = userID
            this.spaceIDC = spaceIDC
            this.spaceID = spaceID
            this.workspaceID = workspaceID
            this.did = did
        }
    }

    /**
     * The primary constructor runs first with five nulls, then this body gives the patch a
     * separate chance to act.
     */
    constructor() : this(null, null, null, null, null) {
        if (changeQuickRedirect != null) {
            // Only lets a patch run; its result is not used.
            PatchProxy.a(this, changeQuickRedirect, false, 11182)
        }
    }

    /**
     * These read fields directly and skip the patch check; val (userID, spaceIDC) = info takes the
     * first two in constructor order.
     */
    operator fun component1(): Long? = userID

    operator fun component2(): String? = spaceIDC

    operator fun component3(): Long? = spaceID

    operator fun component4(): Long? = workspaceID

    operator fun component5(): String? = did

    /**
     * Omitted arguments keep current values; passing null explicitly clears that field in the
     * copy.
     */
    fun copy(
        userID: Long? = this.userID,
        spaceIDC: String? = this.spaceIDC,
        spaceID: Long? = this.spaceID,
        workspaceID: Long? = this.workspaceID,
        did: String? = this.did,
    ): UserInfo {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                userID, spaceIDC, spaceID, workspaceID, did, this,
                changeQuickRedirect, false, 11177
            )
            // When the result's a is true, b is cast to UserInfo and returned, and no new object
            // is built here.
            if (patchProxy.a) return patchProxy.b as UserInfo
        }
        return UserInfo(userID, spaceIDC, spaceID, workspaceID, did)
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                11180
            )
            if (patchProxy.a) return patchProxy.b as String
        }
        // Returns the class name only, so different users print the same text.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                11179
            )
            if (patchProxy.a) return patchProxy.e
        }
        if (this === other) return true
        // Null and non-UserInfo values give false; the Long? IDs are then compared by value, not
        // by reference.
        if (other !is UserInfo) return false
        if (this.userID != other.userID) return false
        if (this.spaceIDC != other.spaceIDC) return false
        if (this.spaceID != other.spaceID) return false
        if (this.workspaceID != other.workspaceID) return false
        if (this.did != other.did) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                11178
            )
            if (patchProxy.a) return patchProxy.g
        }
        // With only userID = 1 set, the result is 1 * 31^4 = 923521, because Long 1 hashes to 1
        // and each null field adds 0.
        var result = this.userID?.hashCode() ?: 0
        result = (result * 31) + (this.spaceIDC?.hashCode() ?: 0)
        result = (result * 31) + (this.spaceID?.hashCode() ?: 0)
        result = (result * 31) + (this.workspaceID?.hashCode() ?: 0)
        result = (result * 31) + (this.did?.hashCode() ?: 0)
        return result
    }

    /**
     * Transient keeps it out of Java serialization and Gson's default output, and it is ignored by
     * equals and hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {

        /**
         * Static across all UserInfo instances; while it is null, no method calls PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
