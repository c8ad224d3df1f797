/*
 * MaterialBeat holds a material's beat positions: beats the user placed, AI beat sources, and the
 * AI beats the user deleted for each variant. mergeBeats reads the AI beats for the current mode
 * and gear from the aiBeatSparseArray extension, using the key from packKey. It then writes the
 * combined, sorted list to the mergeBeat extension property, so callers run it after changing
 * mode, gear, user beats, deletions or the AI array. copyWithId copies the lists, arrays and
 * extension state into the new material.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import androidx.core.util.putAll
import com.mimenix.draft.data.extension.aiBeatArray as aiBeatSparseArray
import com.mimenix.draft.data.extension.mergeBeat
import com.mimenix.draft.data.extension.base.ParcelableLongList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.math.abs

@Serializable
data class MaterialBeat(
    override val id: String = "",
    override var type: String = "beats",
    @SerialName("enable_ai_beats")
    var enableAiBeats: Boolean = false,
    var gear: Int = 404,
    var mode: Int = 404,
    @SerialName("user_beats")
    val userBeats: MutableList<Long> = mutableListOf(),
    @SerialName("ai_beats")
    val aiBeats: AiBeats = AiBeats(),
    @SerialName("user_delete_ai_beats")
    val userDeleteAiBeat: UserDeleteAiBeat = UserDeleteAiBeat(),
    @SerialName("check_flag")
    val checkFlag: Int = 0xFF,
) : Material() {

    /**
     * Remote URLs and local paths for the melody and beat sources, plus the melody percentages.
     */
    @Serializable
    data class AiBeats(
        @SerialName("melody_url")
        val melodyUrl: String? = null,
        @SerialName("melody_path")
        var melodyPath: String? = null,
        @SerialName("beats_url")
        val beatsUrl: String? = null,
        @SerialName("beats_path")
        var beatPath: String? = null,
        @SerialName("melody_percents")
        val melodyPercents: FloatArray = floatArrayOf(),
    ) {
        /**
         * Only the URLs and the contents of melodyPercents count here and in equals, so two values
         * that differ only in their local paths compare equal.
         */
        override fun hashCode(): Int {
            var result = melodyUrl?.hashCode() ?: 0
            result = 31 * result + (beatsUrl?.hashCode() ?: 0)
            result = 31 * result + melodyPercents.contentHashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AiBeats

            if (melodyUrl != other.melodyUrl) return false
            if (beatsUrl != other.beatsUrl) return false
            if (!melodyPercents.contentEquals(other.melodyPercents)) return false

            return true
        }
    }

    /**
     * AI beats the user removed, one array per variant: mergeBeats uses melodyO when mode is 0,
     * beat0 when gear is 0, and beat1 otherwise.
     */
    @Serializable
    data class UserDeleteAiBeat(
        @SerialName("melody_0")
        var melodyO: LongArray? = null,
        @SerialName("beat_0")
        var beat0: LongArray? = null,
        @SerialName("beat_1")
        var beat1: LongArray? = null,
    ) {
        /**
         * copy alone would share the arrays, so each one is copied and the clone can change
         * without touching this instance.
         */
        fun clone(): UserDeleteAiBeat {
            return copy(melodyO?.copyOf(), beat0?.copyOf(), beat1?.copyOf())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserDeleteAiBeat) return false

            // Array contents are compared, so two nulls are equal, but null and an empty array are
            // not.
            if (!melodyO.contentEquals(other.melodyO)) return false
            if (!beat0.contentEquals(other.beat0)) return false
            if (!beat1.contentEquals(other.beat1)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = melodyO.contentHashCode()
            result = 31 * result + beat0.contentHashCode()
            result = 31 * result + beat1.contentHashCode()
            return result
        }
    }

    override fun checkValid(): Boolean = isValid(this)

    /**
     * userDeleteAiBeat and checkFlag are left out here and in equals, so they never make two
     * materials unequal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + enableAiBeats.hashCode()
        result = 31 * result + gear
        result = 31 * result + mode
        result = 31 * result + userBeats.hashCode()
        result = 31 * result + aiBeats.hashCode()
        return result
    }

    fun mergeBeats() {
        // Returns null when the array has no entry for this mode and gear, and then only user
        // beats are merged.
        val aiBeats = getAiBeats(mode, gear)
        if (aiBeats != null) {
            if (enableAiBeats) {
                val mBeats = ParcelableLongList().apply {
                    addAll(aiBeats.toList())
                    // Mode 0 takes the melody deletions whatever the gear is, and the gear is
                    // checked only for other modes.
                    if (mode == 0) {
                        userDeleteAiBeat.melodyO?.forEach {
                            remove(it)
                        }
                    } else if (gear == 0) {
                        userDeleteAiBeat.beat0?.forEach {
                            remove(it)
                        }
                    } else {
                        userDeleteAiBeat.beat1?.forEach {
                            remove(it)
                        }
                    }
                    // User beats are added after the deletions, so a user beat at a deleted AI
                    // position stays in the list.
                    addAll(userBeats)
                    // Sorting by absolute value puts a negative entry where its magnitude falls,
                    // so [500, -200, 300] becomes [-200, 300, 500].
                    this.sortBy { abs(it) }
                }
                mergeBeat = mBeats
            } else {
                // This branch sorts by plain value, so negatives come first: [500, -200, 100]
                // becomes [-200, 100, 500].
                val mBeats = ParcelableLongList().apply {
                    addAll(userBeats.toList().toMutableList().sorted())
                }
                mergeBeat = mBeats
            }
        } else {
            val mBeats = ParcelableLongList().apply {
                addAll(userBeats.toList().toMutableList().sorted())
            }
            mergeBeat = mBeats
        }
    }

    fun updateAiBeatsFrom(beats: MaterialBeat) {
        // Clearing first drops keys that the source does not have, so this array ends up with
        // exactly the source's entries.
        aiBeatSparseArray.clear()
        aiBeatSparseArray.putAll(beats.aiBeatSparseArray)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MaterialBeat

        if (id != other.id) return false
        if (type != other.type) return false
        if (enableAiBeats != other.enableAiBeats) return false
        if (gear != other.gear) return false
        if (mode != other.mode) return false
        if (userBeats != other.userBeats) return false
        if (aiBeats != other.aiBeats) return false

        return true
    }

    override fun copyWithId(newId: String): Material {
        return copy(
            id = newId,
            userBeats = userBeats.toMutableList(),
            aiBeats = aiBeats.copy(melodyPercents = aiBeats.melodyPercents.copyOf()),
            userDeleteAiBeat = userDeleteAiBeat.clone()
        ).also { newMaterial ->
            newMaterial.extensionBundle.putAll(extensionBundle.clone() as Bundle)
            // Cloned so that changing the copy's merged list or AI array later does not change
            // this material.
            newMaterial.mergeBeat = mergeBeat.clone() as ParcelableLongList
            newMaterial.aiBeatSparseArray = aiBeatSparseArray.clone()
        }
    }

    private fun getAiBeats(mode: Int, gear: Int): ParcelableLongList? {
        return aiBeatSparseArray.get(packKey(mode, gear))
    }

    override fun toString(): String {
        return "MaterialBeat(id=$id, type=$type, enableAiBeats=$enableAiBeats, gear=$gear, mode=$mode, userBeats=$userBeats, aiBeats=$aiBeats, userDeleteAiBeat=$userDeleteAiBeat, checkFlag=$checkFlag)"
    }

    companion object {
        fun isValid(beats: MaterialBeat): Boolean {
            // A default-constructed material has a blank id, so it fails this check until an id is
            // set.
            return beats.id.isNotBlank() && beats.type == "beats"
        }

        // Key of the AI beat array: mode in the upper bits, gear in the lower four.
        fun packKey(mode: Int, gear: Int): Int {
            // For mode 2 and gear 3 the key is 32 or 3, which is 35. The gear must stay within 0
            // to 15, because mode 0 with gear 16 gives the same key as mode 1 with gear 0.
            return ((mode shl 4) or gear)
        }
    }
}
