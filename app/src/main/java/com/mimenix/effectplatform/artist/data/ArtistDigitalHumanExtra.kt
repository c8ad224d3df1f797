/*
 * Holds an artist digital human's training, re-customization and benefit fields as read from JSON
 * under Gson's serialized names. It derives from them an AI-upload flag and the source enum used
 * for cloning. Equality and hashing are written out over all ten constructor fields, so copies
 * with identical values match in sets and maps.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName
import com.mimenix.middlebridge.swig.LVVEDigitalHumanSource
import java.util.concurrent.TimeUnit

data class ArtistDigitalHumanExtra(
    @SerializedName("recustom_cnt")
    val recustomCount: Long = 0L,
    @SerializedName("valid_duration")
    val validDuration: Long = 0L,
    @SerializedName("recustom_deadline")
    val recustomDeadline: Long = 0L,

    @SerializedName("training_finish_at")
    val trainingFinishAt: Long = 0L,

    @SerializedName("benefit_history")
    val benefitHistory: List<DigitalHumanBenefitInfo> = emptyList(),

    @SerializedName("training_code")
    val customErrCodeList: List<Long>? = emptyList(),

    @SerializedName("training_status")
    val customStatus: Int = 3,

    @SerializedName("upload_source")
    val uploadSource: Int = 0,

    @SerializedName("digital_human_custom_type")
    val digitalHumanCustomizedType: Int = 0,

    @SerializedName("train_video_duration")
    val trainVideoDurationMs: Int? = 0
) {
    /**
     * Only upload source 1 counts as AI; the default 0 and any other value give false.
     */
    val isFromAI: Boolean
        get() = uploadSource == 1

    /**
     * Type 1 selects the short customize source; the default 0 and every other value fall back to
     * the standard customize source.
     */
    val digitalHumanCustomizeCloneSource
        get() =
            if (digitalHumanCustomizedType == 1) LVVEDigitalHumanSource.DigitalHumanSourceCustomizeShort
            else LVVEDigitalHumanSource.DigitalHumanSourceCustomize

    // Non-null variant of the duration, 0 when absent
    fun getTrainVideoDurationMs(): Int {
        return trainVideoDurationMs ?: 0
    }

    val expireTime: Long
        get() = 0L

    // Expire time is compared in seconds
    val isExpired: Boolean
        get() = if (expireTime > 0) {
            expireTime < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        } else {
            false
        }

    /**
     * Nullable fields compare as-is, so a null error-code list differs from an empty one. Likewise
     * a null duration differs from 0, even though getTrainVideoDurationMs returns 0 for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArtistDigitalHumanExtra) return false
        if (recustomCount != other.recustomCount) return false
        if (validDuration != other.validDuration) return false
        if (recustomDeadline != other.recustomDeadline) return false
        if (trainingFinishAt != other.trainingFinishAt) return false
        if (benefitHistory != other.benefitHistory) return false
        if (customErrCodeList != other.customErrCodeList) return false
        if (customStatus != other.customStatus) return false
        if (uploadSource != other.uploadSource) return false
        if (digitalHumanCustomizedType != other.digitalHumanCustomizedType) return false
        if (trainVideoDurationMs != other.trainVideoDurationMs) return false

        return true
    }

    /**
     * Folds the same fields as equals with the multiplier 31, and a null field adds 0. With every
     * default, the running value goes 0, 0, 0, 0, 1, 32, 995, 30845, 956195 and ends at 29642045.
     */
    override fun hashCode(): Int {
        var result = recustomCount.hashCode()
        result = 31 * result + validDuration.hashCode()
        result = 31 * result + recustomDeadline.hashCode()
        result = 31 * result + trainingFinishAt.hashCode()
        result = 31 * result + benefitHistory.hashCode()
        result = 31 * result + (customErrCodeList?.hashCode() ?: 0)
        result = 31 * result + customStatus
        result = 31 * result + uploadSource
        result = 31 * result + digitalHumanCustomizedType
        result = 31 * result + (trainVideoDurationMs?.hashCode() ?: 0)
        return result
    }
}
