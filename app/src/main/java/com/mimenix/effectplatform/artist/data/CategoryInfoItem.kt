/*
 * Holds a category's numeric id and its name, read from JSON by Gson. Because this is a plain
 * class rather than a data class, equals, hashCode and toString are written by hand over both
 * fields. As in the other models, each method first consults changeQuickRedirect and falls through
 * to the field logic when it is null.
 */
package com.mimenix.effectplatform.artist.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Both properties have defaults and can be left out. As a plain class it gets no copy or component
 * functions.
 */
class CategoryInfoItem(

    @SerializedName("category_id")
    val categoryId: Long = -1,

    @SerializedName("category_name")
    val categoryName: String = ""
)
{

    companion object {
        // Non-null when a hotfix patch redirects this class's methods.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(other, this@CategoryInfoItem, this, false, 156065)
            if (dispatchResult.a) {
                return dispatchResult.e
            }
        }

        if (this === other) return true
        // This also rejects null. The class is final, so the check amounts to an exact type match.
        if (other !is CategoryInfoItem) {
            return false
        }

        if (categoryId != other.categoryId) {
            return false
        }
        if (categoryName != other.categoryName) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(this@CategoryInfoItem, this, false, 156064)
            if (dispatchResult.a) {
                return dispatchResult.g
            }
        }

        // Long.hashCode XORs the high and low 32 bits, so the default id -1 hashes to 0. The
        // result then reduces to the name's hash alone.
        var result = categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        return result
    }

    override fun toString(): String {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(this@CategoryInfoItem, this, false, 156066)
            if (dispatchResult.a) {
                return dispatchResult.b as String
            }
        }

        return "CategoryInfoItem(categoryId=$categoryId, categoryName=$categoryName)"
    }
}
