/*
 * Holds a clipboard on/off switch and a list of string sets, both readable anywhere but settable
 * only inside the class, with value-based equals, hashCode and toString.
 */
package com.lm.components.clipboard

class ClipboardConfig(

    enable: Boolean,
    pattern: List<Set<String>> = emptyList()
) {
    var enable: Boolean = false
        private set

    var pattern: List<Set<String>> = emptyList()
        private set

    init {
        this.enable = enable
        this.pattern = pattern
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipboardConfig) return false
        if (enable != other.enable) return false
        if (pattern != other.pattern) return false
        return true
    }

    override fun hashCode(): Int {
        // true counts as 1, so true with an empty list hashes to 1*31 + 1 = 32.
        val result = if (enable) 1 else 0
        return result * 31 + pattern.hashCode()
    }

    override fun toString(): String {
        return "ClipboardConfig(enable=$enable, pattern=$pattern)"
    }
}
