/*
 * Media is described by its album directory and path, with helpers derived from both.
 */
package com.mimenix.ve.data

interface IJianYingMedia {
    val isVideoCutMedia: Boolean

    /**
     * 素材媒体所在的目录
     */
    val albumName: String

    /**
     * 素材媒体的真实路径
     */
    val path: String

    fun isJianYingMedia(): Boolean {
        return albumName == "JianYing"
    }

    /**
     * Decimal String.hashCode of the path, which can be negative.
     */
    fun getPathHash(): String {
        return path.hashCode().toString()
    }
}
