/*
 * Holds one group string read by Gson from the JSON key group, defaulting to "v1", with equality
 * and hashing based only on that string.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class FaceReferAutoLandin(
    @SerializedName("group")
    private val group: String = "v1"
) : IConfig<FaceReferAutoLandin> {

    /**
     * Always returns an instance whose group is "v1", whatever this instance holds.
     */
    override fun create(): FaceReferAutoLandin {
        return FaceReferAutoLandin()
    }

    override fun toString(): String {
        return "FaceReferAutoLandin(group=" + this.group + ")"
    }

    /**
     * The hash is the group string's hash, so instances with equal group values are equal and hash
     * alike.
     */
    override fun hashCode(): Int {
        return this.group.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is FaceReferAutoLandin) {
            return false
        } else {
            if (this.group != other.group) {
                return false
            } else {
                return true
            }
        }
    }
}
