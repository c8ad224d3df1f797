/*
 * Carries one page of explore results decoded from JSON: a hasMore flag, a nextOffset, an itemList
 * of EffectItem, a requestId, styleData and a categoryId. All of them are nullable, so an absent
 * key leaves null. toString, equals and hashCode first try PatchProxy through the static
 * changeQuickRedirect and return the redirect's value when it passes its a check. Otherwise they
 * work from the class name or the six properties.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable requires EffectItem and StyleData to be serializable as well for Java serialization
 * of a filled instance to succeed.
 */
data class GetExploreData(
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("next_offset")
    val nextOffset: Long? = null,
    @SerializedName("item_list")
    val itemList: List<EffectItem>? = null,
    @SerializedName("request_id")
    val requestId: String? = null,
    @SerializedName("style_data")
    val styleData: StyleData? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null
) : Serializable {

    /**
     * Transient, so Java serialization and default Gson both skip it; volatile keeps writes
     * visible across threads.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        /**
         * Static and shared by all instances; null means every override below runs its own code.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val redirect = PatchProxy.a(this, patchRedirect, false, 30774)
            if (redirect.a) {
                return redirect.b as String
            }
        }
        // Returns only the class name, not the page contents.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val redirect = PatchProxy.a(other, this, patchRedirect, false, 30772)
            if (redirect.a) {
                return redirect.e
            }
        }
        return when {
            this === other -> true
            other !is GetExploreData -> false
            hasMore != other.hasMore -> false
            nextOffset != other.nextOffset -> false
            // List equality compares element by element in order, so the same items in a different
            // order make two pages unequal.
            itemList != other.itemList -> false
            requestId != other.requestId -> false
            styleData != other.styleData -> false
            categoryId != other.categoryId -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val redirect = PatchProxy.a(this, patchRedirect, false, 30771)
            if (redirect.a) {
                return redirect.g
            }
        }
        // With only hasMore = true, Boolean's hash 1231 is multiplied by 31 five times and wraps
        // to 882746513; with only categoryId = 3, the result is 3.
        var result = hasMore?.hashCode() ?: 0
        result = 31 * result + (nextOffset?.hashCode() ?: 0)
        result = 31 * result + (itemList?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (styleData?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        return result
    }
}
