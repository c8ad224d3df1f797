/*
 * Pairs ThumbDetailInfo entries with one ThumbCommonInfo, bound by Gson to detail_infos and
 * thumb_common_info; either stays null when its key is absent.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Thumb (
        @field:SerializedName("detail_infos")
        val detailInfos: List<ThumbDetailInfo>? = null,

        @field:SerializedName("thumb_common_info")
        val thumbCommonInfo: ThumbCommonInfo? = null
): Serializable{

        @Transient
        @kotlin.jvm.Volatile
        var robustFieldMap: Any? = null

        // Only the class name is printed, not the field values.
        override fun toString(): String = javaClass.name

        companion object{
                @kotlin.jvm.JvmField
                var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect?=null
        }
}
