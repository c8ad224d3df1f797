/*
 * Describes a player source identified by a local file path. It is valid when FileUtil.exists
 * reports the path, and its equality, hashing and text all depend on the path alone.
 */
package com.mimenix.libmedia

import com.mimenix.infrastructure.util.FileUtil

internal class PlayerSourceLocal protected constructor() : PlayerSource() {

    val path: String = ""

    override val isValid: Boolean
        get() = FileUtil.exists(path)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerSourceLocal) return false

        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        return "PlayerSourceLocal(path=$path)"
    }


}
