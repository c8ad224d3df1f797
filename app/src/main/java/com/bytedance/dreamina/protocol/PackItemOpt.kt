/*
 * Holds eight nullable request options, serialized by Gson under the snake_case keys in the
 * annotations and also Java-Serializable. Each of toString, equals and hashCode first reads the
 * static changeQuickRedirect. When it is non-null and the result of PatchProxy.a has a set to
 * true, that result's value is returned instead of the body below. Otherwise equals and hashCode
 * use the same eight fields, so instances that are equal by equals hash alike.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackItemOpt(
    @SerializedName("need_follow_info")
    val needFollowInfo: Boolean? = null,
    @SerializedName("input_image_multi_size_conf")
    val inputImageMultiSizeConf: List<ReqImageInfo?>? = null,
    @SerializedName("scene")
    val scene: Int? = null,
    @SerializedName("need_aigc_draft_resource")
    val needAigcDraftResource: Boolean? = null,
    @SerializedName("need_aigc_draft_variables")
    val needAigcDraftVariables: Boolean? = null,
    @SerializedName("need_debug_info")
    val needDebugInfo: Boolean? = null,
    @SerializedName("need_video_model")
    val needVideoModel: Boolean? = null,
    @SerializedName("need_data_integrity")
    val needDataIntegrity: Boolean? = null,
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 31605)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        // Only the class name is returned, with no field values, so logged instances never show
        // their contents.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(
                other,
                this,
                patchRedirect,
                false,
                31603
            )
            if (patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        if (this === other) return true
        if (other !is PackItemOpt) return false

        if (this.needFollowInfo != other.needFollowInfo) return false
        // List equality checks size and then each element in order through the element's own
        // equals, so the same images in a different order are not equal.
        if (this.inputImageMultiSizeConf != other.inputImageMultiSizeConf) return false
        if (this.scene != other.scene) return false
        if (this.needAigcDraftResource != other.needAigcDraftResource) return false
        if (this.needAigcDraftVariables != other.needAigcDraftVariables) return false
        if (this.needDebugInfo != other.needDebugInfo) return false
        if (this.needVideoModel != other.needVideoModel) return false
        if (this.needDataIntegrity != other.needDataIntegrity) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 31602)
            if (patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // Kotlin's hashCode on a null value yields 0, so an all-null instance hashes to 0. With
        // only scene = 1, the result becomes 1 at the scene step and is then multiplied by 31 five
        // more times, giving 28629151.
        var result = needFollowInfo.hashCode()
        result = 31 * result + inputImageMultiSizeConf.hashCode()
        result = 31 * result + scene.hashCode()
        result = 31 * result + needAigcDraftResource.hashCode()
        result = 31 * result + needAigcDraftVariables.hashCode()
        result = 31 * result + needDebugInfo.hashCode()
        result = 31 * result + needVideoModel.hashCode()
        result = 31 * result + needDataIntegrity.hashCode()
        return result
    }
}
