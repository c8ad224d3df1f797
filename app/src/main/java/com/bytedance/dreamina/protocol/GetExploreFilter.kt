/*
 * Holds explore filter choices for JSON: a list of work type strings and a map from each filter
 * key to its chosen string values. toString, equals and hashCode consult PatchProxy through the
 * static changeQuickRedirect first. Otherwise they work from the class name or the two properties.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetExploreFilter(
    @SerializedName("work_type_list")
    val workTypeList: List<String>? = null,
    @SerializedName("filter_map")
    val filterMap: Map<String, List<String>>? = null
) : Serializable {

    /**
     * Transient, so it stays out of Java serialization and out of default Gson output.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        /**
         * Shared by all instances; while null, the overrides never call PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val redirect = PatchProxy.a(this, patchRedirect, false, 30781)
            if (redirect.a) {
                return redirect.b as String
            }
        }
        // Returns only the class name, never the filter values.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val redirect = PatchProxy.a(other, this, patchRedirect, false, 30778)
            if (redirect.a) {
                return redirect.e
            }
        }
        return when {
            this === other -> true
            other !is GetExploreFilter -> false
            workTypeList != other.workTypeList -> false
            // Map equality ignores entry order but compares each key's list in order, so ["a","b"]
            // and ["b","a"] under one key differ.
            filterMap != other.filterMap -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val redirect = PatchProxy.a(this, patchRedirect, false, 30777)
            if (redirect.a) {
                return redirect.g
            }
        }
        // Example: workTypeList = ["a"] hashes to 31 + 97 = 128, and with filterMap null the
        // result is 31 * 128 + 0 = 3968.
        var result = workTypeList?.hashCode() ?: 0
        result = 31 * result + (filterMap?.hashCode() ?: 0)
        return result
    }
}
