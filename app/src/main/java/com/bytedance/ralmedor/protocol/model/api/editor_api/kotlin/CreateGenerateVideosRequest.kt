/*
 * Describes a request for generating videos whose eight nullable properties are mapped to JSON
 * keys through Gson's SerializedName annotations, all defaulting to null. Construction, toString,
 * equals and hashCode each first read the shared companion field changeQuickRedirect. When it is
 * non-null, the call is handed to PatchProxy.a with its own integer constant. For the three value
 * methods, a result whose flag a is true replaces the local logic.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_user.kotlin.GenerateVideoOption
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is optional, so a constructor call with no arguments yields an instance whose
 * fields are all null. JSON keys are taken verbatim from each annotation, including the lowercase
 * storyboardID key.
 */
data class CreateGenerateVideosRequest(
    @SerializedName("UserPromptInfos")
    val userPromptInfos: List<UserPromptInfo>? = null,
    @SerializedName("UserInfo")
    val userInfo: UserInfo? = null,
    @SerializedName("storyboardID")
    val storyboardID: String? = null,
    @SerializedName("PostbackArgs")
    val postbackArgs: String? = null,
    @SerializedName("Option")
    val option: GenerateVideoOption? = null,
    @SerializedName("Scene")
    val scene: String? = null,
    @SerializedName("RenderTaskId")
    val renderTaskId: String? = null,
    @SerializedName("StoryboardNumber")
    val storyboardNumber: Long? = null
) : Serializable {
    /**
     * Shared by all instances; while it stays null, every method below runs only its own logic.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Runs after all properties are assigned, so the full set of field values plus this instance
     * is passed along; the return value is ignored, so it cannot change what gets constructed.
     */
    init {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            PatchProxy.a(
                userPromptInfos,
                userInfo,
                storyboardID,
                postbackArgs,
                option,
                scene,
                renderTaskId,
                storyboardNumber,
                this,
                patchProxy,
                false,
                10814
            )
        }
    }

    /**
     * Overrides the generated data-class string form: unless the redirect supplies a string, only
     * the fully qualified class name is returned, so field values never appear in the output.
     */
    override fun toString(): String {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchProxy, false, 10813)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult =
                PatchProxy.a(other, this, patchProxy, false, 10811)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // Fields are then compared in declaration order with ==, which treats two nulls as equal
        // and otherwise calls equals, so the prompt-info lists match only element by element.
        if (this === other) {
            return true
        }
        // Also rejects null, since null is not an instance of this type.
        if (other !is CreateGenerateVideosRequest) {
            return false
        }
        if (userPromptInfos != other.userPromptInfos) {
            return false
        }
        if (userInfo != other.userInfo) {
            return false
        }
        if (storyboardID != other.storyboardID) {
            return false
        }
        if (postbackArgs != other.postbackArgs) {
            return false
        }
        if (option != other.option) {
            return false
        }
        if (scene != other.scene) {
            return false
        }
        if (renderTaskId != other.renderTaskId) {
            return false
        }
        if (storyboardNumber != other.storyboardNumber) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchProxy, false, 10810)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Combines the same eight fields that equals compares, so equal requests hash alike; nulls
        // contribute 0, so a request with every field null hashes to 0.
        var result = userPromptInfos?.hashCode() ?: 0
        result = result * 31 + (userInfo?.hashCode() ?: 0)
        result = result * 31 + (storyboardID?.hashCode() ?: 0)
        result = result * 31 + (postbackArgs?.hashCode() ?: 0)
        result = result * 31 + (option?.hashCode() ?: 0)
        result = result * 31 + (scene?.hashCode() ?: 0)
        result = result * 31 + (renderTaskId?.hashCode() ?: 0)
        result = result * 31 + (storyboardNumber?.hashCode() ?: 0)
        return result
    }

}
