/*
 * Holds tutorial cutting settings that both Gson and kotlinx.serialization map to JSON, plus a
 * shared empty instance and a validity check.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LearningCuttingInfo(
    @Deprecated("deprecated")
    @SerializedName("vid")
    val vid: String = "",
    @SerialName("floating_size")
    @SerializedName("floating_size")
    val size: String = "mid",
    @SerialName("tutorial_id")
    @SerializedName("tutorial_id")
    val tutorialId: String = "",
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("extra")
    val extra: LearningCuttingExtra? = null
) : java.io.Serializable {

    companion object {
        /**
         * Passes an empty size instead of the default "mid", so isValid() returns false for this
         * instance.
         */
        @JvmField
        val EmptyLearningCuttingInfo: LearningCuttingInfo = LearningCuttingInfo("", "", "", null, null)
    }

    /**
     * Only size and tutorialId are checked; with the default size, validity depends on tutorialId
     * alone.
     */
    fun isValid(): Boolean {
        return size.length > 0 && tutorialId.length > 0
    }
}
