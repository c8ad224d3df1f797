/*
 * Describes one generation request: a name plus nine optional option objects, each bound by Gson
 * to its own snake_case key. Nothing here limits which or how many options are set, so several can
 * be non-null at once and an all-null instance is valid. Equality, hashing, toString and
 * construction follow the same changeQuickRedirect check as the other protocol classes, falling
 * back to local field-wise logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so GenerateVideoInput() builds an empty request, and a key
 * absent from the JSON leaves its field null.
 */
data class GenerateVideoInput(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("generate_video")
    val generateVideo: GenerateVideoOpt? = null,
    @SerializedName("extend_video")
    val extendVideo: ExtendVideoOpt? = null,
    @SerializedName("super_resolution")
    val superResolution: SuperResolutionOpt? = null,
    @SerializedName("insert_frame")
    val insertFrame: InsertFrameOpt? = null,
    @SerializedName("lip_sync")
    val lipSync: LipSyncOpt? = null,
    @SerializedName("lab_sr")
    val labSr: LabSrOpt? = null,
    @SerializedName("livephoto")
    val livephoto: LivePhotoOpt? = null,
    @SerializedName("lip_sync_image")
    val lipSyncImage: LipSyncImageOpt? = null,
    @SerializedName("ai_effect")
    val aiEffect: AIEffectOpt? = null
) : Serializable {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            // All ten constructor values and the instance are passed in declaration order, and the
            // call's result is discarded.
            PatchProxy.a(name, generateVideo, extendVideo, superResolution, insertFrame, lipSync, labSr, livephoto, lipSyncImage, aiEffect, this, proxy, false, 30685)
        }
    }

    override fun toString(): String {
        val result = changeQuickRedirect
        if (result != null) {
            val proxyResult = PatchProxy.a(this, result, false, 30683)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        // Unlike a generated data class toString, this prints only the class name, so logging an
        // instance shows none of its options.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val result = changeQuickRedirect
        if (result != null) {
            val proxyResult = PatchProxy.a(other, this, result, false, 30682)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        // Equal only when all ten fields match, each compared with its own equals and null
        // matching only null; two empty inputs are therefore equal.
        return this === other || other is GenerateVideoInput
                && name == other.name
                && generateVideo == other.generateVideo
                && extendVideo == other.extendVideo
                && superResolution == other.superResolution
                && insertFrame == other.insertFrame
                && lipSync == other.lipSync
                && labSr == other.labSr
                && livephoto == other.livephoto
                && lipSyncImage == other.lipSyncImage
                && aiEffect == other.aiEffect
    }

    override fun hashCode(): Int {
        val result = changeQuickRedirect
        if (result != null) {
            val proxyResult = PatchProxy.a(this, result, false, 30681)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Folds fields in constructor order with multiplier 31 and silent Int wraparound. An
        // all-null input hashes to 0. If only aiEffect is set, with hash h, the result is just h,
        // because each earlier 0 stays 0 after multiplying.
        var result2 = name?.hashCode() ?: 0
        result2 = result2 * 31 + (generateVideo?.hashCode() ?: 0)
        result2 = result2 * 31 + (extendVideo?.hashCode() ?: 0)
        result2 = result2 * 31 + (superResolution?.hashCode() ?: 0)
        result2 = result2 * 31 + (insertFrame?.hashCode() ?: 0)
        result2 = result2 * 31 + (lipSync?.hashCode() ?: 0)
        result2 = result2 * 31 + (labSr?.hashCode() ?: 0)
        result2 = result2 * 31 + (livephoto?.hashCode() ?: 0)
        result2 = result2 * 31 + (lipSyncImage?.hashCode() ?: 0)
        result2 = result2 * 31 + (aiEffect?.hashCode() ?: 0)
        return result2
    }
}
