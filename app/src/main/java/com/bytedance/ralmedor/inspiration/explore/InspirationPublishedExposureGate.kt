/*
 * Reports each non-blank id as newly exposed once, returning true only on its first call until
 * clearSeen.
 */
package com.bytedance.ralmedor.inspiration.explore

class InspirationPublishedExposureGate {

    private val seenIds = mutableSetOf<String>()

    fun tryMarkExposed(id: String): Boolean {
        if (id.isBlank()) {
            return false
        }
        return seenIds.add(id)
    }

    fun clearSeen() {
        seenIds.clear()
    }
}
