/*
 * Holds sixteen nullable request fields that default to null, so a caller sets only those a
 * request needs; Gson writes them under the annotated keys, and the class is also
 * Java-Serializable. As with the other request types here, toString, equals and hashCode first
 * consult the static changeQuickRedirect. They return the PatchProxy.a result only when its a is
 * true, and otherwise run their own bodies. Those bodies read the same sixteen fields in the same
 * order.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * commerceHistoryId is bound to the literal JSON key "-", so Gson reads and writes it under that
 * key. It still takes part in equals and hashCode like every other field.
 */
data class PaintingReq(
    @SerializedName("generate_type")
    val generateType: Int? = null,
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("mask_uri")
    val maskUri: String? = null,
    @SerializedName("origin_history_id")
    val originHistoryId: String? = null,
    @SerializedName("origin_image_info")
    val originImageInfo: ReqImageInfo? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("up_scale")
    val upScale: ReqOutPaintingUpScale? = null,

    @SerializedName("mode")
    val mode: String? = null,

    @SerializedName("canvas_draft_image")
    val canvasDraftImage: CanvasDraftImage? = null,
    @SerializedName("history_option")
    val historyOption: HistoryOption? = null,
    @SerializedName("submit_id")
    val submitId: String? = null,
    @SerializedName("-")
    val commerceHistoryId: String? = null,
    @SerializedName("strength")
    val strength: Double? = null,
    @SerializedName("origin_uri")
    val originUri: String? = null,
    @SerializedName("is_queue")
    val isQueue: Boolean? = null,
) : Serializable {
    /**
     * Transient at the JVM level, so Java serialization and Gson's default settings both leave it
     * out. Because equals and hashCode ignore it, setting it never changes equality or hashing.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Static and shared by every instance, so a single assignment affects toString, equals and
     * hashCode of all PaintingReq objects at once; while it is null, each method runs its own
     * body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 31612)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            }
        }
        // Returns only the class name, so no prompt or URI text appears in logs.
        return this.javaClass.name
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * mismatch. Because strength is compared as a boxed Double, two NaN values count as equal,
     * while 0.0 and -0.0 do not.
     */
    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(
                other,
                this,
                patchRedirect,
                false,
                31609
            )
            if (patchRedirectResult.a) {
                return patchRedirectResult.e
            }
        }
        if (this === other) return true
        if (other !is PaintingReq) return false

        if (this.generateType != other.generateType) return false
        if (this.imageInfo != other.imageInfo) return false
        if (this.itemId != other.itemId) return false
        if (this.maskUri != other.maskUri) return false
        if (this.originHistoryId != other.originHistoryId) return false
        if (this.originImageInfo != other.originImageInfo) return false
        if (this.prompt != other.prompt) return false
        if (this.upScale != other.upScale) return false
        if (this.mode != other.mode) return false
        if (this.canvasDraftImage != other.canvasDraftImage) return false
        if (this.historyOption != other.historyOption) return false
        if (this.submitId != other.submitId) return false
        if (this.commerceHistoryId != other.commerceHistoryId) return false
        // Object equality, not IEEE comparison
        if ((this.strength as Any?) != (other.strength as Any?)) return false
        if (this.originUri != other.originUri) return false
        if (this.isQueue != other.isQueue) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, patchRedirect, false, 31608)
            if (patchRedirectResult.a) {
                return patchRedirectResult.g
            }
        }
        // Folds the sixteen fields with multiplier 31, and each null contributes 0.
        // Double.hashCode on strength matches the boxed comparison in equals, so 0.0 and -0.0 also
        // hash differently: 0 versus -2147483648.
        var result = generateType.hashCode()
        result = 31 * result + imageInfo.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + maskUri.hashCode()
        result = 31 * result + originHistoryId.hashCode()
        result = 31 * result + originImageInfo.hashCode()
        result = 31 * result + prompt.hashCode()
        result = 31 * result + upScale.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + canvasDraftImage.hashCode()
        result = 31 * result + historyOption.hashCode()
        result = 31 * result + submitId.hashCode()
        result = 31 * result + commerceHistoryId.hashCode()
        result = 31 * result + strength.hashCode()
        result = 31 * result + originUri.hashCode()
        result = 31 * result + isQueue.hashCode()
        return result
    }
}
