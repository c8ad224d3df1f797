/*
 * Holds two on/off flags read by Gson from the JSON keys face_detect_enable and
 * skeleton_detect_enable, both true when the key is absent, and gives them value-based equality
 * and hashing.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class DreaminaBachDetectConfig(
    @SerializedName("face_detect_enable")
    private val faceDetectEnable: Boolean = true,
    @SerializedName("skeleton_detect_enable")
    private val skeletonDetectEnable: Boolean = true,
) : IConfig<DreaminaBachDetectConfig> {

    /**
     * Ignores this instance's flags and always returns a new instance with both flags true.
     */
    override fun create(): DreaminaBachDetectConfig {
        return DreaminaBachDetectConfig()
    }

    override fun toString(): String {
        return "DreaminaBachDetectConfig(faceDetectEnable=" + this.faceDetectEnable + ", skeletonDetectEnable=" + this.skeletonDetectEnable + ")"
    }

    /**
     * Each flag counts as 1 or 0, so face true and skeleton false gives 1 * 31 + 0 = 31, and both
     * true gives 32.
     */
    override fun hashCode(): Int {
        val faceHash = if (this.faceDetectEnable) 1 else 0
        return faceHash * 31 + (if (this.skeletonDetectEnable) 1 else 0)
    }

    /**
     * Two configs are equal only when both flags match, checking the face flag first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DreaminaBachDetectConfig) {
            return false
        } else {
            if (this.faceDetectEnable != other.faceDetectEnable) {
                return false
            } else {
                return this.skeletonDetectEnable == other.skeletonDetectEnable
            }
        }
    }
}
