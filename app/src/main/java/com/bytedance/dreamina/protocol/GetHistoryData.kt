/*
 * Models one page of listed records for Gson and Java serialization: a has-more flag, the next
 * offset and a list of AigcData. The constructor, toString, equals and hashCode each check the
 * static changeQuickRedirect hook first and pass the call to PatchProxy.a when it is set. Only the
 * three methods use that result, and they return it when its a flag is true. Otherwise toString
 * gives the class name, and equals and hashCode compare or combine the same three fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

data class GetHistoryData(
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("next_offset")
    val nextOffset: Long? = null,
    @SerializedName("records_list")
    val recordsList: List<AigcData>? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null;

    init {
        var changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(hasMore, nextOffset, recordsList, this, changeQuickRedirect, false, 30847);
        }
    }

    public override fun toString(): String {
        val changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30846);
            if (proxy.a) {
                return proxy.b as String;
            }
        }
        return this.javaClass.name
    }

    public override fun equals(other: Any?): Boolean {
        val changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30844);
            if (proxy.a) {
                return proxy.e;
            }
        }
        if (this === other) return true;
        // Two pages that have null in the same fields are equal, and recordsList is compared
        // element by element through List equality.
        return ((other is GetHistoryData)
                && this.hasMore == other.hasMore
                && this.nextOffset == other.nextOffset
                && this.recordsList == other.recordsList
                )
    }

    public override fun hashCode(): Int {
        val changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30843);
            if (proxy.a) {
                return proxy.g;
            }
        }
        var result = 0
        // With hasMore = true and the other fields null, the steps are 1231, then 1231*31 = 38161,
        // then 38161*31 = 1182991.
        result = result * 31 + (hasMore?.hashCode() ?: 0)
        result = result * 31 + (nextOffset?.hashCode() ?: 0)
        result = result * 31 + (recordsList?.hashCode() ?: 0)

        return result
    }


}
