/*
 * Wraps a single scroll state integer as an immutable event whose toString can be overridden
 * through the shared static redirector.
 */
package com.mimenix.gallery.timeline

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * JvmOverloads gives Java callers a no-argument constructor, which sets newState to -1.
 */
data class GalleryFirstScrollEvent @JvmOverloads constructor(val newState: Int = -1) {
    override fun toString(): String {
        val redirect = redirector
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 163863)
            if (result.a) {
                return result.b as String
            }
        }
        return "GalleryFirstScrollEvent(newState=$newState)"
    }

    companion object {
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }
}
