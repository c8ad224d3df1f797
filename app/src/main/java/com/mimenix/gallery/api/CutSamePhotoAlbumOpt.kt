/*
 * Holds a group string from the JSON key "group", "v0" by default, and compares, hashes and prints
 * instances by that string only.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class CutSamePhotoAlbumOpt(
    @SerializedName("group")
    private val group: String = "v0"
) : IDefaultValueProvider<CutSamePhotoAlbumOpt> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CutSamePhotoAlbumOpt) return false

        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        return group.hashCode()
    }

    override fun toString(): String {
        return "CutSamePhotoAlbumOpt(group=$group)"
    }

    /**
     * The instance from create() has group "v0" and equals any other instance holding "v0".
     */
    override fun create(): CutSamePhotoAlbumOpt {
        return CutSamePhotoAlbumOpt()
    }
}
