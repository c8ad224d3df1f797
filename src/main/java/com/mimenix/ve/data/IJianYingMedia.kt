package com.mimenix.ve.data

interface IJianYingMedia {
    fun isVideoCutMedia(): Boolean

    /**
     * 素材媒体所在的目录
     */
    fun getAlbumName(): String

    /**
     * 素材媒体的真实路径
     */
    fun getPath(): String

    fun isJianYingMedia(): Boolean {
        return getAlbumName() == "JianYing"
    }

    /**
     * 32-bit path hash in decimal; can be negative, and paths can collide.
     */
    fun getPathHash(): String {
        return getPath().hashCode().toString()
    }
}
