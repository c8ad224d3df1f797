/*
 * Holds a record that Gson decodes from snake_case JSON keys: a name, cover links, voice
 * identifiers, a nested FaceShot, preview links and an integer ratio. Every field is nullable and
 * defaults to null, so a key missing from the JSON leaves its field null. toString, equals and
 * hashCode each check the shared static changeQuickRedirect first, and when it is set they call
 * PatchProxy.a, whose reply can stand in for the normal result. Otherwise the hand-written logic
 * runs, and equals and hashCode walk the same ten fields in the same order.
 */
package com.bytedance.ralmedor.protocol.model.business.common.material.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because equals, hashCode and toString are written out below, the data class generates only copy
 * and the componentN functions from the constructor properties, and copy always starts
 * robustFieldMap at null.
 */
data class DigitalHumanInfo(
    /**
     * 名字
     */
    @SerializedName("name")
    val name: String? = null,
    /**
     * 封面uri
     */
    @SerializedName("cover_uri")
    val coverURI: String? = null,
    /**
     * 封面url
     */
    @SerializedName("cover_url")
    val coverURL: String? = null,
    /**
     * ic id
     */
    @SerializedName("icid")
    val iCID: String? = null,
    /**
     * voice id
     */
    @SerializedName("voice_id")
    val voiceID: String? = null,
    /**
     * 音源
     */
    @SerializedName("voice_source")
    val voiceSource: Int? = null,
    /**
     * faceshot
     */
    @SerializedName("face_shot")
    val faceShot: FaceShot? = null,
    /**
     * 预览视频url
     */
    @SerializedName("preview_video_url")
    val previewVideoURL: String? = null,
    /**
     * 预览mask url
     */
    @SerializedName("preview_mask_url")
    val previewMaskURL: String? = null,
    /**
     * 比例
     */
    @SerializedName("ratio")
    val ratio: Int? = null
): Serializable {
    /**
     * A single static slot shared by all instances; while it is null, none of the overrides below
     * reaches PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @kotlin.jvm.Volatile
    @kotlin.jvm.Transient
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // Reading the static into a local means the null check and the PatchProxy call see the
        // same value.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRedirect = PatchProxy.a(this, redirect, false, 12950)
            if (patchRedirect.a) return patchRedirect.b as String
        }
        // Only the fully qualified class name is returned, so logs show no field values.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRedirect = PatchProxy.a(other, this, redirect, false, 12949)
            if (patchRedirect.a) return patchRedirect.e
        }
        // The same instance is equal at once; after that, null or any other type is unequal.
        if (this === other) {
            return true
        }
        if (other !is DigitalHumanInfo) {
            return false
        }

        // Kotlin == on nullable fields treats two nulls as a match, routes faceShot through
        // FaceShot.equals, and the first mismatch ends the check with false.
        if (this.name != other.name) {
            return false
        }
        if (this.coverURI != other.coverURI) {
            return false
        }
        if (this.coverURL != other.coverURL) {
            return false
        }
        if (this.iCID != other.iCID) {
            return false
        }
        if (this.voiceID != other.voiceID) {
            return false
        }
        if (this.voiceSource != other.voiceSource) {
            return false
        }
        if (this.faceShot != other.faceShot) {
            return false
        }
        if (this.previewVideoURL != other.previewVideoURL) {
            return false
        }
        if (this.previewMaskURL != other.previewMaskURL) {
            return false
        }
        if (this.ratio != other.ratio) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRedirect = PatchProxy.a(this, redirect, false, 12948)
            if (patchRedirect.a) return patchRedirect.g
        }
        // Folds each field with multiplier 31 in declaration order, counting null as 0. For
        // example, name "a" gives 97 after the first step, and each later null field then
        // multiplies the running value by 31, with Int overflow wrapping.
        var result = 0
        result = 31 * result + (this.name?.hashCode() ?: 0)
        result = 31 * result + (this.coverURI?.hashCode() ?: 0)
        result = 31 * result + (this.coverURL?.hashCode() ?: 0)
        result = 31 * result + (this.iCID?.hashCode() ?: 0)
        result = 31 * result + (this.voiceID?.hashCode() ?: 0)
        result = 31 * result + (this.voiceSource?.hashCode() ?: 0)
        result = 31 * result + (this.faceShot?.hashCode() ?: 0)
        result = 31 * result + (this.previewVideoURL?.hashCode() ?: 0)
        result = 31 * result + (this.previewMaskURL?.hashCode() ?: 0)
        result = 31 * result + (this.ratio?.hashCode() ?: 0)
        return result
    }
}
