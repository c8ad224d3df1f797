/*
 * Groups a list of resource id strings with a TabIcon, read from JSON by Gson. Its equals,
 * hashCode and toString are based on those two values. Comparison and hashing rely on TabIcon's
 * own equals and hashCode, and each method checks changeQuickRedirect before running its own code.
 */
package com.mimenix.effectplatform.artist.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class Collection(

    @SerializedName("resource_id_list")
    val resourceIdList: List<String> = emptyList(),

    @SerializedName("tab_icon")
    val tabIcon: TabIcon = TabIcon.emptyTabIcon,

) {

    companion object {
        /**
         * This is the shared default, holding an empty list and TabIcon.emptyTabIcon.
         */
        val emptyCollection = Collection()

        // Non-null when a hotfix patch redirects this class's methods.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(other, this@Collection, this, false, 156081)
            if (dispatchResult.a) {
                return dispatchResult.e
            }
        }

        if (this === other) return true
        if (other !is Collection) {
            return false
        }

        // List equality goes element by element in order, so the same ids in a different order
        // make two instances unequal.
        if (resourceIdList != other.resourceIdList) {
            return false
        }

        // This delegates to TabIcon's equals.
        if (tabIcon != other.tabIcon) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(this@Collection, this, false, 156079)
            if (dispatchResult.a) {
                return dispatchResult.g
            }
        }

        // Under the List hashCode contract an empty list hashes to 1. As a result, emptyCollection
        // hashes to 31 plus the hash of TabIcon.emptyTabIcon.
        var result = resourceIdList.hashCode()
        result = 31 * result + tabIcon.hashCode()
        return result
    }

    override fun toString(): String {
        changeQuickRedirect?.apply {
            val dispatchResult = PatchProxy.a(this@Collection, this, false, 156083)
            if (dispatchResult.a) {
                return dispatchResult.b as String
            }
        }

        return "Collection(resourceIdList=$resourceIdList, tabIcon=$tabIcon)"
    }
}
