/*
 * Reads is_real_person from a string map as a yes/no flag.
 */
package com.bytedance.pippit.assettabimpl.character.common.model

fun Map<String, String>.isRealPerson(): Boolean {
    return isTruthyValue(this, "is_real_person")
}

private fun isTruthyValue(extraInfo: Map<String, String>, key: String): Boolean {
    val normalized = extraInfo[key]?.trim()?.lowercase()
    // A missing key gives null, hence false.
    return normalized in setOf("1", "true", "yes")
}
