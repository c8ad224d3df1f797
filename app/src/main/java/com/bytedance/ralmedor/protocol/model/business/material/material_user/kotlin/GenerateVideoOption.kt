/*
 * Carries 23 nullable options, such as ratio, model, resolution and seed, each mapped to a JSON
 * key through SerializedName. The no-arg constructor and each overridden method first read the
 * static changeQuickRedirect. When it is non-null and PatchProxy.a returns a result whose a flag
 * is true, the method returns that result's value instead of running its own body. Otherwise
 * equals and hashCode cover all 23 options, while toString returns only the class name.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_user.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so an option stays unset when its key is absent. The JSON keys
 * differ in case from the property names: WithOutputGIF feeds withOutputGIF, while useInternalUrl
 * stays lower camel case. Renaming a property keeps the JSON mapping only while its SerializedName
 * string stays unchanged.
 */
data class GenerateVideoOption(@SerializedName("ratio")
                               val ratio: String? = null,
                               @SerializedName("provider")
                               val provider: Int? = null,
                               @SerializedName("model")
                               val model: String? = null,
                               @SerializedName("useInternalUrl")
                               val useInternalUrl: Boolean? = null,
                               @SerializedName("returnLastFrame")
                               val returnLastFrame: Boolean? = null,
                               @SerializedName("WithOutputGIF")
                               val withOutputGIF: Boolean? = null,
                               @SerializedName("WithDownsampleInput")
                               val withDownsampleInput: Boolean? = null,
                               @SerializedName("IsReprompt")
                               val isReprompt: Boolean? = null,
                               @SerializedName("KeepReferenceImage")
                               val keepReferenceImage: Boolean? = null,
                               @SerializedName("CascadeGenerateImage")
                               val cascadeGenerateImage: Boolean? = null,
                               @SerializedName("AgentModel")
                               val agentModel: Int? = null,
                               @SerializedName("UseAsync")
                               val useAsync: Boolean? = null,
                               @SerializedName("GenVideoMode")
                               val genVideoMode: String? = null,
                               @SerializedName("ImageSetModeGenerateImage")
                               val imageSetModeGenerateImage: Boolean? = null,
                               @SerializedName("OmniModelName")
                               val omniModelName: String? = null,
                               @SerializedName("WithAudio")
                               val withAudio: Boolean? = null,
                               @SerializedName("Resolution")
                               val resolution: String? = null,
                               @SerializedName("ImageWithPE")
                               val imageWithPE: Boolean? = null,
                               @SerializedName("ResourceType")
                               val resourceType: Int? = null,
                               @SerializedName("DisableSecurityCheck")
                               val disableSecurityCheck: Boolean? = null,
                               @SerializedName("NeedTranscode")
                               val needTranscode: Boolean? = null,
                               @SerializedName("seed")
                               val seed: Long? = null,
                               @SerializedName("PriorityType")
                               val priorityType: String? = null) : Serializable {
    // Shared by all instances. Each member reads it once into a local before testing it, so the
    // value that passes the null check is the one handed to PatchProxy.a.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Transient, so Java serialization skips it, and equals and hashCode leave it out.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // Passes one null for each of the 23 primary-constructor parameters, so adding or removing an
    // option means changing this count to match. The redirect check runs after the properties are
    // set, so an early return still leaves an instance with every option null.
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null) {
        var patchChangeQuickRedirect = changeQuickRedirect
        if (patchChangeQuickRedirect != null && PatchProxy.a(this, patchChangeQuickRedirect, false, 13355).a) {
            return
        }
    }

    override fun toString(): String {
        var patchChangeQuickRedirect = changeQuickRedirect
        if (patchChangeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchChangeQuickRedirect, false, 13353)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Prints only the class name and no option values, so this text cannot tell two
        // configurations apart.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        var patchChangeQuickRedirect = changeQuickRedirect
        if (patchChangeQuickRedirect != null) {
            // Unlike the other members' calls, this one passes other ahead of this. A flagged
            // result answers through its e field.
            val patchProxyResult = PatchProxy.a(other, this, patchChangeQuickRedirect, false, 13351)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is GenerateVideoOption) return false

        // Options are compared in declaration order, and the method stops at the first difference.
        // Each != on a boxed value uses equals, so two nulls match and a null never matches a set
        // value.
        if (ratio != other.ratio) return false
        if (provider != other.provider) return false
        if (model != other.model) return false
        if (useInternalUrl != other.useInternalUrl) return false
        if (returnLastFrame != other.returnLastFrame) return false
        if (withOutputGIF != other.withOutputGIF) return false
        if (withDownsampleInput != other.withDownsampleInput) return false
        if (isReprompt != other.isReprompt) return false
        if (keepReferenceImage != other.keepReferenceImage) return false
        if (cascadeGenerateImage != other.cascadeGenerateImage) return false
        if (agentModel != other.agentModel) return false
        if (useAsync != other.useAsync) return false
        if (genVideoMode != other.genVideoMode) return false
        if (imageSetModeGenerateImage != other.imageSetModeGenerateImage) return false
        if (omniModelName != other.omniModelName) return false
        if (withAudio != other.withAudio) return false
        if (resolution != other.resolution) return false
        if (imageWithPE != other.imageWithPE) return false
        if (resourceType != other.resourceType) return false
        if (disableSecurityCheck != other.disableSecurityCheck) return false
        if (needTranscode != other.needTranscode) return false
        if (seed != other.seed) return false
        if (priorityType != other.priorityType) return false

        return true
    }

    override fun hashCode(): Int {
        var patchChangeQuickRedirect = changeQuickRedirect
        if (patchChangeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchChangeQuickRedirect, false, 13350)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Folds the 23 hashes in declaration order with factor 31. Nulls count as 0 and Int
        // overflow wraps, and reordering these lines changes every hash. For example, with only
        // needTranscode set to true, result is 1231 after that line, 31*1231 = 38161 after seed,
        // and 31*38161 = 1182991 after priorityType.
        var result = ratio?.hashCode() ?: 0
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (useInternalUrl?.hashCode() ?: 0)
        result = 31 * result + (returnLastFrame?.hashCode() ?: 0)
        result = 31 * result + (withOutputGIF?.hashCode() ?: 0)
        result = 31 * result + (withDownsampleInput?.hashCode() ?: 0)
        result = 31 * result + (isReprompt?.hashCode() ?: 0)
        result = 31 * result + (keepReferenceImage?.hashCode() ?: 0)
        result = 31 * result + (cascadeGenerateImage?.hashCode() ?: 0)
        result = 31 * result + (agentModel?.hashCode() ?: 0)
        result = 31 * result + (useAsync?.hashCode() ?: 0)
        result = 31 * result + (genVideoMode?.hashCode() ?: 0)
        result = 31 * result + (imageSetModeGenerateImage?.hashCode() ?: 0)
        result = 31 * result + (omniModelName?.hashCode() ?: 0)
        result = 31 * result + (withAudio?.hashCode() ?: 0)
        result = 31 * result + (resolution?.hashCode() ?: 0)
        result = 31 * result + (imageWithPE?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (disableSecurityCheck?.hashCode() ?: 0)
        result = 31 * result + (needTranscode?.hashCode() ?: 0)
        result = 31 * result + (seed?.hashCode() ?: 0)
        result = 31 * result + (priorityType?.hashCode() ?: 0)
        return result
    }
}
