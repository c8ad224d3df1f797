/*
 * Wraps a single url as a value object whose equality, hash and text form all come from that url
 * alone.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

class HomepageWebRequest(
    val url: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomepageWebRequest) return false
        if (this.url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return this.url.hashCode()
    }

    override fun toString(): String {
        return "HomepageWebRequest(url=${this.url})"
    }
}
