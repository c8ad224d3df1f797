/*
 * Declares a ProjectScreenTag subclass that returns constant description and owner strings; every
 * other value comes from its parents.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.projectscreen

class CastSourceUIDebugConfigTag : ProjectScreenTag() {
    override val description: String
        get() = "CastSource 投屏 SDK Debug 模式日志打印控制"
    override val owner: String
        get() = "owner.j@tags.example"
}
