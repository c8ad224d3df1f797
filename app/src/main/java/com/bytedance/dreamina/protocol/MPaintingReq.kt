/*
 * Carries a painting request as five nullable fields, each tied by @SerializedName to a snake_case
 * JSON key for Gson; omitted fields stay null.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MPaintingReq(
    @SerializedName("core_param")
    val coreParam: GenCoreParam? = null,

    @SerializedName("postedit_param")
    val posteditParam: PostEditParam? = null,

    @SerializedName("mask_uri")
    val maskUri: String? = null,

    @SerializedName("up_scale")
    val upScale: ReqOutPaintingUpScale? = null,

    @SerializedName("origin_uri")
    val originUri: String? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Prints only the class name, not the URIs or parameters.
     */
    override fun toString(): String = javaClass.name

}
