/*
 * Wraps an Album so that equality and hashing follow the wrapped album.
 */
package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.Album

class EpAlbum(private val album: Album) {
    override fun hashCode(): Int {
        return album.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is EpAlbum) {
            return album == other.album
        }
        // Any argument that is not an EpAlbum is compared directly with the wrapped album.
        return album == other
    }
}
