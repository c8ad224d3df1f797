/*
 * A settings record for a gameplay template that travels two ways: as JSON through
 * kotlinx.serialization, keyed by the SerialName values, and between Android components as a
 * Parcel. writeToParcel writes the scalar fields in a fixed order, then the reference material
 * list as a count followed by its elements. CREATOR reads them back in exactly that order. equals,
 * hashCode and toString are written by hand over all nine properties, with the Double fields
 * compared through compareTo.
 */
package com.mimenix.draft.templateoperation.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName use their own names as JSON keys, and a key missing from the input
 * takes the default shown.
 */
@Serializable
data class GameplayAdjustableConfigData(
    @SerialName("lightwave_repeat_duration")
    val lightwaveRepeatDuration: Long = -1,
    @SerialName("stop_motion_gap_duration")
    val stopmotionGapDuration: Long = -1,
    @SerialName("stop_motion_first_render_time")
    val stopmotionFirstRenderTime: Long = -1,
    val prompt: String = "",
    val strength: Double = 0.0,
    @SerialName("beat_source")
    val beatSource: String = "",
    @SerialName("beat_gear")
    val beatGear: Int = 0,
    val speed: Double = 0.0,
    @SerialName("gameplay_ref_material_infos")
    val gameplayRefMaterialInfo: List<GameplayRefMaterialInfo> = listOf(),
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order is a contract with createFromParcel. Reordering or adding a field on one
     * side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(lightwaveRepeatDuration)
        parcel.writeLong(stopmotionGapDuration)
        parcel.writeLong(stopmotionFirstRenderTime)
        parcel.writeString(prompt)
        parcel.writeDouble(strength)
        parcel.writeString(beatSource)
        parcel.writeInt(beatGear)
        parcel.writeDouble(speed)
        // Element count first, then each element
        parcel.writeInt(gameplayRefMaterialInfo.size)
        // Each element appends its own fields inline, with no separator, and receives the same
        // flags.
        gameplayRefMaterialInfo.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameplayAdjustableConfigData> = object :
            Parcelable.Creator<GameplayAdjustableConfigData> {
            // Reads mirror writeToParcel one for one: three longs, string, double, string, int,
            // double, then the list.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                val longChip1 = parcel.readLong()
                val longChip2 = parcel.readLong()
                val longChip3 = parcel.readLong()
                // readString may return null. prompt and beatSource are non-null when written, so
                // the !! below holds for parcels produced by writeToParcel.
                val text1 = parcel.readString()
                val doubleChip1 = parcel.readDouble()
                val text2 = parcel.readString()
                val intChip1 = parcel.readInt()
                val doubleChip2 = parcel.readDouble()
                // The count decides how many element reads follow. For example, a size of 2 makes
                // two createFromParcel calls that consume the elements in turn.
                val size = parcel.readInt()
                val gameplayRefMaterialInfo = ArrayList<GameplayRefMaterialInfo>(size).apply {
                    repeat(size) {
                        add(GameplayRefMaterialInfo.CREATOR.createFromParcel(parcel))
                    }
                }
                GameplayAdjustableConfigData(
                    longChip1,
                    longChip2,
                    longChip3,
                    text1!!,
                    doubleChip1,
                    text2!!,
                    intChip1,
                    doubleChip2,
                    gameplayRefMaterialInfo
                )
            }

            // Returns an array of nulls for the platform to fill.
            override fun newArray(size: Int) = arrayOfNulls<GameplayAdjustableConfigData?>(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameplayAdjustableConfigData) return false
        if (lightwaveRepeatDuration != other.lightwaveRepeatDuration) return false
        if (stopmotionGapDuration != other.stopmotionGapDuration) return false
        if (stopmotionFirstRenderTime != other.stopmotionFirstRenderTime) return false
        if (prompt != other.prompt) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        if (strength.compareTo(other.strength) != 0) return false
        if (beatSource != other.beatSource) return false
        if (beatGear != other.beatGear) return false
        if (speed.compareTo(other.speed) != 0) return false
        // List equality compares elements pairwise in order, using GameplayRefMaterialInfo.equals.
        if (gameplayRefMaterialInfo != other.gameplayRefMaterialInfo) return false
        return true
    }

    /**
     * Folds the fields in equals order, multiplying by 31 before each addition, so equal objects
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = lightwaveRepeatDuration.hashCode()
        result = 31 * result + stopmotionGapDuration.hashCode()
        result = 31 * result + stopmotionFirstRenderTime.hashCode()
        result = 31 * result + prompt.hashCode()
        result = 31 * result + strength.hashCode()
        result = 31 * result + beatSource.hashCode()
        result = 31 * result + beatGear.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + gameplayRefMaterialInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "GameplayAdjustableConfigData(lightwaveRepeatDuration=$lightwaveRepeatDuration, stopmotionGapDuration=$stopmotionGapDuration, stopmotionFirstRenderTime=$stopmotionFirstRenderTime, prompt=$prompt, strength=$strength, beatSource=$beatSource, beatGear=$beatGear, speed=$speed, gameplayRefMaterialInfo=$gameplayRefMaterialInfo)"
    }
}
