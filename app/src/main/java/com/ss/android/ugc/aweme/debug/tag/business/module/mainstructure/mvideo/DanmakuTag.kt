/*
 * Declares an MVideoTag subclass with a fixed description and owner that explicitly returns false
 * for both isDefaultOpen and isSolidify.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.mvideo

class DanmakuTag : MVideoTag() {
    override val description: String
        get() = "弹幕"
    override val owner: String
        get() = "owner.h@tags.example"
    override val isDefaultOpen: Boolean
        get() = false
    override val isSolidify: Boolean
        get() = false
}
