/*
 * Carries nullable Gson-mapped switches for face swap, background paint, canny, depth and pose;
 * null means the key was absent, distinct from false.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlendEnable(
    @SerializedName("face_swap")
    val faceSwap: Boolean? = null,
    @SerializedName("bg_paint")
    val bgPaint: Boolean? = null,
    @SerializedName("canny")
    val canny: Boolean? = null,
    @SerializedName("depth")
    val depth: Boolean? = null,
    @SerializedName("pose")
    val pose: Boolean? = null
) : Serializable {

    /**
     * Excluded from equality and serialization.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Shows only the class name, not the flag values.
     */
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
