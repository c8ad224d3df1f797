/*
 * Holds one Gson-mapped reply that carries four status strings and a map from string keys to
 * AigcData, and it can be Java-serialized. The constructor, toString, equals and hashCode each
 * check the static changeQuickRedirect first and pass the call to PatchProxy.a when it is set.
 * Only the three methods use that result: they return its value when its a flag is true, and
 * otherwise they run their own logic. equals and hashCode read the same five fields, so equal
 * replies get the same hash.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

//获取单个或多个作品id
data class GetHistoryByIdsResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: Map<String, AigcData>? = null,

) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }

    /**
     * Left out of equals and hashCode, and marked transient, so Java serialization and Gson's
     * default rules both skip it.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null;

    init {
        var changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(ret, errmsg, systime, logid, data, this, changeQuickRedirect, false, 30840);
        }
    }

    public override fun toString(): String {
        val changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30841);
            if (proxy.a) {
                return proxy.b as String;
            }
        }
        // Returns only the class name, with no field values, unlike the toString a data class
        // would otherwise generate.
        return this.javaClass.name
    }

    public override fun equals(other: Any?): Boolean {
        val changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30838);
            if (proxy.a) {
                return proxy.e;
            }
        }
        if (this === other) return true;
        return ((other is GetHistoryByIdsResponse)
                && this.ret == other.ret
                && this.errmsg == other.errmsg
                && this.systime == other.systime
                && this.logid == other.logid&&this.data==other.data
                )
    }

    public override fun hashCode(): Int {
        val changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30837);
            if (proxy.a) {
                return proxy.g;
            }
        }
        var result = 0
        // Fields are folded in declaration order, with null counting as 0. For example, if ret =
        // "0" and the other fields are null, 48 is multiplied by 31 four more times, which gives
        // 44329008.
        result = result * 31 + (ret?.hashCode() ?: 0)
        result = result * 31 + (errmsg?.hashCode() ?: 0)
        result = result * 31 + (systime?.hashCode() ?: 0)
        result = result * 31 + (logid?.hashCode() ?: 0)
        result = result * 31 + (data?.hashCode() ?: 0)

        return result
    }


}
