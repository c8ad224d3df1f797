/*
 * Holds an accent's code and name as a value object with private setters, so its values are fixed
 * once constructed. Equality, hashing and the text form are all built from those two strings.
 */
package com.bytedance.pippit.inputbox.model

/**
 * Single accent option.
 */
class AccentOption(
    /** Accent code. */
    code: String,
    /** Accent name. */
    name: String
) {
    /** Accent code. */
    var code: String = code
        private set

    /** Accent name. */
    var name: String = name
        private set

    init {
        this.code = code
        this.name = name
    }

    override fun equals(other: Any?): Boolean {
        if ( this === other) {
            return true
        }

        if (other !is AccentOption) {
            return false
        }
        val other_ = other as AccentOption

        if (code != other_.code) {
            return false
        }

        if (name != other_.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        // Folds both strings together with the multiplier 31. Any two options that equals treats
        // as the same (same code and name) therefore get the same hash.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccentOption(code=${code}, name=${name})"
    }


}
