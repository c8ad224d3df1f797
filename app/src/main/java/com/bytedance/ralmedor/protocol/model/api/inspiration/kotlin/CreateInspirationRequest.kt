/*
 * Carries generateID, uID, workspaceID, inspirationID and materialList, which Gson maps to the
 * JSON keys named in each SerializedName. toString, equals and hashCode each check the shared
 * changeQuickRedirect first. They use their own logic when it is null or when the PatchProxy
 * result's a flag is false.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, which also gives a no-argument constructor; materialList is typed
 * as a single String, not a list.
 */
data class CreateInspirationRequest(
    @SerializedName("generate_id")
    val generateID: String? = null,

    @SerializedName("uid")
    val uID: String? = null,

    @SerializedName("workspace_id")
    val workspaceID: String? = null,

    @SerializedName("inspiration_id")
    val inspirationID: String? = null,

    @SerializedName("material_list")
    val materialList: String? = null
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 11355)
            if (result.a) {
                return result.b as String
            }
        }

        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 11353)
            if (result.a) {
                return result.e
            }
        }

        if(this === other) return true
        if(other !is CreateInspirationRequest) return false

        // Fields are compared in declaration order, == treats two nulls as equal, and the first
        // mismatch returns false.
        if (generateID != other.generateID) {
            return false
        }

        if (uID != other.uID) {
            return false
        }

        if (workspaceID != other.workspaceID) {
            return false
        }

        if (inspirationID != other.inspirationID) {
            return false
        }

        if (materialList != other.materialList) {
            return false
        }

        return true
    }


    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 11352)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Uses the same five fields as equals, so equal requests hash alike; with every field null
        // the result is 0.
        var result = generateID?.hashCode() ?: 0
        result = 31 * result + (uID?.hashCode() ?: 0)
        result = 31 * result + (workspaceID?.hashCode() ?: 0)
        result = 31 * result + (inspirationID?.hashCode() ?: 0)
        result = 31 * result + (materialList?.hashCode() ?: 0)
        return result
    }
	companion object{
		  /**
		   * Static and shared by all instances; while it is null, every method here takes its
		   * fallback path.
		   */
		  @JvmField
		  var changeQuickRedirect: ChangeQuickRedirect? = null
	  }

}
