/*
 * Wraps a single GenerateTextList read by Gson from the JSON key generate, which defaults to a
 * fresh GenerateTextList, and makes equality and hashing depend only on that list.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class DynamicTextConfig(
    @SerializedName("generate")
    private val generate: GenerateTextList = GenerateTextList()
) : IConfig<DynamicTextConfig> {

    override fun toString(): String {
        return "DynamicTextConfig(generate=" + this.generate + ")"
    }

    /**
     * The hash is the wrapped list's own hash, so it is only as stable as
     * GenerateTextList.hashCode.
     */
    override fun hashCode(): Int {
        return this.generate.hashCode()
    }

    /**
     * Equality is delegated to GenerateTextList's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DynamicTextConfig) {
            return false
        } else {
            if (this.generate != other.generate) {
                return false
            } else {
                return true
            }
        }
    }
}
