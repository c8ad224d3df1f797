/*
 * Open IMTag subclass with a fixed description and owner, and isDefaultOpen overridden to false.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im

open class InnerPushExitTestTag : IMTag() {
    override val description = "站内横幅退场调试"
    override val owner = "owner.a@corp.example"
    override val isDefaultOpen: Boolean
        get() = false

}
