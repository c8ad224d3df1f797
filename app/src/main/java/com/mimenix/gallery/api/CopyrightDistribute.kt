/*
 * Carries one boolean deposit flag from the JSON key "deposit", off by default, and create()
 * returns that default.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class CopyrightDistribute(
    @SerializedName("deposit")
    private val deposit: Boolean = false
) : IDefaultValueProvider<CopyrightDistribute> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CopyrightDistribute) return false

        return deposit == other.deposit
    }

    override fun hashCode(): Int {
        // The hash is 1 when deposit is true and 0 otherwise, so the two possible values never
        // collide.
        return if (deposit) 1 else 0
    }

    override fun toString(): String {
        return "CopyrightDistribute(deposit=$deposit)"
    }

    override fun create(): CopyrightDistribute {
        return CopyrightDistribute()
    }

}
