/*
 * Open IMTag subclass with a fixed description and owner, and isDefaultOpen overridden to false.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im

open class InnerPushTestTag : IMTag() {
    override val description = "站内横幅调试"
    override val owner = "owner.b@corp.example"
    override val isDefaultOpen: Boolean
        get() = false
}
