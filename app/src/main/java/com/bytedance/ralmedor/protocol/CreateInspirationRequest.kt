/*
 * Describes an outgoing request with five nullable string fields, which Gson maps to generate_id,
 * uid, workspace_id, inspiration_id and material_list. Each of toString, equals and hashCode asks
 * PatchProxy.proxy first, passing the static changeQuickRedirect and a per-method integer. When
 * the returned result reports isSupported, that value is cast and returned in place of the local
 * logic.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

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
    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            1797
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // Gives the class name only and never the field values, so a printed request shows no ids
        // or material list.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf(
                other
            ), this, changeQuickRedirect, false, 1795
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        // Fields are compared in the same order hashCode folds them, so objects that are equal
        // here also hash alike.
        if (this === other) return true
        if (other !is CreateInspirationRequest) return false

        if (generateID != other.generateID) return false
        if (uID != other.uID) return false
        if (workspaceID != other.workspaceID) return false
        if (inspirationID != other.inspirationID) return false
        if (materialList != other.materialList) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            1794
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Each field shifts the running value by 31 before the next is added, and Int overflow
        // wraps. With only generateID = "a" the result is 97 * 31^4 = 89581537; with only
        // materialList = "a" it is 97; with all fields null it is 0.
        var result = generateID?.hashCode() ?: 0
        result = 31 * result + (uID?.hashCode() ?: 0)
        result = 31 * result + (workspaceID?.hashCode() ?: 0)
        result = 31 * result + (inspirationID?.hashCode() ?: 0)
        result = 31 * result + (materialList?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * This field is shared by every instance and is handed to each proxy call above.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
