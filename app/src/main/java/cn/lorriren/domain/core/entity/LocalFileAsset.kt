/*
 * Immutable record of a local file's path, hash, size and existence check, whose equality ignores
 * path case. The hash code is computed once and cached; every field is a val, so the cached value
 * cannot go stale.
 */
package cn.lorriren.domain.core.entity

import cn.lorriren.utils.debug.DebugUtil

class LocalFileAsset(
        val path: String,
        val md5: String,
        val crc: Long?,
        val size: Long,
        val exists: Boolean,
        val checkStatusAt: Long) {
    private var cachedHashCode: Int? = null

    override fun hashCode(): Int {
        if (cachedHashCode == null) {
            // The hash covers path, md5, crc and size but not exists or checkStatusAt, so assets
            // that equals() accepts still hash alike; a null crc is appended as "null".
            cachedHashCode = StringBuffer(path.map { Character.toLowerCase(Character.toUpperCase(it)) }.joinToString(""))
                    .append("-").append(md5).append("-").append(crc)
                    .append("-").append(size).toString().hashCode()
        }
        return cachedHashCode!!
    }

    override fun toString(): String {
        return "LocalFileAsset(path='$path', md5='$md5', size=$size, exists=$exists)"
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (DebugUtil.isDebugMode()) {
            if (other !is LocalFileAsset) {
                throw IllegalArgumentException("obj is not AssetEntryRelation!")
            }
        }

        // Outside debug mode, a non-LocalFileAsset argument reaches this cast and throws
        // ClassCastException.
        other as LocalFileAsset

        return path.equals(other.path, ignoreCase = true)
                && md5 == other.md5
                && crc == other.crc
                && size == other.size
                && exists == other.exists
                && checkStatusAt == other.checkStatusAt
    }
}
