/*
 * Holds the optional query options for fetching assets, each field nullable, defaulting to null
 * and bound by Gson to its snake_case JSON key. The init block, toString, equals and hashCode each
 * read the shared static changeQuickRedirect first. When it is set, they call PatchProxy.a with a
 * numeric id, and if the returned result's flag a is true they use that result's value in place of
 * the default code. With no redirect set, the class acts as a plain value type compared over all
 * seven fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAssetOption(
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("origin_image_info")
    val originImageInfo: ReqImageInfo? = null,
    @SerializedName("order_by")
    val orderBy: Int? = null,
    @SerializedName("only_favorited")
    val onlyFavorited: Boolean? = null,
    @SerializedName("image_sub_types")
    val imageSubTypes: List<Int>? = null,
    @SerializedName("multi_size_image_config")
    val multiSizeImageConfig: List<ReqImageInfo>? = null,
    @SerializedName("with_task_status")
    val withTaskStatus: List<Int>? = null
) : Serializable {
    companion object {
        /**
         * This is a static field shared by all instances, and while it stays null every method
         * below runs only its default path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Being transient, it is skipped by Java serialization and by Gson's default exclusion of
     * transient fields, and it takes no part in equals or hashCode.
     */
    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val localIC = changeQuickRedirect
        // The branch body is empty, so whatever the call returns, the fields keep the values the
        // constructor gave them.
        if (localIC != null && PatchProxy.a(
                imageInfo, originImageInfo, orderBy, onlyFavorited, imageSubTypes, multiSizeImageConfig, withTaskStatus,
                this, localIC, false, 30752
            ).a
        ) {
            // the primary constructor has already stored the fields
        }
    }

    override fun toString(): String {
        val localIC = changeQuickRedirect
        if (localIC != null) {
            val robustPV: PatchProxyResult = PatchProxy.a(this, localIC, false, 30749)
            if (robustPV.a) {
                return robustPV.b as String
            }
        }
        // The default output is only the class name, so no field values appear and two different
        // option sets print the same text.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val localIC = changeQuickRedirect
        if (localIC != null) {
            val robustPV: PatchProxyResult = PatchProxy.a(other, this, localIC, false, 30748)
            if (robustPV.a) {
                return robustPV.e
            }
        }
        if (this === other) return true
        if (other !is GetAssetOption) return false
        val getAssetOption = other as GetAssetOption
        return this.imageInfo == getAssetOption.imageInfo &&
            this.originImageInfo == getAssetOption.originImageInfo &&
            this.orderBy == getAssetOption.orderBy &&
            this.onlyFavorited == getAssetOption.onlyFavorited &&
            this.imageSubTypes == getAssetOption.imageSubTypes &&
            this.multiSizeImageConfig == getAssetOption.multiSizeImageConfig &&
            this.withTaskStatus == getAssetOption.withTaskStatus
    }

    override fun hashCode(): Int {
        val localIC = changeQuickRedirect
        if (localIC != null) {
            val robustPV: PatchProxyResult = PatchProxy.a(this, localIC, false, 30747)
            if (robustPV.a) {
                return robustPV.g
            }
        }
        return (
            (
                ((((imageInfo?.hashCode() ?: 0) * 31 + (originImageInfo?.hashCode() ?: 0)) * 31 + (orderBy?.hashCode() ?: 0)) * 31 + (
                    onlyFavorited?.hashCode()
                        ?: 0
                    )
                    ) * 31 + (imageSubTypes?.hashCode() ?: 0)
                ) * 31 + (multiSizeImageConfig?.hashCode() ?: 0)
            ) * 31 + (withTaskStatus?.hashCode() ?: 0)
    }
}
