/*
 * Carries the tab key, optional JSON data and source given to HomepageTabLauncher, with equality
 * and hashing over all three fields.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

class HomepageTabRequest(
    val tabKey: String,
    val data: String?,
    val source: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomepageTabRequest) return false
        if (this.tabKey != other.tabKey) return false
        if (this.data != other.data) return false
        if (this.source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.tabKey.hashCode()
        // Null data hashes as 0, so requests without data still hash in step with equals.
        result = 31 * result + (this.data?.hashCode() ?: 0)
        result = 31 * result + this.source.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomepageTabRequest(tabKey=${this.tabKey}, data=${this.data}, source=${this.source})"
    }
}
