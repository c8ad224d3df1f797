/*
 * Holds the parameters of a TTS avatar task request as fifteen nullable properties, which Gson
 * binds to the snake_case keys named in their annotations. When changeQuickRedirect is set,
 * toString, hashCode and equals first call PatchProxy.a, and each returns that call's value
 * instead of running its own body if the result's a is true. The no-arg constructor makes the same
 * call but ignores its result. equals and hashCode read the same fifteen properties in the same
 * order, so requests that are equal also hash alike.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so callers set only the fields a task needs. copy() and
 * componentN() still come from the data class, but toString, hashCode and equals are replaced
 * below.
 */
data class CreateTtsAvatarTaskRequest(
    @SerializedName("tts_avatar_info_list")
    val ttsAvatarInfoList: List<TimbreInfo>? = null,
    @SerializedName("no_digital_human")
    val noDigitalHuman: Boolean? = null,
    @SerializedName("digital_human_id")
    val digitialHumanID: String? = null,
    @SerializedName("digital_human_type")
    val digitalHumanType: Int? = null,
    @SerializedName("time_range")
    val timeRange: TimeRange? = null,
    @SerializedName("vimo_id")
    val vimoID: String? = null,
    @SerializedName("tts_global_options")
    val tTSGlobalOptions: TTSGlobalOptions? = null,
    @SerializedName("is_lip_sync")
    val isLipSync: Boolean? = null,
    @SerializedName("lip_sync_video")
    val lipSyncVideo: Video? = null,
    @SerializedName("user_info")
    val userInfo: UserInfo? = null,
    @SerializedName("tts_avatar_type")
    val ttsAvatarType: Int? = null,
    @SerializedName("render_task_id")
    val renderTaskId: String? = null,
    @SerializedName("storyboard_id")
    val storyboardID: String? = null,
    @SerializedName("storyboard_number")
    val storyboardNumber: Long? = null,
    @SerializedName("draft_sub_type")
    val draftSubType: Short? = null
) : Serializable {
    companion object {
        // Hotfix redirect hook; when set, patched implementations may replace the methods below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Builds the same all-null instance as the defaults. When a redirect is set, it then passes
     * the new object to PatchProxy.a and discards the result.
     */
    constructor() : this(
        ttsAvatarInfoList = null,
        noDigitalHuman = null,
        digitialHumanID = null,
        digitalHumanType = null,
        timeRange = null,
        vimoID = null,
        tTSGlobalOptions = null,
        isLipSync = null,
        lipSyncVideo = null,
        userInfo = null,
        ttsAvatarType = null,
        renderTaskId = null,
        storyboardID = null,
        storyboardNumber = null,
        draftSubType = null
    ) {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 10826)
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val dispatchResult = PatchProxy.a(this, changeQuickRedirect, false, 10825)
            if (dispatchResult.a) return dispatchResult.b as String
        }
        // Returns only the class name and never any property values.
        return javaClass.name
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val dispatchResult = PatchProxy.a(this, changeQuickRedirect, false, 10822)
            if (dispatchResult.a) return dispatchResult.g
        }
        // Folds the properties in declaration order as result * 31 + hash, with null counting as
        // 0. For example, with only draftSubType = 5 set, every earlier term is 0 and the result
        // is 5. Reordering these lines changes every hash value.
        var result = ttsAvatarInfoList?.hashCode() ?: 0
        result = result * 31 + (noDigitalHuman?.hashCode() ?: 0)
        result = result * 31 + (digitialHumanID?.hashCode() ?: 0)
        result = result * 31 + (digitalHumanType?.hashCode() ?: 0)
        result = result * 31 + (timeRange?.hashCode() ?: 0)
        result = result * 31 + (vimoID?.hashCode() ?: 0)
        result = result * 31 + (tTSGlobalOptions?.hashCode() ?: 0)
        result = result * 31 + (isLipSync?.hashCode() ?: 0)
        result = result * 31 + (lipSyncVideo?.hashCode() ?: 0)
        result = result * 31 + (userInfo?.hashCode() ?: 0)
        result = result * 31 + (ttsAvatarType?.hashCode() ?: 0)
        result = result * 31 + (renderTaskId?.hashCode() ?: 0)
        result = result * 31 + (storyboardID?.hashCode() ?: 0)
        result = result * 31 + (storyboardNumber?.hashCode() ?: 0)
        result = result * 31 + (draftSubType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val dispatchResult = PatchProxy.a(other, this, changeQuickRedirect, false, 10824)
            if (dispatchResult.a) return dispatchResult.e
        }
        if (this === other) return true
        // A data class is final, so only CreateTtsAvatarTaskRequest instances pass this check.
        // Each != then uses the property's own equals, so the lists compare element by element.
        if (other !is CreateTtsAvatarTaskRequest) return false
        if (ttsAvatarInfoList != other.ttsAvatarInfoList) return false
        if (noDigitalHuman != other.noDigitalHuman) return false
        if (digitialHumanID != other.digitialHumanID) return false
        if (digitalHumanType != other.digitalHumanType) return false
        if (timeRange != other.timeRange) return false
        if (vimoID != other.vimoID) return false
        if (tTSGlobalOptions != other.tTSGlobalOptions) return false
        if (isLipSync != other.isLipSync) return false
        if (lipSyncVideo != other.lipSyncVideo) return false
        if (userInfo != other.userInfo) return false
        if (ttsAvatarType != other.ttsAvatarType) return false
        if (renderTaskId != other.renderTaskId) return false
        if (storyboardID != other.storyboardID) return false
        if (storyboardNumber != other.storyboardNumber) return false
        if (draftSubType != other.draftSubType) return false
        return true
    }
}
