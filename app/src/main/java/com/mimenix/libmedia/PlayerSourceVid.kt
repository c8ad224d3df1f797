/*
 * Describes a player source made of a vid, a token and an optional engine DataSource. These three
 * values together decide validity, equality and hashing.
 */
package com.mimenix.libmedia

import com.ss.ttvideoengine.DataSource

internal class PlayerSourceVid protected constructor() : PlayerSource() {

    val vid: String = ""
    val token: String = ""
    val dataSource: DataSource? = null

    /**
     * All three must be present: an empty vid or token, or a null dataSource, makes the source
     * invalid.
     */
    override val isValid: Boolean get() = vid.isNotEmpty() && token.isNotEmpty() && dataSource != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerSourceVid) return false

        if (vid != other.vid) return false
        if (token != other.token) return false
        if (dataSource != other.dataSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vid.hashCode()
        result = 31 * result + token.hashCode()
        // A null dataSource hashes as 0, which keeps hashing consistent with equals, where two
        // null data sources compare equal.
        result = 31 * result + (dataSource?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlayerSourceVid(vid=$vid, token=$token, dataSource=$dataSource)"
    }

    companion object
}
