/*
 * Holds the data block of the hot topic reply as two lists read from common_topic_list and
 * weekly_topic_list. Their elements are typed Any, so each element is whatever generic JSON value
 * Gson builds. The hook check, equality and hashing follow the same pattern as the enclosing
 * response.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDramaHotTopicResponseData(
    @SerializedName(value="common_topic_list") val commonTopicList: List<Any>? = null,
    @SerializedName(value="weekly_topic_list") val weeklyTopicList: List<Any>? = null
)  : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null


    override fun toString(): String {
        // When changeQuickRedirect is set and the result's a flag is true, its b value is cast to
        // String and returned in place of the class name.
        changeQuickRedirect?.let { p ->
            PatchProxy.a(this, p, false, 11475).let { if(it.a) return it.b as String }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.let { p ->
            PatchProxy.a(other, this, p, false, 11474).let { if(it.a) return it.e }
        }
        if (this === other) return true
        if (other !is GetDramaHotTopicResponseData) return false

        // List equality goes element by element in order, so equal contents match even across
        // different list instances, and a null list matches only null.
        if (commonTopicList != other.commonTopicList) {
            return false
        }
        if (weeklyTopicList != other.weeklyTopicList) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.let { p ->
            PatchProxy.a(this,  p, false, 11472).let { if(it.a) return it.g }
        }

        // Example: a null common list gives 0, so the result is 31 * 0 +
        // weeklyTopicList.hashCode(), and 0 when both lists are null.
        var result = commonTopicList.hashCode()
        result = 31 * result + weeklyTopicList.hashCode()
        return result
    }
}
