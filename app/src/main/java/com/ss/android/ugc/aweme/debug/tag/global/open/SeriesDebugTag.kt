/*
 * Defines a business-module debug switch for short-drama debug info, which other tags subclass.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.BusinessModuleTag

open class SeriesDebugTag: BusinessModuleTag() {
    override val description: String
        get() = "短剧调试信息"

    override val owner: String
        get() = "owner.two@debug.example"

    /**
     * Subclasses inherit this false default unless they override it.
     */
    override val isDefaultOpen: Boolean
        get() = false
}
