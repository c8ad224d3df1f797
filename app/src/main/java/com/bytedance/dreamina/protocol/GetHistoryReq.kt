/*
 * Describes a paged list request that Gson serializes under snake_case keys. Every field is
 * optional, so any value left unset stays null. It carries paging values (offset, count, a
 * created-time bound, type and direction), image descriptors, a mode string, a history option and
 * a list of history type codes. As in the other protocol types, the constructor and the overridden
 * methods first defer to PatchProxy.a when the static changeQuickRedirect is set, and the methods
 * return its result when its a flag is true. equals and hashCode cover the same twelve fields in
 * the same order.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

//分页拉取列表
data class GetHistoryReq(
    @SerializedName("record_before_created_time")
    public val recordBeforeCreatedTime: Double? = null,
    @SerializedName("offset")
    public val offset: Long? = null,
    @SerializedName("count")
    public val count: Long? = null,
    @SerializedName("type")
    public val type: Int? = null,
    @SerializedName("direction")
    public val direction: Int? = null,
    @SerializedName("image_info")
    public val imageInfo: ReqImageInfo? = null,
    @SerializedName("origin_image_info")
    public val originImageInfo: ReqImageInfo? = null,
    @SerializedName("is_pack_origin")
    public val isPackOrigin: Boolean? = null,
    @SerializedName("first_frame_requires")
    public val firstFrameRequires: List<ReqImageInfo>? = null,
    @SerializedName("mode")
    public val mode: String? = null,
    @SerializedName("history_option")
    public val historyOption: HistoryOption? = null,
    @SerializedName("history_type_list")
    public val historyTypeList: List<Int>? = null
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
            // The twelve constructor values go to PatchProxy.a as one array in declaration order,
            // rather than as separate arguments as in the smaller protocol classes. The call's
            // result is ignored, so construction always finishes.
            val objArr = arrayOf<Any?>(
                recordBeforeCreatedTime,
                offset,
                count,
                type,
                direction,
                imageInfo,
                originImageInfo,
                isPackOrigin,
                firstFrameRequires,
                mode,
                historyOption,
                historyTypeList
            );
            PatchProxy.a(objArr, this, changeQuickRedirect, false, 30854);
        }
    }

    public override fun toString(): String {
        val changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30851);
            if (proxy.a) {
                return proxy.b as String;
            }
        }
        // Returns only the class name, so a logged request shows none of its paging or image
        // values.
        return this.javaClass.name
    }

    public override fun equals(other: Any?): Boolean {
        val changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30850);
            if (proxy.a) {
                return proxy.e;
            }
        }
        if (this === other) return true;
        // recordBeforeCreatedTime is a Double?, and == on it goes through equals, so two NaN times
        // count as equal while 0.0 and -0.0 do not. Lists match only when they have the same
        // elements in the same order.
        return ((other is GetHistoryReq)
                && this.recordBeforeCreatedTime == other.recordBeforeCreatedTime
                && this.offset == other.offset
                && this.count == other.count
                && this.type == other.type
                && this.direction == other.direction
                && this.imageInfo == other.imageInfo
                && this.originImageInfo == other.originImageInfo
                && this.isPackOrigin == other.isPackOrigin
                && this.firstFrameRequires == other.firstFrameRequires
                && this.mode == other.mode
                && this.historyOption == other.historyOption
                && this.historyTypeList == other.historyTypeList
                )
    }

    public override fun hashCode(): Int {
        val changeQuickRedirect: ChangeQuickRedirect? = Companion.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30849);
            if (proxy.a) {
                return proxy.g;
            }
        }
        var result = 0
        result = result * 31 + (recordBeforeCreatedTime?.hashCode() ?: 0)
        result = result * 31 + (offset?.hashCode() ?: 0)
        result = result * 31 + (count?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (direction?.hashCode() ?: 0)
        result = result * 31 + (imageInfo?.hashCode() ?: 0)
        result = result * 31 + (originImageInfo?.hashCode() ?: 0)
        result = result * 31 + (isPackOrigin?.hashCode() ?: 0)
        result = result * 31 + (firstFrameRequires?.hashCode() ?: 0)
        result = result * 31 + (mode?.hashCode() ?: 0)
        result = result * 31 + (historyOption?.hashCode() ?: 0)
        // Each step multiplies the running value by 31 before adding the next field. With only
        // historyTypeList = listOf(1) set, its List hash 31*1+1 = 32 is the final result, while
        // any earlier non-null field gets scaled by powers of 31 that wrap around in Int.
        result = result * 31 + (historyTypeList?.hashCode() ?: 0)

        return result
    }


}
