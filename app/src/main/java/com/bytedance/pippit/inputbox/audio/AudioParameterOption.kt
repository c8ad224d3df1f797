/*
 * Holds one choice of an audio parameter as Gson reads it from the JSON keys below. The setters
 * are private, so the values stay as the constructor set them. Every constructor argument has a
 * default, so Kotlin also gives the JVM a no-argument constructor that starts from empty strings,
 * false and null. Equality, hashing and text form all use the same five fields.
 */
package com.bytedance.pippit.inputbox.audio

import com.google.gson.annotations.SerializedName

class AudioParameterOption(
    label: String = "",
    value: String = "",
    disabled: Boolean = false,
    description: String = "",
    placeholder: String? = null
) {
    @SerializedName(value = "label")
    var label: String = ""
        private set

    @SerializedName(value = "value")
    var value: String = ""
        private set

    @SerializedName(value = "disabled")
    var disabled: Boolean = false
        private set

    @SerializedName(value = "description")
    var description: String = ""
        private set

    @SerializedName(value = "placeholder")
    var placeholder: String? = null
        private set

    /**
     * `this.` is needed because the bare names here mean the constructor parameters, which share
     * the property names.
     */
    init {
        this.label = label
        this.value = value
        this.disabled = disabled
        this.description = description
        this.placeholder = placeholder
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AudioParameterOption) return false

        if (this.label != other.label) return false
        if (this.value != other.value) return false
        if (this.disabled != other.disabled) return false
        if (this.description != other.description) return false
        // Placeholder is nullable, so a null and an empty placeholder make two options unequal.
        if (this.placeholder != other.placeholder) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + value.hashCode()
        // Disabled adds 1 or 0, and a null placeholder adds 0, so equal options always hash alike.
        result = 31 * result + (if (disabled) 1 else 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AudioParameterOption(label=$label, value=$value, disabled=$disabled, description=$description, placeholder=$placeholder)"
    }
}
