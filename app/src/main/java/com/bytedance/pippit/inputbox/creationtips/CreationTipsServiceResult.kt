/*
 * Pairs the parsed config with the raw JSON string it came from and compares by value over both
 * fields.
 */
package com.bytedance.pippit.inputbox.creationtips

internal class CreationTipsServiceResult(
    val config: CreationTipsConfig,
    val rawConfig: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreationTipsServiceResult) return false
        // This check relies on `CreationTipsConfig`'s own equals.
        if (config != other.config) return false
        if (rawConfig != other.rawConfig) return false
        return true
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        // The factor-31 combination covers the same two fields as equals, so equal results hash
        // alike.
        result = 31 * result + rawConfig.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreationTipsServiceResult(config=$config, rawConfig=$rawConfig)"
    }

}
