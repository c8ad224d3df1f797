/*
 * Carries a request body with one list of strings under source_task_info_list. With Gson's default
 * settings a null list is left out of the JSON instead of being written as null. The hook, equals
 * and hashCode use the same layout as the response classes.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDramaPublishInfoRequest(
    @SerializedName(value="source_task_info_list") val sourceTaskInfoList: List<String>? = null
) : Serializable{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This field is transient and volatile, plays no part in equality, and stays out of serialized
     * output.
     */
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null


    override fun toString(): String {
        changeQuickRedirect?.let { p ->
            PatchProxy.a(this, p, false, 11480).let { if(it.a) return it.b as String }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.let { p ->
            PatchProxy.a(other, this, p, false, 11479).let { if(it.a) return it.e }
        }
        if (this === other) return true
        if (other !is GetDramaPublishInfoRequest) return false

        // Equality rests on this one list alone, compared element by element.
        if (sourceTaskInfoList != other.sourceTaskInfoList) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.let { p ->
            PatchProxy.a(this,  p, false, 11478).let { if(it.a) return it.g }
        }

        // With a single field the hash is just the list's own hash, or 0 when the list is null.
        var result = sourceTaskInfoList.hashCode()
        return result
    }
}
