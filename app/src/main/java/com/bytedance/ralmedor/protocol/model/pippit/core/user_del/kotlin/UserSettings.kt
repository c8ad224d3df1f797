/*
 * Holds one user's settings as Gson reads them from JSON, with each property bound to the key in
 * its @SerializedName. Every property is nullable and defaults to null, so a key absent from the
 * payload stays null rather than becoming false or zero. The class is Serializable and replaces
 * the generated toString, equals and hashCode with hand-written ones. equals and hashCode both
 * walk the same 26 properties in the same order, which keeps equal objects producing equal hashes.
 */
package com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Most JSON keys are snake_case, but preferenceGuide is bound to the camelCase key
 * "preferenceGuide", so a snake_case key would not fill it. preferenceGuideOptions is List<Any?>,
 * so Gson fills it with its own untyped values, such as maps for objects and Double for numbers.
 */
data class UserSettings(
    @SerializedName("uid")
    val uID: String? = null,
    @SerializedName("cas_version")
    val cASVersion: Long? = null,
    @SerializedName("history_enabled")
    val historyEnabled: Boolean? = null,
    @SerializedName("memory_profile_enabled")
    val memoryProfileEnabled: Boolean? = null,
    @SerializedName("inspiration_forward_enabled")
    val inspirationForwardEnabled: Boolean? = null,
    @SerializedName("inspiration_download_enabled")
    val inspirationDownloadEnabled: Boolean? = null,
    @SerializedName("agreement_info_list")
    val agreementInfoList: List<AgreementInfo>? = null,
    @SerializedName("aigc_watermark_ban_enabled")
    val aigcWatermarkBanEnabled: Boolean? = null,
    @SerializedName("mock_uid")
    val mockUID: String? = null,
    @SerializedName("must_pippit_ai_watermark_enabled")
    val mustPippitAiWatermarkEnabled: Boolean? = null,
    @SerializedName("aigc_watermark_ban_enabled_upade_time_sec")
    val aigcWatermarkBanEnabledUpadeTimeSec: Long? = null,
    @SerializedName("personalized_switch")
    val personalizedSwitch: Boolean? = null,
    @SerializedName("artifact_sync_switch")
    val artifactSyncSwitch: Boolean? = null,
    @SerializedName("nest_agent_setting")
    val nestAgentSetting: NestAgentSetting? = null,
    @SerializedName("preferenceGuide")
    val preferenceGuide: PreferenceGuide? = null,
    @SerializedName("preference_guide_options")
    val preferenceGuideOptions: List<Any?>? = null,
    @SerializedName("drama_continue_enabled")
    val dramaContinueEnabled: Boolean? = null,
    @SerializedName("drama_share_enabled")
    val dramaShareEnabled: Boolean? = null,
    @SerializedName("like_notification_enabled")
    val likeNotificationEnabled: Boolean? = null,
    @SerializedName("follow_notification_enabled")
    val followNotificationEnabled: Boolean? = null,
    @SerializedName("comment_notification_enabled")
    val commentNotificationEnabled: Boolean? = null,
    @SerializedName("continuation_notification_enabled")
    val continuationNotificationEnabled: Boolean? = null,
    @SerializedName("remake_notification_enabled")
    val remakeNotificationEnabled: Boolean? = null,
    @SerializedName("creation_notification_enabled")
    val creationNotificationEnabled: Boolean? = null,
    @SerializedName("creation_reminder_notification_enabled")
    val creationReminderNotificationEnabled: Boolean? = null,
    @SerializedName("activity_notification_enabled")
    val activityNotificationEnabled: Boolean? = null
) : Serializable{
    // Only the class name, so settings values are not printed
    override fun toString(): String {
        // javaClass.name is the fully qualified class name, so every instance prints the same text
        // whatever its field values.
        return javaClass.name
    }

    // Two instances are equal only when they have exactly the same runtime class and every
    // property compares equal with Kotlin's null-safe ==. Lists are compared element by element,
    // and nestAgentSetting and preferenceGuide use their own equals.
    override fun equals(other: Any?): Boolean {
        // The identity check returns early when an object is compared with itself, skipping the
        // field walk.
        if (this === other) return true
        // other?.javaClass is null for a null argument, so null returns false here. Comparing
        // exact classes also rejects subclasses before the cast below.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above already passed, and it lets the
        // lines below read other's properties directly.
        other as UserSettings

        // Any property added to the constructor must also be compared here and folded into
        // hashCode. Otherwise two instances that differ only in that property would count as
        // equal.
        if (uID != other.uID) return false
        if (cASVersion != other.cASVersion) return false
        if (historyEnabled != other.historyEnabled) return false
        if (memoryProfileEnabled != other.memoryProfileEnabled) return false
        if (inspirationForwardEnabled != other.inspirationForwardEnabled) return false
        if (inspirationDownloadEnabled != other.inspirationDownloadEnabled) return false
        if (agreementInfoList != other.agreementInfoList) return false
        if (aigcWatermarkBanEnabled != other.aigcWatermarkBanEnabled) return false
        if (mockUID != other.mockUID) return false
        if (mustPippitAiWatermarkEnabled != other.mustPippitAiWatermarkEnabled) return false
        if (aigcWatermarkBanEnabledUpadeTimeSec != other.aigcWatermarkBanEnabledUpadeTimeSec) return false
        if (personalizedSwitch != other.personalizedSwitch) return false
        if (artifactSyncSwitch != other.artifactSyncSwitch) return false
        if (nestAgentSetting != other.nestAgentSetting) return false
        if (preferenceGuide != other.preferenceGuide) return false
        if (preferenceGuideOptions != other.preferenceGuideOptions) return false
        if (dramaContinueEnabled != other.dramaContinueEnabled) return false
        if (dramaShareEnabled != other.dramaShareEnabled) return false
        if (likeNotificationEnabled != other.likeNotificationEnabled) return false
        if (followNotificationEnabled != other.followNotificationEnabled) return false
        if (commentNotificationEnabled != other.commentNotificationEnabled) return false
        if (continuationNotificationEnabled != other.continuationNotificationEnabled) return false
        if (remakeNotificationEnabled != other.remakeNotificationEnabled) return false
        if (creationNotificationEnabled != other.creationNotificationEnabled) return false
        if (creationReminderNotificationEnabled != other.creationReminderNotificationEnabled) return false
        if (activityNotificationEnabled != other.activityNotificationEnabled) return false

        // Reached only when all 26 properties matched.
        return true
    }

    // Folds each property into the running result as result = 31 * result + hash, with null
    // counting as 0. With every property null the result is 0. If only activityNotificationEnabled
    // is true, the result is Boolean true's hash, 1231. Overflow wraps silently, which is harmless
    // for a hash.
    override fun hashCode(): Int {
        // The fold starts from uID's hash, so the first property is not multiplied by 31.
        var result = uID?.hashCode() ?: 0
        result = 31 * result + (cASVersion?.hashCode() ?: 0)
        result = 31 * result + (historyEnabled?.hashCode() ?: 0)
        result = 31 * result + (memoryProfileEnabled?.hashCode() ?: 0)
        result = 31 * result + (inspirationForwardEnabled?.hashCode() ?: 0)
        result = 31 * result + (inspirationDownloadEnabled?.hashCode() ?: 0)
        result = 31 * result + (agreementInfoList?.hashCode() ?: 0)
        result = 31 * result + (aigcWatermarkBanEnabled?.hashCode() ?: 0)
        result = 31 * result + (mockUID?.hashCode() ?: 0)
        result = 31 * result + (mustPippitAiWatermarkEnabled?.hashCode() ?: 0)
        result = 31 * result + (aigcWatermarkBanEnabledUpadeTimeSec?.hashCode() ?: 0)
        result = 31 * result + (personalizedSwitch?.hashCode() ?: 0)
        result = 31 * result + (artifactSyncSwitch?.hashCode() ?: 0)
        result = 31 * result + (nestAgentSetting?.hashCode() ?: 0)
        result = 31 * result + (preferenceGuide?.hashCode() ?: 0)
        result = 31 * result + (preferenceGuideOptions?.hashCode() ?: 0)
        result = 31 * result + (dramaContinueEnabled?.hashCode() ?: 0)
        result = 31 * result + (dramaShareEnabled?.hashCode() ?: 0)
        result = 31 * result + (likeNotificationEnabled?.hashCode() ?: 0)
        result = 31 * result + (followNotificationEnabled?.hashCode() ?: 0)
        result = 31 * result + (commentNotificationEnabled?.hashCode() ?: 0)
        result = 31 * result + (continuationNotificationEnabled?.hashCode() ?: 0)
        result = 31 * result + (remakeNotificationEnabled?.hashCode() ?: 0)
        result = 31 * result + (creationNotificationEnabled?.hashCode() ?: 0)
        result = 31 * result + (creationReminderNotificationEnabled?.hashCode() ?: 0)
        result = 31 * result + (activityNotificationEnabled?.hashCode() ?: 0)
        // The result covers the same properties as equals, so objects that equals treats as equal
        // always hash alike in sets and maps.
        return result
    }
}
